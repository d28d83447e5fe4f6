/*
 * Wraps any no-argument action as a view click. The action runs before the dismiss, so it still
 * sees the dialog open; a null dialog only skips the dismiss.
 */
package com.selrabex.fotoaikeyboard.actions2;

import android.app.AlertDialog;
import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Confirm button of a dialog: runs the action, then dismisses the dialog if it still shows. */
public final class ConfirmDialogClick implements Function1<View, Unit> {
    private final Function0 action;
    private final AlertDialog dialog;

    public ConfirmDialogClick(Function0 action, AlertDialog dialog) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public Unit invoke(View view) {
        action.invoke();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
