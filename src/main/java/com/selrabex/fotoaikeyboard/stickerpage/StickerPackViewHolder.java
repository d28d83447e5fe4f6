/*
 * Holds one row of StickerPackAdapter: the StickerGridBinding, whose root view becomes the item
 * view, and a reference to the owning adapter.
 */
package com.selrabex.fotoaikeyboard.stickerpage;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding.StickerGridBinding;

public final class StickerPackViewHolder extends RecyclerView.ViewHolder {
    public final StickerPackAdapter parentAdapter;
    public final StickerGridBinding binding;

    public StickerPackViewHolder(StickerPackAdapter parentAdapter, StickerGridBinding binding) {
        super(binding.root);
        this.parentAdapter = parentAdapter;
        this.binding = binding;
    }

}
