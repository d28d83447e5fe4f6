/*
 * Wraps a text layout's title, label and three dividers in final fields set by the constructor.
 * getRoot yields the outer constraint layout; only the title is typed as a TextView.
 */
package com.selrabex.fotoaikeyboard.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;

public final class KeyboardTextBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final TextView titleView;
    public final View labelView;
    public final View dividerTop;
    public final View dividerMiddle;
    public final View dividerBottom;

    /**
     * The title must be a TextView; the other four take any View, so their order matters.
     */
    public KeyboardTextBinding(ConstraintLayout rootLayout, TextView titleView, View labelView, View dividerTop, View dividerMiddle, View dividerBottom) {
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.labelView = labelView;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
    }

    /**
     * Returns the outer constraint layout.
     */
    @Override public final View getRoot() {
        return rootLayout;
    }
}
