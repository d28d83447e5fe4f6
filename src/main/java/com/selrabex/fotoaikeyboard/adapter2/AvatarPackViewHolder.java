/*
 * Holder for AvatarAdapter's avatar pack rows; its binding's layout is the itemView, and
 * onBindViewHolder loads the pack thumbnail into binding.image.
 */
package com.selrabex.fotoaikeyboard.adapter2;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding.ShapeableItemBinding;

public final class AvatarPackViewHolder extends RecyclerView.ViewHolder {

    public final ShapeableItemBinding binding;

    public AvatarPackViewHolder(ShapeableItemBinding binding) {
        super(binding.layout);

        this.binding = binding;
    }
}
