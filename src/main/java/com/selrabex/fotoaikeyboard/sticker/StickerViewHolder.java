/*
 * Ties one sticker grid row to its binding. The binding's root view is handed to RecyclerView, and
 * the binding is kept so the adapter reaches the image without view lookups.
 */
package com.selrabex.fotoaikeyboard.sticker;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding.StickerItemBinding;

/**
 * Row of a sticker grid: holds the sticker image binding the adapter loads the sticker into.
 */
public final class StickerViewHolder extends RecyclerView.ViewHolder {
    public final StickerItemBinding binding;

    public StickerViewHolder(StickerItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
