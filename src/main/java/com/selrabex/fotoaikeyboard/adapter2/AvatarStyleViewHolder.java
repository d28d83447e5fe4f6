/*
 * Holder created by AvatarPresenter; its binding's layout is the itemView, whose background shows
 * the selection, and binding.image receives the style thumbnail.
 */
package com.selrabex.fotoaikeyboard.adapter2;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding.ShapeableItemBinding;

public final class AvatarStyleViewHolder extends RecyclerView.ViewHolder {

    public final ShapeableItemBinding binding;

    public AvatarStyleViewHolder(ShapeableItemBinding binding) {
        super(binding.layout);

        this.binding = binding;
    }
}
