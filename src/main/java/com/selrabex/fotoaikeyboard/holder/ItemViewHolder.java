/*
 * Wraps an EmptyStateBinding as a RecyclerView row and keeps both the binding and an ItemSource
 * reference in final fields.
 */
package com.selrabex.fotoaikeyboard.holder;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding.EmptyStateBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {

    public final ItemSource adapter;
    public final EmptyStateBinding binding;

    public ItemViewHolder(EmptyStateBinding binding, ItemSource adapter) {
        // RecyclerView.ViewHolder rejects a null itemView, so binding.rootLayout must already be
        // set.
        super(binding.rootLayout);
        this.adapter= adapter;
        this.binding=binding;
    }

}
