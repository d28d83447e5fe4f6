/*
 * Holds a downloading-item binding for HomeItemAdapter rows, using the binding's root as the item
 * view and keeping the owning adapter alongside it.
 */
package com.selrabex.fotoaikeyboard.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding.DownloadingItemBinding;

public final class StickerGroupViewHolder extends RecyclerView.ViewHolder {
    public final DownloadingItemBinding binding;
    public final HomeItemAdapter owner;

    public StickerGroupViewHolder(HomeItemAdapter owner, DownloadingItemBinding binding) {
        super(binding.getRoot());

        this.owner = owner;
        this.binding = binding;
    }
}
