/*
 * ResponseJob accepts a null listener and then opens the store page itself instead of calling
 * onCancel.
 */
package com.selrabex.fotoaikeyboard.dialog2;

/**
 * Host of a rate-us dialog: told when the user accepts to give feedback after a low rating
 * (onAccept), and when a high rating sends the user on to the store page (onCancel).
 */
public interface DialogActionListener {
    void onAccept();

    void onCancel();
}
