/*
 * Holds views that the caller has already found and passes in, so the sticker list can fill a row
 * without looking the views up again; nothing here checks them for null.
 */
package com.selrabex.fotoaikeyboard.binding;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;

/**
 * Views of the home screen's "sticker being made" row (item_sticker_downloading): the progress
 * animation, its background image, the content line and the title.
 */
public final class DownloadingItemBinding implements ViewBinding {
    public final int type;
    public final ConstraintLayout root;
    public final LottieAnimationView anim;
    public final ImageView image;
    public final AppCompatTextView content;
    public final AppCompatTextView title;

    /**
     * The argument order differs from the field order, with type coming last, so callers must
     * match this signature rather than the field list.
     */
    public DownloadingItemBinding(ConstraintLayout root, LottieAnimationView anim, ImageView image,
            AppCompatTextView content, AppCompatTextView title, int type) {
        this.type = type;
        this.root = root;
        this.anim = anim;
        this.image = image;
        this.content = content;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
