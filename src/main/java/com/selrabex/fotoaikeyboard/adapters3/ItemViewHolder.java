/*
 * Row holder pairing a StickerViewBinding, whose constraint-layout root is the item view, with the
 * KaomojiAdapter that created it; VIEW_TYPE_ITEM gives this row kind the view-type value 0.
 */
package com.selrabex.fotoaikeyboard.adapters3;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding.StickerViewBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE_ITEM = 0;
    public final KaomojiAdapter adapter;
    public final StickerViewBinding binding;

    public ItemViewHolder(KaomojiAdapter kaomojiAdapter, StickerViewBinding stickerViewBinding) {
        super(stickerViewBinding.asConstraintLayout());
        this.adapter = kaomojiAdapter;
        this.binding = stickerViewBinding;
    }
}
