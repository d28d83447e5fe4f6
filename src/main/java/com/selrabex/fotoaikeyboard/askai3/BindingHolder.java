/*
 * Recycler view holder built on a sticker grid binding: its root is the item view, and binding
 * exposes the child views.
 */
package com.selrabex.fotoaikeyboard.askai3;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding.StickerGridBinding;

public final class BindingHolder extends RecyclerView.ViewHolder {
    public final StickerGridBinding binding;

    public BindingHolder(StickerGridBinding stickerGridBinding) {
        super(stickerGridBinding.root);
        this.binding = stickerGridBinding;
    }
}
