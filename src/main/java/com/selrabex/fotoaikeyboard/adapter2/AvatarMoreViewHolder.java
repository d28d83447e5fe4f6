/*
 * Row holder whose itemView is the TabItemBinding's layout; it keeps the binding so bind code can
 * reach its child views.
 */
package com.selrabex.fotoaikeyboard.adapter2;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding.TabItemBinding;

public final class AvatarMoreViewHolder extends RecyclerView.ViewHolder {
    public final TabItemBinding binding;

    public AvatarMoreViewHolder(TabItemBinding binding) {
        super(binding.layout);
        this.binding = binding;
    }
}
