/*
 * Holds a small layout's header, label and two dividers as final fields, with getRoot returning
 * the constraint layout that contains them.
 */
package com.selrabex.fotoaikeyboard.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;

public final class KeyboardSimpleBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final View headerView;
    public final View labelView;
    public final View dividerTop;
    public final View dividerBottom;

    /**
     * All four child parameters are plain View, so their order alone decides which field gets
     * which view.
     */
    public KeyboardSimpleBinding(ConstraintLayout rootLayout, View headerView, View labelView, View dividerTop, View dividerBottom) {
        this.rootLayout = rootLayout;
        this.headerView = headerView;
        this.labelView = labelView;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }

    /**
     * Root is the outer constraint layout.
     */
    @Override public final View getRoot() {
        return rootLayout;
    }
}
