/*
 * Holds one row for KeyCategoryAdapter: the row binding's root becomes the holder's itemView, and
 * the owning adapter is kept alongside that binding.
 */
package com.selrabex.fotoaikeyboard.diykeys;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding.MultiLayoutBinding;

public final class DiyKeysViewHolder extends RecyclerView.ViewHolder {
    public final KeyCategoryAdapter adapter;
    public final MultiLayoutBinding itemBinding;

    public DiyKeysViewHolder(KeyCategoryAdapter adapter, MultiLayoutBinding itemBinding) {
        super(itemBinding.getRoot());
        this.adapter = adapter;
        this.itemBinding = itemBinding;
    }
}
