/*
 * Holds one sticker-type row: the GifItemBinding, whose rootLayout becomes the item view, and a
 * reference to the owning StickerPackAdapter.
 */
package com.selrabex.fotoaikeyboard.stickerpage;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding3.GifItemBinding;

public final class StickerTypeViewHolder extends RecyclerView.ViewHolder {
    public final StickerPackAdapter parentAdapter;
    public final GifItemBinding binding;

    public StickerTypeViewHolder(StickerPackAdapter parentAdapter, GifItemBinding binding) {
        super(binding.rootLayout);
        this.parentAdapter = parentAdapter;
        this.binding = binding;
    }

}
