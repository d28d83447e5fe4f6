/*
 * Holds the views of one layout as final references set once in the constructor: a
 * constraint-layout root, a frame container, a card, a title and five divider views. getRoot
 * returns that root to satisfy ViewBinding, so callers can attach the whole layout through one
 * view.
 */
package com.selrabex.fotoaikeyboard.views;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;

public final class LayoutBinding implements ViewBinding {

    public final  ConstraintLayout root;
    public final  FrameLayout   frameContainer;
    public final  MaterialCardView cardView;
    public final  TextView      titleView;
    public final  View          divider1;
    public final  View          divider2;
    public final  View          divider3;
    public final  View          divider4;
    public final  View          divider5;

    /**
     * Arguments are stored in order without checks, so a null argument stays null in its field.
     */
    public LayoutBinding(ConstraintLayout root, FrameLayout frameContainer, MaterialCardView cardView, TextView titleView,
                    View divider1, View divider2, View divider3, View divider4, View divider5) {
        this.root = root;
        this.frameContainer = frameContainer;
        this.cardView = cardView;
        this.titleView = titleView;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
