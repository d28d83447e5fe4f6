/*
 * ViewHolder whose item view is the binding's square image. It keeps the whole binding for later
 * binds.
 */
package com.selrabex.fotoaikeyboard.stickerpage;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.commondata.imageview.SquareImageView;
import com.selrabex.fotoaikeyboard.binding.StickerItemBinding;

public final class StickerItemViewHolder extends RecyclerView.ViewHolder {
    public final StickerItemBinding binding;

    public StickerItemViewHolder(StickerItemBinding binding) {
        // The cast throws ClassCastException when the image is a different view type.
        super((SquareImageView) binding.image);
        this.binding = binding;
    }
}
