package com.selrabex.fotoaikeyboard.dialog2;

/** Host of a rate-us dialog: told when the user accepts to give feedback after a low rating. */
public interface DialogActionListener {
    void onAccept();
}
