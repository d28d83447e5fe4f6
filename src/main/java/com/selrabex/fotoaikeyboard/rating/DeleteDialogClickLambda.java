/*
 * Maps one button of a ModalDialog to its action, chosen by the mode given at creation.
 */
package com.selrabex.fotoaikeyboard.rating;

import android.view.View;

import com.selrabex.fotoaikeyboard.dialog2.ModalDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Buttons of the delete-account dialog (ModalDialog mode 1): mode 0, the left button, cancels;
 * mode 1, the right button, closes the dialog and confirms by running its callback, which sends
 * the request.
 */
public final class DeleteDialogClickLambda extends Lambda<Unit> implements Function1<View, Unit> {
    public final ModalDialog dialog;
    public final int mode;

    public DeleteDialogClickLambda(ModalDialog dialog, int mode) {
        // Arity 1 for the Kotlin lambda base: one View argument.
        super(1);
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public Unit invoke(View view) {
        // Any mode other than 0 takes the confirm branch.
        if (mode == 0) {
            dialog.dismiss();
        } else {
            // Dismissing before the callback means the dialog is already closed when the request
            // starts.
            dialog.dismiss();
            dialog.callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
