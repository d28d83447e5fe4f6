/*
 * Holder for AvatarAdapter's banner rows; its binding's layout is the itemView, and
 * onBindViewHolder loads the banner preview into binding.image.
 */
package com.selrabex.fotoaikeyboard.adapter2;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding.ShapeableItemBinding;

public final class AvatarBannerViewHolder extends RecyclerView.ViewHolder {

    public final ShapeableItemBinding binding;


    public AvatarBannerViewHolder(ShapeableItemBinding binding) {
        super(binding.layout);

        this.binding = binding;
    }
}
