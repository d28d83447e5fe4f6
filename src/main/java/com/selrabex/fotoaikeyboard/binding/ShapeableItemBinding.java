/*
 * Pairs a constraint layout with one shapeable image view and a type number the caller picks;
 * getLayout returns the layout as a ConstraintLayout, while getRoot returns the same layout as a
 * View for the binding interface.
 */
package com.selrabex.fotoaikeyboard.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;

public final class ShapeableItemBinding implements ViewBinding {
    public final int type;

    public final ConstraintLayout layout;

    public final ShapeableImageView image;

    public ShapeableItemBinding(ConstraintLayout layout, ShapeableImageView image, int type) {
        this.type = type;
        this.layout = layout;
        this.image = image;
    }

    public ConstraintLayout getLayout() {
        return this.layout;
    }

    @Override
    public View getRoot() {
        return this.layout;
    }
}
