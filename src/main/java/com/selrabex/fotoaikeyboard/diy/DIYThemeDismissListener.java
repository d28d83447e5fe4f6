/*
 * When the dialog is dismissed, tints the drawable of the page binding's cardItem black and
 * recycles the bitmap passed in at construction. The constructor captures the binding, activity
 * and bitmap so onDismiss can use them later, and none of the three may be null.
 */
package com.selrabex.fotoaikeyboard.diy;

import android.content.DialogInterface;
import android.graphics.Bitmap;

import androidx.appcompat.widget.AppCompatImageView;

import com.foto.ai.keyboard.R;
import com.selrabex.diy.presentation.diy.ui.DIYActivity;
import androidx.core.content.ContextCompat;
import com.selrabex.fotoaikeyboard.binding.PageBinding;
import kotlin.jvm.internal.Intrinsics;

public final class DIYThemeDismissListener implements DialogInterface.OnDismissListener {
    public final Bitmap bitmap;
    public final PageBinding themeView;
    public final DIYActivity activity;

    public DIYThemeDismissListener(PageBinding pageBinding, DIYActivity dIYActivity, Bitmap bitmap) {
        this.themeView = pageBinding;
        this.activity = dIYActivity;
        this.bitmap = bitmap;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int i = DIYActivity.DEFAULT_DELAY;
        PageBinding pageBinding = this.themeView;
        Intrinsics.checkNotNullParameter(pageBinding, "$this_apply");
        DIYActivity dIYActivity = this.activity;
        Intrinsics.checkNotNullParameter(dIYActivity, "this$0");
        Bitmap bitmap = this.bitmap;
        Intrinsics.checkNotNullParameter(bitmap, "$bitmap");
        ((AppCompatImageView) pageBinding.cardItem).getDrawable().setTint(ContextCompat.getColor(dIYActivity, R.color.black));
        // Recycling frees the bitmap's pixel memory, so nothing may draw or reuse it after the
        // dialog closes.
        bitmap.recycle();
    }
}
