/*
 * Holds one feedback category chip, whose item view is itself the text label.
 */
package com.selrabex.fotoaikeyboard.adapters;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

/** One feedback category chip; the item view is the chip's label. */
public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final AppCompatTextView label;

    public CategoryViewHolder(View itemView) {
        super(itemView);
        // The cast requires the root of item_feedback_category to be an AppCompatTextView.
        this.label = (AppCompatTextView) itemView;
    }
}
