/*
 * Bundles an already-inflated blur layout, made of a root ConstraintLayout, an image view and a
 * second view, and hands the root back through getRoot.
 */
package com.selrabex.fotoaikeyboard.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;

public final class BlurryLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView imageView;
    public final View dividerView;
    /** The same views under the names the blur code reads: the blurred image and the dark overlay. */
    public final AppCompatImageView imageBlurred;
    public final View viewBlack;

    /**
     * Both aliases are final and set from the same two arguments, so each alias always refers to
     * the same object as its original field.
     */
    public BlurryLayoutBinding(ConstraintLayout rootLayout, AppCompatImageView imageView, View dividerView) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.dividerView = dividerView;
        this.imageBlurred = imageView;
        this.viewBlack = dividerView;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
