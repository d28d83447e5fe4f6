/*
 * Keeps the views of a card-style item built from constraint layouts: three images, two text
 * labels, an inner content layout, a footer layout and the binding of an included layout. The
 * constructor only stores what it is given, so the caller must find every view before building it.
 * getRoot returns rootLayout, the outer ConstraintLayout, which is a separate field from
 * contentLayout and footerLayout.
 */
package com.selrabex.fotoaikeyboard.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;
import com.selrabex.fotoaikeyboard.binding.IncludedLayoutBinding;

public final class ItemCardBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final AppCompatImageView imageOne;
    public final AppCompatImageView imageTwo;
    public final AppCompatImageView imageThree;
    /**
     * itemHolder is a binding for an included layout, so its own views are reached through it and
     * not through this class.
     */
    public final IncludedLayoutBinding itemHolder;
    public final AppCompatTextView labelOne;
    public final AppCompatTextView labelTwo;

    public ItemCardBinding(ConstraintLayout rootLayout, ConstraintLayout contentLayout,
                            ConstraintLayout footerLayout, AppCompatImageView imageOne,
                            AppCompatImageView imageTwo, AppCompatImageView imageThree,
                            IncludedLayoutBinding itemHolder, AppCompatTextView labelOne,
                            AppCompatTextView labelTwo) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.itemHolder = itemHolder;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
