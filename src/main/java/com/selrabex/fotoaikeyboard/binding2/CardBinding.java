/*
 * Holds the views of a card layout, from the root and frame through the material card and title to
 * several plain views, so callers reach them as fields; getRoot returns the root ConstraintLayout.
 */
package com.selrabex.fotoaikeyboard.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;

public final class CardBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final FrameLayout frameLayout;
    public final MaterialCardView cardView;
    public final TextView titleView;
    public final View iconView;
    public final View dividerView;
    public final View badgeView;
    public final View footerView;
    public final View shadowView;

    /**
     * Only stores the nine arguments as given, with no lookups or null checks, so a null argument
     * stays null in its field and whoever builds the binding must find the views.
     */
    public CardBinding(ConstraintLayout rootLayout, FrameLayout frameLayout, MaterialCardView cardView, TextView titleView, View iconView, View dividerView, View badgeView, View footerView, View shadowView) {
        this.rootLayout = rootLayout;
        this.frameLayout = frameLayout;
        this.cardView = cardView;
        this.titleView = titleView;
        this.iconView = iconView;
        this.dividerView = dividerView;
        this.badgeView = badgeView;
        this.footerView = footerView;
        this.shadowView = shadowView;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
