package com.selrabex.fotoaikeyboard.kaomoji;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding3.ArtPagerBinding;

/**
 * Holds the whole pager binding; its root serves as the item view.
 */
public final class KaomojiViewHolder extends RecyclerView.ViewHolder {
    public final ArtPagerBinding item;

    public KaomojiViewHolder(ArtPagerBinding artPagerBinding) {
        super(artPagerBinding.rootView);
        this.item = artPagerBinding;
    }
}
