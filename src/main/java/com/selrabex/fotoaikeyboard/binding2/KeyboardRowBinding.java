/*
 * Collects a row layout's views, a frame layout, a label, three dividers and an action view, into
 * final fields assigned once. getRoot exposes the outer constraint layout as the row's root.
 */
package com.selrabex.fotoaikeyboard.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;

public final class KeyboardRowBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final FrameLayout frameLayout;
    public final View labelView;
    public final View dividerTop;
    public final View dividerMiddle;
    public final View dividerBottom;
    public final View actionView;

    /**
     * Nothing is checked; a null argument shows up only when that field is used. The five View
     * parameters can be swapped without a compile error.
     */
    public KeyboardRowBinding(ConstraintLayout rootLayout, FrameLayout frameLayout, View labelView, View dividerTop, View dividerMiddle, View dividerBottom, View actionView) {
        this.rootLayout = rootLayout;
        this.frameLayout = frameLayout;
        this.labelView = labelView;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
        this.actionView = actionView;
    }

    /**
     * Returns the outer constraint layout.
     */
    @Override public final View getRoot() {
        return rootLayout;
    }
}
