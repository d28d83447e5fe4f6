/*
 * Holds a CategoryItemBinding, whose root view becomes this holder's item view, together with the
 * ThemeCategoryColorAdapter that owns it, so binding code can reach both.
 */
package com.selrabex.fotoaikeyboard.themehashtag.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding2.CategoryItemBinding;

public final class HashtagListViewHolder extends RecyclerView.ViewHolder {
    public final ThemeCategoryColorAdapter owner;
    public final CategoryItemBinding binding;

    public HashtagListViewHolder(ThemeCategoryColorAdapter owner, CategoryItemBinding binding) {
        super(binding.getRoot());
        this.owner = owner;
        this.binding = binding;
    }
}
