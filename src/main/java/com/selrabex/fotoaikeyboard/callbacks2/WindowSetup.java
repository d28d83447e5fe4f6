/*
 * Edits the layout params passed in and does not apply them itself. The two modes are exclusive:
 * full width sets only width, the other mode sets only flags, and gravity is written in both.
 */
package com.selrabex.fotoaikeyboard.callbacks2;

import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Window attributes of a bottom dialog (DispatchLambda kinds 10 and 29): fullWidth stretches it to
 * the display width (the guide dialog); otherwise FLAG_NOT_TOUCHABLE is cleared (the rate-theme
 * dialog). Both pin it to the bottom.
 */
public final class WindowSetup implements Function1<WindowManager.LayoutParams, Unit> {
    public final Dialog dialog;
    public final boolean fullWidth;

    public WindowSetup(Dialog dialog, boolean fullWidth) {
        this.dialog = dialog;
        this.fullWidth = fullWidth;
    }

    @Override
    public Unit invoke(WindowManager.LayoutParams params) {
        if (fullWidth) {
            DisplayMetrics metrics = dialog.getContext().getResources().getDisplayMetrics();
            params.width = metrics.widthPixels;
        } else {
            Window window = dialog.getWindow();
            // Flags are read from the dialog window's current attributes rather than from params.
            // Any flags already set in params are therefore replaced by the window's own, with
            // only FLAG_NOT_TOUCHABLE cleared. getWindow must not return null here.
            params.flags = window.getAttributes().flags & ~WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        }
        params.gravity = Gravity.BOTTOM;
        return Unit.INSTANCE;
    }
}
