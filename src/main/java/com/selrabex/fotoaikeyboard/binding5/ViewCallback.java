/*
 * Callback with one hook for when a view is shown and one for when it is dismissed.
 */
package com.selrabex.fotoaikeyboard.binding5;

public interface ViewCallback {
    void onShow();
    void onDismiss();
}
