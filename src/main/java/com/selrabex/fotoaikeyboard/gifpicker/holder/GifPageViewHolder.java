/*
 * ViewHolder for a GIF page row that keeps its owning GifPageAdapter and its GifPageBinding. The
 * binding's constraint layout serves as the item view, and getters expose both fields.
 */
package com.selrabex.fotoaikeyboard.gifpicker.holder;

import androidx.recyclerview.widget.RecyclerView;


public final class GifPageViewHolder extends RecyclerView.ViewHolder {
    public final GifPageAdapter owner;
    public final GifPageBinding binding;

    public GifPageViewHolder(GifPageAdapter gifPageAdapter, GifPageBinding multiLayoutBinding) {
        super(multiLayoutBinding.asConstraintLayout());
        this.owner = gifPageAdapter;
        this.binding = multiLayoutBinding;
    }

    public final GifPageAdapter getAdapter() {
        return owner;
    }

    public final GifPageBinding getBinding() {
        return binding;
    }
}
