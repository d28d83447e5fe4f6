/*
 * Holds references to a Material card, a constraint layout inside it and two divider views, all
 * handed in through the constructor and kept in final fields. getRoot returns the card itself, so
 * the card is the view to attach to a parent or window.
 */
package com.selrabex.fotoaikeyboard.binding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;

public final class CardBinding implements ViewBinding {
    public final MaterialCardView cardView;
    public final ConstraintLayout contentLayout;
    public final View firstDivider;
    public final View secondDivider;

    public CardBinding(MaterialCardView cardView, ConstraintLayout contentLayout,
                        View firstDivider, View secondDivider) {
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
    }

    @Override
    public View getRoot() {
        return cardView;
    }
}
