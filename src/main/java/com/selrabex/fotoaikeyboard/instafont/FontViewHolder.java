/*
 * Holds a sticker-view binding whose ConstraintLayout root is the recycled item view, and keeps
 * the adapter; unlike the other holders it wraps StickerViewBinding.
 */
package com.selrabex.fotoaikeyboard.instafont;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding.StickerViewBinding;

public final class FontViewHolder extends RecyclerView.ViewHolder {
    public final InstaFontAdapter adapter;
    public final StickerViewBinding item;

    public FontViewHolder(InstaFontAdapter instaFontAdapter, StickerViewBinding stickerViewBinding) {
        super(stickerViewBinding.asConstraintLayout());
        this.adapter = instaFontAdapter;
        this.item = stickerViewBinding;
    }
}
