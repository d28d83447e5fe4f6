/*
 * Gives an insta-font row's view holder direct access to the row's views, passed in already found,
 * so binding a font only means setting the text, the badge and the selection state.
 */
package com.selrabex.fotoaikeyboard.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;

/**
 * Views of one insta-font row (item_store_insta_fonts): premium badge, selected tick, the row's
 * container (its background marks the selection) and the font name.
 */
public final class InstaFontItemBinding implements ViewBinding {
    public final int type;
    public final ConstraintLayout root;
    public final AppCompatImageView ivPremium;
    public final ShapeableImageView ivSelected;
    public final ConstraintLayout mainContainer;
    public final AppCompatTextView tvInstaFont;

    /**
     * The type argument comes last but is assigned first; callers must match this argument order.
     */
    public InstaFontItemBinding(ConstraintLayout root, AppCompatImageView ivPremium, ShapeableImageView ivSelected,
            ConstraintLayout mainContainer, AppCompatTextView tvInstaFont, int type) {
        this.type = type;
        this.root = root;
        this.ivPremium = ivPremium;
        this.ivSelected = ivSelected;
        this.mainContainer = mainContainer;
        this.tvInstaFont = tvInstaFont;
    }

    /** The row root, for the view holder. */
    public ConstraintLayout asConstraintLayout() {
        // Returns the same object as getRoot(), so either accessor can be used.
        return root;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
