/*
 * Holds a theme item's ConstraintLayout root and four plain views taken from the last four
 * constructor arguments; getRoot returns the root.
 */
package com.selrabex.fotoaikeyboard.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;

public final class ThemeItemBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    public final View viewFirst;

    public final View viewFourth;

    public final View viewSecond;

    public final View viewThird;

    /**
     * The root is the first argument and the four Views are the last four, stored in order as
     * viewFirst to viewFourth; adding a parameter must keep these positions.
     */
    public ThemeItemBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, ShapeableImageView shapeableImageView, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, AppCompatImageView appCompatImageView5, OptionItemBinding optionItemBinding, OptionItemBinding optionItemBinding2, OptionItemBinding optionItemBinding3, OptionItemBinding optionItemBinding4, ConstraintLayout constraintLayout2, View view, View view2, View view3, View view4) {
        this.rootLayout = constraintLayout;
        // Swapping two of these View arguments still compiles, since all share one type, yet
        // changes which field holds each view.
        this.viewFirst = view;
        this.viewSecond = view2;
        this.viewThird = view3;
        this.viewFourth = view4;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

}
