/*
 * Holds one advanced-kaomoji row's views, passed in already found, for the row's view holder.
 */
package com.selrabex.fotoaikeyboard.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;

/**
 * Views of one advanced-kaomoji row (item_sub_advance_kamoji): the row (owner, whose height
 * follows the text's line count), the text area, the kaomoji text view and the tick.
 */
public final class SubAdvanceKamojiBinding implements ViewBinding {
    public final int type;
    public final ConstraintLayout root;
    public final ConstraintLayout owner;
    public final ConstraintLayout clItemText;
    public final AppCompatImageView ivTick;
    /** The kaomoji text, a CustomImageView in the layout. */
    public final View tvItemText;

    /**
     * The parameter names differ from the fields: itemAdKamoji becomes owner, itemText becomes
     * clItemText, tick becomes ivTick and textView becomes tvItemText.
     */
    public SubAdvanceKamojiBinding(ConstraintLayout root, ConstraintLayout itemAdKamoji, ConstraintLayout itemText,
            AppCompatImageView tick, View textView, int type) {
        this.type = type;
        this.root = root;
        this.owner = itemAdKamoji;
        this.clItemText = itemText;
        this.ivTick = tick;
        // Typed as View, so callers must cast it to reach its own methods.
        this.tvItemText = textView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
