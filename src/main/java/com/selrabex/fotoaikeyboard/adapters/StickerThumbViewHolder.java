/*
 * Row holder for StickerPackAdapter that wraps an ImagePairBinding, uses its layout view as the
 * item view and keeps the owning adapter.
 */
package com.selrabex.fotoaikeyboard.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding.ImagePairBinding;

public final class StickerThumbViewHolder extends RecyclerView.ViewHolder {
    public final ImagePairBinding binding;
    public final StickerPackAdapter owner;

    public StickerThumbViewHolder(StickerPackAdapter owner, ImagePairBinding binding) {
        super(binding.layout);

        this.owner = owner;
        this.binding = binding;
    }
}
