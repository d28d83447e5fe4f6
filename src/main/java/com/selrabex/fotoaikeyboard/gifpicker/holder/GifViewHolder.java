/*
 * ViewHolder that keeps a GifItemBinding and uses its root layout as the item view.
 */
package com.selrabex.fotoaikeyboard.gifpicker.holder;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding3.GifItemBinding;

public final class GifViewHolder extends RecyclerView.ViewHolder {
    public final GifItemBinding binding;

    public GifViewHolder(GifItemBinding gifItemBinding) {
        super(gifItemBinding.rootLayout);
        this.binding = gifItemBinding;
    }
}
