/*
 * Declares two hooks, one for accepting and one for cancelling.
 */
package com.selrabex.fotoaikeyboard.dialog2;

public interface DialogCallback {
    void onAccept();
    void onCancel();
}
