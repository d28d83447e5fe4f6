/*
 * Click handler for the two buttons of StickerPreviewDialog. Variant 0 first runs the dialog's
 * onStickerClick callback and then closes the dialog. Any other variant only closes it. Both paths
 * return Unit and dismiss only while the host activity is not finishing and the dialog is still
 * showing.
 */
package com.selrabex.fotoaikeyboard.stickerloop;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DialogDismissAction extends Lambda implements Function1 {
    // 0: download button, otherwise: close button
    public final int variant;
    public final StickerPreviewDialog dialog;

    public DialogDismissAction(StickerPreviewDialog dialog, int i) {
        super(1);
        this.variant = i;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        StickerPreviewDialog previewDialog = this.dialog;
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                // The callback runs before the dismiss check, so it fires even when the dialog is
                // no longer shown.
                previewDialog.onStickerClick.invoke();
                // Skipping dismiss() on a finishing activity or a hidden dialog avoids touching a
                // window that is going away.
                if (!previewDialog.activity.isFinishing() && previewDialog.isShowing()) {
                    previewDialog.dismiss();
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                if (!previewDialog.activity.isFinishing() && previewDialog.isShowing()) {
                    previewDialog.dismiss();
                }
                return Unit.INSTANCE;
        }
    }
}
