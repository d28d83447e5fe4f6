/*
 * Holds one text-item binding for a grid cell, using its layout as the recycled item view and
 * keeping the adapter for later binding.
 */
package com.selrabex.fotoaikeyboard.instafont;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding.TextItemBinding;

public final class FontGridViewHolder extends RecyclerView.ViewHolder {
    public final InstaFontAdapter adapter;
    public final TextItemBinding item;

    public FontGridViewHolder(InstaFontAdapter instaFontAdapter, TextItemBinding textItemBinding) {
        super(textItemBinding.layout);
        this.adapter = instaFontAdapter;
        this.item = textItemBinding;
    }
}
