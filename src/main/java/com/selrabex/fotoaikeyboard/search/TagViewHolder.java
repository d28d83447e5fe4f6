/*
 * Holds one tag row: the ApplyButtonBinding's root view is the item view, and the owning
 * TagAdapter is kept alongside it.
 */
package com.selrabex.fotoaikeyboard.search;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding3.ApplyButtonBinding;

public final class TagViewHolder extends RecyclerView.ViewHolder {
    public final ApplyButtonBinding binding;

    public final TagAdapter adapter;

    public TagViewHolder(TagAdapter adapter, ApplyButtonBinding binding) {
        super(binding.rootView);
        this.adapter = adapter;
        this.binding = binding;
    }
}
