/*
 * Row holder for ArtCategoryAdapter that keeps the ThemeItemBinding, whose root layout becomes the
 * item view, plus the owning adapter so binding code can reach its shared state.
 */
package com.selrabex.fotoaikeyboard.adapters3;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding.ThemeItemBinding;

public final class ArtCategoryViewHolder extends RecyclerView.ViewHolder {
    public final ThemeItemBinding binding;
    public final ArtCategoryAdapter adapter;
    public static final int VIEW_TYPE_ITEM = 0;

    public ArtCategoryViewHolder(ArtCategoryAdapter adapter, ThemeItemBinding binding) {
        super(binding.asConstraintLayout());
        this.adapter = adapter;
        this.binding = binding;
    }
}
