/*
 * Holds one menu row's binding, with its root as the item view, and the adapter whose background
 * and tint string it reads while binding.
 */
package com.selrabex.fotoaikeyboard.menu;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding.MultiLayoutBinding2;

public final class MenuViewHolder extends RecyclerView.ViewHolder {

    public final KeyboardMenuAdapter adapter;
    public final MultiLayoutBinding2 binding;

    public MenuViewHolder(KeyboardMenuAdapter adapter, MultiLayoutBinding2 binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }


}
