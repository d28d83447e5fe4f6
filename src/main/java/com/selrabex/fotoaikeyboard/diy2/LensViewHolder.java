/*
 * Holds one lens row's inflated binding together with its owning adapter, which
 * LensListAdapter.onBindViewHolder reads to fill the row and build its click listener.
 */
package com.selrabex.fotoaikeyboard.diy2;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding.MultiLayoutBinding;

public final class LensViewHolder extends RecyclerView.ViewHolder {
    public final LensListAdapter adapter;
    public final MultiLayoutBinding binding;

    public LensViewHolder(LensListAdapter adapter, MultiLayoutBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
