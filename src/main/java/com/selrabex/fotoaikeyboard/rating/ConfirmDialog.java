/*
 * Builds a titled alert whose settings button runs the caller's onConfirm and whose cancel button
 * just dismisses it.
 */
package com.selrabex.fotoaikeyboard.rating;

import android.app.AlertDialog;
import android.content.Context;

import com.foto.ai.keyboard.R;

import kotlin.jvm.functions.Function0;

/**
 * Asks the user to grant what a feature needs (a permission, or enabling the keyboard); the
 * positive button closes the dialog and runs onConfirm, which opens the matching settings.
 */
public final class ConfirmDialog extends AlertDialog {
    public final Function0 onConfirm;

    public ConfirmDialog(Context context, Function0 onConfirm) {
        super(context);
        this.onConfirm = onConfirm;
        setTitle(context.getString(R.string.permission_title));
        setMessage(context.getString(R.string.permission_msg));
        // AlertDialog closes itself after a button click, so the lambda only has to run the
        // callback.
        setButton(BUTTON_POSITIVE, context.getString(R.string.permission_setting), (dialog, which) -> onConfirm.invoke());
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (dialog, which) -> dismiss());
    }
}
