/*
 * Holds an item cell's view binding and the adapter that created it. The bind step reads the
 * adapter's colors and cached line height through this holder.
 */
package com.selrabex.emoji.artemoji;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding.StickerViewBinding;

public final class ArtmojiItemViewHolder extends RecyclerView.ViewHolder {
    public static final int ITEM_TYPE = 0;
    public final ArtmojiItemAdapter adapter;
    public final StickerViewBinding binding;

    public ArtmojiItemViewHolder(ArtmojiItemAdapter artmojiItemAdapter, StickerViewBinding stickerViewBinding) {
        super(stickerViewBinding.getRoot());
        this.adapter = artmojiItemAdapter;
        this.binding = stickerViewBinding;
    }
}
