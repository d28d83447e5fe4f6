/*
 * RecyclerView holder for one GIF cell: it keeps the cell's binding and the GifAdapter that
 * created it, and passes the binding's rootLayout to the base class as the item view.
 */
package com.selrabex.fotoaikeyboard.gifpicker.holder;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding3.GifItemBinding;

public final class GifTabViewHolder extends RecyclerView.ViewHolder {
    public final GifAdapter listener;
    public final GifItemBinding binding;

    public GifTabViewHolder(GifAdapter listener, GifItemBinding binding) {
        super(binding.rootLayout);
        this.listener = listener;
        this.binding = binding;
    }
}
