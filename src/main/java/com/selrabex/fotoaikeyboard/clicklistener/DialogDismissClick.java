/*
 * Closes the dialog it was built with on any click; the clicked view is ignored.
 */
package com.selrabex.fotoaikeyboard.clicklistener;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/** Close button of a dialog: dismisses it. */
public final class DialogDismissClick implements View.OnClickListener {
    /**
     * Fixed at construction, so the listener always closes this same dialog, even after it is
     * already dismissed.
     */
    public final Dialog dialog;

    public DialogDismissClick(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Throws before dismiss if the dialog is null.
        Intrinsics.checkNotNullParameter(this.dialog, "this$0");
        this.dialog.dismiss();
    }
}
