/*
 * Holds one AI creation row: the binding's ConstraintLayout is the item view, and the adapter is
 * kept so binding can reach it for the click handler.
 */
package com.selrabex.fotoaikeyboard.search;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding.StickerViewBinding;

public final class AiCreationViewHolder extends RecyclerView.ViewHolder {
    public final AiCreationAdapter adapter;

    public final StickerViewBinding binding;

    public AiCreationViewHolder(AiCreationAdapter adapter, StickerViewBinding binding) {
        super(binding.asConstraintLayout());
        this.adapter = adapter;
        this.binding = binding;
    }
}
