/*
 * Dismiss listener for ThemeDetailsActivity dialogs. Whatever its kind, it sets the shared
 * ObjectRef's element to null when the dialog closes, so the ref no longer holds the dismissed
 * dialog's binding.
 */
package com.selrabex.fotoaikeyboard.themedetails;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import com.selrabex.fotoaikeyboard.presentation.theme_details.views.ThemeDetailsActivity;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {

    public final int kind;
    public final ObjectRef binding;

    /**
     * The ObjectRef is shared with whoever created the dialog, so clearing element here is visible
     * to them.
     */
    public DialogDismissListener(int i, ObjectRef dialogBindingRef) {
        this.kind = i;
        this.binding = dialogBindingRef;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int i = this.kind;
        ObjectRef binding = this.binding;
        switch (i) {
            case 0: {
                int marker = ThemeDetailsActivity.classInitMarker;
                // Throws if the ObjectRef itself is null; its element may already be null.
                Intrinsics.checkNotNullParameter(binding, "$mDialogBinding");
                binding.element = null;
                break;
            }
            default: {
                int marker = ThemeDetailsActivity.classInitMarker;
                Intrinsics.checkNotNullParameter(binding, "$mDialogBinding");
                binding.element = null;
                break;
            }
        }
    }
}
