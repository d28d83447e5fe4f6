/*
 * Row holder for the font list, keeping the InstaFontItemBinding and the owning InstaFontAdapter
 * so that binding can reach the adapter's selection state, pro flag and listener through the
 * holder.
 */
package com.selrabex.fotoaikeyboard.adapters3;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding.InstaFontItemBinding;

public final class InstaFontViewHolder extends RecyclerView.ViewHolder {
    public final InstaFontAdapter adapter;
    public final InstaFontItemBinding binding;

    public InstaFontViewHolder(InstaFontAdapter instaFontAdapter, InstaFontItemBinding instaFontItemBinding) {
        super(instaFontItemBinding.asConstraintLayout());
        this.adapter = instaFontAdapter;
        this.binding = instaFontItemBinding;
    }
}
