/*
 * Keeps references to a header layout's views, a frame layout, a title, three dividers, an action
 * view and a footer, in final fields filled by the single constructor. getRoot returns the
 * enclosing constraint layout, and callers use the fields to update each part.
 */
package com.selrabex.fotoaikeyboard.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;

public final class KeyboardHeaderBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final FrameLayout frameLayout;
    public final TextView titleView;
    public final View dividerTop;
    public final View dividerMiddle;
    public final View dividerBottom;
    public final View actionView;
    public final View footerView;

    /**
     * Arguments map one-to-one onto fields in the same order. The five trailing View parameters
     * share a type, so a misordered call compiles silently.
     */
    public KeyboardHeaderBinding(ConstraintLayout rootLayout, FrameLayout frameLayout, TextView titleView, View dividerTop, View dividerMiddle, View dividerBottom, View actionView, View footerView) {
        this.rootLayout = rootLayout;
        this.frameLayout = frameLayout;
        this.titleView = titleView;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
        this.actionView = actionView;
        this.footerView = footerView;
    }

    /**
     * The frame layout is a child; the constraint layout is the root.
     */
    @Override public final View getRoot() {
        return rootLayout;
    }
}
