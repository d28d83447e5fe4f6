/*
 * Holds one category row for a MultiTypeAdapter, keeping the shapeable-item binding and the owning
 * adapter so that later bind and click code can reach both.
 */
package com.selrabex.fotoaikeyboard.home2;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.adapters.MultiTypeAdapter;
import com.selrabex.fotoaikeyboard.binding.ShapeableItemBinding;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {

    public final MultiTypeAdapter owner;
    public final ShapeableItemBinding item;

    public CategoryViewHolder(MultiTypeAdapter multiTypeAdapter, ShapeableItemBinding shapeableItemBinding) {
        // The binding's layout becomes the item view that RecyclerView reuses.
        super(shapeableItemBinding.layout);
        this.owner = multiTypeAdapter;
        this.item = shapeableItemBinding;
    }
}
