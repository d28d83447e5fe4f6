/*
 * Holds the views of an item layout that pairs a Lottie animation with an image and a text label
 * under one ConstraintLayout root. It is filled only through its constructor, so the caller looks
 * up and passes each view.
 */
package com.selrabex.fotoaikeyboard.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;

public final class LottieItemBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    public final AppCompatImageView imageView;

    public final LottieAnimationView lottieView;

    public final AppCompatTextView textView;

    /**
     * Arguments come in the order root, animation, image, text, which differs from the order the
     * fields are declared in.
     */
    public LottieItemBinding(ConstraintLayout constraintLayout, LottieAnimationView lottieAnimationView, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, int i) {
        this.rootLayout = constraintLayout;
        this.lottieView = lottieAnimationView;
        this.imageView = appCompatImageView;
        this.textView = appCompatTextView;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

}
