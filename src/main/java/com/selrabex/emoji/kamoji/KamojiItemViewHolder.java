/*
 * Holds one kaomoji cell's binding together with the adapter that created it, so bind code reaches
 * the adapter's colors and line height through the holder.
 */
package com.selrabex.emoji.kamoji;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding.StickerViewBinding;

public final class KamojiItemViewHolder extends RecyclerView.ViewHolder {
    public static final int STABLE;
    public final KamojiItemAdapter adapter;
    public final StickerViewBinding binding;

    static {
        STABLE = 0;
    }

    public KamojiItemViewHolder(KamojiItemAdapter kamojiItemAdapter, StickerViewBinding stickerViewBinding) {
        super(stickerViewBinding.getRoot());
        this.adapter = kamojiItemAdapter;
        this.binding = stickerViewBinding;
    }
}
