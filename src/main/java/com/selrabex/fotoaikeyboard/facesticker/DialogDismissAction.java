/*
 * Implements a one-argument Kotlin function over a Dialog, with kind choosing what the argument is
 * and what happens to it. Kinds 0, 1 and any value above 2 treat the argument as a clicked View
 * and dismiss the dialog through onViewClick, which switches on the same kind a second time. Kind
 * 2 treats the argument as WindowManager.LayoutParams and fills it from the dialog's own window
 * attributes.
 */
package com.selrabex.fotoaikeyboard.facesticker;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DialogDismissAction extends Lambda implements Function1 {
    public final Dialog dialog;
    /**
     * Fixed at construction and selects the argument type as well as the action, so passing a View
     * to kind 2, or LayoutParams to any other kind, fails on the cast in invoke.
     */
    public final int kind;

    public DialogDismissAction(Dialog dialog, int kind) {
        super(1);
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        Dialog dialog = this.dialog;
        switch (i) {
            case 0:
                onViewClick((View) obj);
                return unit;
            case 1:
                onViewClick((View) obj);
                return unit;
            case 2:
                // Copies the dialog window flags without FLAG_NOT_TOUCHABLE (0x10) and pins it to the bottom.
                WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) obj;
                Intrinsics.checkNotNullParameter(layoutParams, "$this$updateAttributes");
                Window window = dialog.getWindow();
                // A dialog with no window yet leaves flags null, and checkNotNull then throws a
                // NullPointerException instead of writing partial params.
                WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
                Integer flags = attributes != null ? Integer.valueOf(attributes.flags) : null;
                Intrinsics.checkNotNull(flags);
                // -17 is the bitwise complement of 16, so only that one bit is cleared; for
                // example, dialog flags 0x12 become 0x02.
                layoutParams.flags = flags.intValue() & -17;
                layoutParams.gravity = 80;
                return unit;
            default:
                onViewClick((View) obj);
                return unit;
        }
    }

    public final void onViewClick(View view) {
        int i = this.kind;
        Dialog dialog = this.dialog;
        switch (i) {
            // Kind 0 dismisses unconditionally, while the other kinds first check isShowing, so a
            // click on an already hidden dialog does nothing.
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                dialog.dismiss();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(view, "it");
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    return;
                }
                return;
        }
    }
}
