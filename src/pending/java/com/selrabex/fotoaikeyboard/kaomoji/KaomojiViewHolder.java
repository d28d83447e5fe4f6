package com.selrabex.fotoaikeyboard.kaomoji;

import androidx.recyclerview.widget.cWbN6pumKk;

import com.selrabex.fotoaikeyboard.binding3.ArtPagerBinding;

/**
 * Holds the whole pager binding while its gif list serves as the item view.
 */
public final class KaomojiViewHolder extends cWbN6pumKk {
    public final ArtPagerBinding item;

    public KaomojiViewHolder(ArtPagerBinding artPagerBinding) {
        super(artPagerBinding.gifList);
        this.item = artPagerBinding;
    }
}
