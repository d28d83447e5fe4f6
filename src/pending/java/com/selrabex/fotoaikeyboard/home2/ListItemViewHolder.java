package com.selrabex.fotoaikeyboard.home2;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.adapters.ListItemAdapter;
import com.selrabex.fotoaikeyboard.binding.ShapeableItemBinding;

/**
 * Holds a ListItemAdapter row binding together with its adapter, so that binding code can reach
 * the adapter's state through the holder.
 */
public final class ListItemViewHolder extends RecyclerView.ViewHolder {
    public final ListItemAdapter adapter;
    public final ShapeableItemBinding binding;

    public ListItemViewHolder(ListItemAdapter listItemAdapter, ShapeableItemBinding shapeableItemBinding) {
        super(shapeableItemBinding.layout);
        this.adapter = listItemAdapter;
        this.binding = shapeableItemBinding;
    }
}
