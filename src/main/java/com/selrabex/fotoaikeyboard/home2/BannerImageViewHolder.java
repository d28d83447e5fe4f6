/*
 * Holds one row of the home item list, keeping its sticker-item binding and the HomeItemAdapter
 * that created it.
 */
package com.selrabex.fotoaikeyboard.home2;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.selrabex.fotoaikeyboard.binding.StickerItemBinding;

public final class BannerImageViewHolder extends RecyclerView.ViewHolder {

    public final StickerItemBinding item;
    public final HomeItemAdapter owner;

    public BannerImageViewHolder(HomeItemAdapter adapter, StickerItemBinding item) {
        // The binding root is cast to ShapeableImageView, so a layout with any other root type
        // fails here with ClassCastException.
        super((ShapeableImageView) item.root);
        this.owner = adapter;
        this.item = item;
    }
}
