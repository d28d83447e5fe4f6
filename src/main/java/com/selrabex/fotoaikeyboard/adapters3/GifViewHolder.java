/*
 * Row holder for a GIF list: it keeps the inflated GifItemBinding, whose rootLayout becomes the
 * item view, and the TagSelectionHandler that binds it.
 */
package com.selrabex.fotoaikeyboard.adapters3;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding3.GifItemBinding;

public final class GifViewHolder extends RecyclerView.ViewHolder {
    public final TagSelectionHandler adapter;
    public final GifItemBinding binding;

    public GifViewHolder(TagSelectionHandler tagSelectionHandler, GifItemBinding gifItemBinding) {
        super(gifItemBinding.rootLayout);
        this.adapter = tagSelectionHandler;
        this.binding = gifItemBinding;
    }
}
