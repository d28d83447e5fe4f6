/*
 * Lets a caller edit a dialog window's layout params through a Kotlin function. The params are
 * read from the window, changed by block, then written back in that order.
 */
package com.selrabex.fotoaikeyboard.ext;

import android.app.Dialog;
import android.view.Window;
import android.view.WindowManager;

import kotlin.jvm.functions.Function1;

/** Dialog helpers of the theme details screen. */
public final class AppExtensions {
    private AppExtensions() {
    }

    /**
     * Hands the dialog window's layout params to block and applies what it changed (the name is
     * the caller's; nothing happens while the dialog has no window).
     */
    public static void setOnBackPressed(Dialog dialog, Function1 block) {
        Window window = dialog.getWindow();
        if (window == null) return;
        WindowManager.LayoutParams params = window.getAttributes();
        // block changes params in place, and its return value is ignored.
        block.invoke(params);
        window.setAttributes(params);
    }
}
