/*
 * Wraps a StickerItemBinding whose root is cast to AppCompatImageView, so that single image view
 * is the whole row; the cast throws ClassCastException for any other root type.
 */
package com.selrabex.fotoaikeyboard.adapters;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding.StickerItemBinding;

public final class StickerImageViewHolder extends RecyclerView.ViewHolder {
    public final StickerItemBinding binding;

    public StickerImageViewHolder(StickerItemBinding stickerItemBinding) {
        super((AppCompatImageView) stickerItemBinding.root);
        this.binding = stickerItemBinding;
    }
}
