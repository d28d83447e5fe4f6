/*
 * Holds a constraint layout and two shapeable image views that the caller has already found and
 * passes in; nothing is inflated or looked up here, and getRoot returns the layout, so that layout
 * is the view to attach or display.
 */
package com.selrabex.fotoaikeyboard.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;

public final class ImagePairBinding implements ViewBinding {
    public final ConstraintLayout layout;

    public final ShapeableImageView firstImage;

    public final ShapeableImageView secondImage;

    public ImagePairBinding(ConstraintLayout layout, ShapeableImageView firstImage, ShapeableImageView secondImage,
            int type) {
        this.layout = layout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }

    @Override
    public View getRoot() {
        return this.layout;
    }
}
