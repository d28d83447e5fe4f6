/*
 * Implemented as a Runnable so it can be posted to a handler with a delay. run looks up the
 * InputMethodManager from the stored context and shows the picker, and does nothing when the
 * lookup returns null.
 */
package com.selrabex.fotoaikeyboard.navigation;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

/**
 * Opens the system input method picker, so the user can switch to this keyboard once it is
 * enabled; posted with a short delay after the setup screens.
 */
public final class InputMethodPickerTask implements Runnable {
    public final Context context;

    public InputMethodPickerTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showInputMethodPicker();
        }
    }
}
