/*
 * Wraps dialog display as a no-argument Kotlin function. Each invoke swaps the screen's single
 * stored dialog field for a new modal dialog that carries the given action, so the screen holds at
 * most one dialog reference at a time.
 */
package com.selrabex.fotoaikeyboard.themedetails;

import android.app.Dialog;

import com.selrabex.fotoaikeyboard.dialog2.ModalDialog;
import com.selrabex.fotoaikeyboard.presentation.theme_details.views.ThemeDetailsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the details screen's modal dialog for an action (the dialog mode of ThemeDetailsTask),
 * replacing any dialog the screen held before.
 */
public final class ThemeDialogTask extends Lambda implements Function0 {
    public final ThemeDetailsActivity activity;
    public final Function0 action;

    public ThemeDialogTask(ThemeDetailsActivity activity, Function0 action) {
        super(0);
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Dismisses the previous dialog before replacing it, so a second call never leaves an
        // earlier dialog showing with no reference to it.
        Dialog dialog = activity.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        // The action is only handed to the dialog; invoking this task never runs it directly.
        activity.dialog = new ModalDialog(activity, action, 0);
        // Showing a dialog on a finishing activity can fail with a window error. The new dialog is
        // still stored, so the next call will dismiss it.
        if (!activity.isFinishing()) {
            activity.dialog.show();
        }
        return Unit.INSTANCE;
    }
}
