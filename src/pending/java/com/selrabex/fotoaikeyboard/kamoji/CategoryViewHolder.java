/*
 * RecyclerView view holder whose item view is taken from the given CategoryConfig, with the owner
 * and config kept in fields.
 */
package com.selrabex.fotoaikeyboard.kamoji;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.itemviews.CategoryConfig;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_INDEX = 0;
    public final CategoryOwner parent;
    public final CategoryConfig data;

    public CategoryViewHolder(CategoryOwner parent, CategoryConfig data) {
        // Reads data's view before anything else, so null data throws here.
        super(data.getView());
        this.parent = parent;
        this.data = data;
    }
}
