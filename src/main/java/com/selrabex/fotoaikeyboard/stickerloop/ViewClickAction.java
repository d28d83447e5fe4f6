/*
 * Click handler for StickerUnlockDialog. invoke() casts its argument to a View and passes it to
 * handleClick(); both switch branches there are identical. In handleClick, variant 0 runs the
 * dialog's fallbackSticker callback and leaves the dialog open. Any other variant runs the sticker
 * callback and then dismisses the dialog, but only while the activity is not finishing and the
 * dialog is showing.
 */
package com.selrabex.fotoaikeyboard.stickerloop;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewClickAction extends Lambda implements Function1 {
    public final int variant;
    public final StickerUnlockDialog owner;

    public ViewClickAction(StickerUnlockDialog stickerUnlockDialog, int i) {
        super(1);
        this.variant = i;
        this.owner = stickerUnlockDialog;
    }

    public final void handleClick(View view) {
        StickerUnlockDialog stickerUnlockDialog = this.owner;
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                // The dialog is not dismissed on this path, so it stays visible after the
                // callback.
                stickerUnlockDialog.fallbackSticker.invoke();
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                // The callback runs before the dismiss check, so it fires even if the dialog is
                // already hidden.
                stickerUnlockDialog.sticker.invoke();
                if (!stickerUnlockDialog.activity.isFinishing() && stickerUnlockDialog.isShowing()) {
                    stickerUnlockDialog.dismiss();
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        switch (this.variant) {
            case 0:
                handleClick(view);
                return Unit.INSTANCE;
            default:
                handleClick(view);
                return Unit.INSTANCE;
        }
    }
}
