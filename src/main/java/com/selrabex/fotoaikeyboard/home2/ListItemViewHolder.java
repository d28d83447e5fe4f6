/*
 * Wraps a ShapeableItemBinding for the HomeItemAdapter from the adapters package, using the
 * binding's layout as the item view; it only stores adapter and binding for later binding and
 * changes no views at construction.
 */
package com.selrabex.fotoaikeyboard.home2;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.adapters.HomeItemAdapter;
import com.selrabex.fotoaikeyboard.binding.ShapeableItemBinding;

public final class ListItemViewHolder extends RecyclerView.ViewHolder {
    public final HomeItemAdapter adapter;
    public final ShapeableItemBinding binding;

    public ListItemViewHolder(HomeItemAdapter listItemAdapter, ShapeableItemBinding shapeableItemBinding) {
        super(shapeableItemBinding.layout);
        this.adapter = listItemAdapter;
        this.binding = shapeableItemBinding;
    }
}
