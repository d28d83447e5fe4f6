/*
 * Bundles the views of a card-style layout, a material card, a title, three dividers and an action
 * view, as final fields set once in the constructor. getRoot exposes the outer constraint layout
 * as the root, and the other fields let callers change content directly.
 */
package com.selrabex.fotoaikeyboard.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;

public final class KeyboardCardBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final MaterialCardView cardView;
    public final TextView titleView;
    public final View dividerTop;
    public final View dividerMiddle;
    public final View dividerBottom;
    public final View actionView;

    /**
     * Stores each argument as given with no null check. The four plain View parameters share one
     * type, so swapping two of them still compiles but binds the wrong view.
     */
    public KeyboardCardBinding(ConstraintLayout rootLayout, MaterialCardView cardView, TextView titleView, View dividerTop, View dividerMiddle, View dividerBottom, View actionView) {
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.titleView = titleView;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
        this.actionView = actionView;
    }

    /**
     * Always the outer constraint layout, never the card inside it.
     */
    @Override public final View getRoot() {
        return rootLayout;
    }
}
