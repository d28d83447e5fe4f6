/*
 * Keeps one carousel row's binding together with the owning adapter, so row code reaches the
 * adapter's state without a separate reference. The binding's root view is handed to RecyclerView.
 */
package com.selrabex.fotoaikeyboard.stickerpreview;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding3.GifItemBinding;

/**
 * Row of the sticker preview carousel: the image binding and the adapter whose activity loads it.
 */
public final class StickerPreviewHolder extends RecyclerView.ViewHolder {
    public final StickerPreviewAdapter adapter;
    public final GifItemBinding binding;

    public StickerPreviewHolder(StickerPreviewAdapter adapter, GifItemBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
