/*
 * Holds direct references to the views of one item layout, an animation, an icon and a label
 * inside a constraint layout, so callers reach them without searching the view tree. Two
 * constructors fill the same five final fields; they differ in argument order and in whether the
 * variant number is supplied. getRoot hands back the constraint layout as the binding's root.
 */
package com.selrabex.fotoaikeyboard.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;

public final class AnimatedItemBinding implements ViewBinding {
    // Layout variant this binding was created for; 0 when built by the four-argument constructor.
    public final int variant;
    public final ConstraintLayout rootLayout;
    public final LottieAnimationView animationView;
    public final AppCompatImageView iconView;
    public final AppCompatTextView labelView;

    /**
     * Takes the variant from the caller; here the animation view comes before the icon view.
     */
    public AnimatedItemBinding(ConstraintLayout rootLayout, LottieAnimationView animationView, AppCompatImageView iconView, AppCompatTextView labelView, int variant) {
        this.variant = variant;
        this.rootLayout = rootLayout;
        this.animationView = animationView;
        this.iconView = iconView;
        this.labelView = labelView;
    }

    /**
     * The icon comes before the animation view here, the reverse of the five-argument constructor.
     */
    public AnimatedItemBinding(ConstraintLayout rootLayout, AppCompatImageView iconView, LottieAnimationView animationView, AppCompatTextView labelView) {
        this.variant = 0;
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.animationView = animationView;
        this.labelView = labelView;
    }

    /**
     * Returns the same root for every variant.
     */
    @Override public final View getRoot() {
        int i = variant;
        return rootLayout;
    }
}
