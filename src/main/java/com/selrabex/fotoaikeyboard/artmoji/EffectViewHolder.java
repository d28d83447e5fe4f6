/*
 * RecyclerView view holder whose item view is the ArtPagerBinding's root, with the binding kept in
 * content for binding code.
 */
package com.selrabex.fotoaikeyboard.artmoji;

import com.selrabex.fotoaikeyboard.binding3.ArtPagerBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class EffectViewHolder extends RecyclerView.ViewHolder {
    public final ArtPagerBinding content;

    public EffectViewHolder(ArtPagerBinding binding) {
        super(binding.getRoot());
        this.content = binding;
    }
}
