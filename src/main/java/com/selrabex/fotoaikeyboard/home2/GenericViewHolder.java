/*
 * Holds a ShapeableItemBinding row for MultiTypeAdapter, with the binding's layout as the item
 * view; adapter and binding are kept as public fields so bind and click code can reach both, and
 * nothing else is set up here.
 */
package com.selrabex.fotoaikeyboard.home2;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.adapters.MultiTypeAdapter;
import com.selrabex.fotoaikeyboard.binding.ShapeableItemBinding;

public final class GenericViewHolder extends RecyclerView.ViewHolder {
    public final MultiTypeAdapter adapter;
    public final ShapeableItemBinding binding;

    public GenericViewHolder(MultiTypeAdapter multiTypeAdapter, ShapeableItemBinding shapeableItemBinding) {
        super(shapeableItemBinding.layout);
        this.adapter = multiTypeAdapter;
        this.binding = shapeableItemBinding;
    }
}
