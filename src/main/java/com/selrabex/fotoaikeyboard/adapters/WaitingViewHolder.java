/*
 * Holds one row's TextItemBinding for a HomeItemAdapter list; the binding's root view becomes the
 * holder's item view, and the owning adapter is kept for use when the row is bound.
 */
package com.selrabex.fotoaikeyboard.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding.TextItemBinding;

/**
 * Row of a sticker pack that waits in the download queue; the owning home adapter gives the
 * context its title text is read with.
 */
public final class WaitingViewHolder extends RecyclerView.ViewHolder {
    public final HomeItemAdapter owner;
    public final TextItemBinding binding;

    public WaitingViewHolder(HomeItemAdapter owner, TextItemBinding binding) {
        // RecyclerView.ViewHolder rejects a null item view, so the binding must already be
        // inflated.
        super(binding.getRoot());
        this.owner = owner;
        this.binding = binding;
    }
}
