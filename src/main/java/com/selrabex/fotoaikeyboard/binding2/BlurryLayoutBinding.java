package com.selrabex.fotoaikeyboard.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;

/**
 * Holds the views of the blurry layout; getRoot returns the ConstraintLayout.
 */
public final class BlurryLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView imageView;
    public final View dividerView;

    public BlurryLayoutBinding(ConstraintLayout rootLayout, AppCompatImageView imageView, View dividerView) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.dividerView = dividerView;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
