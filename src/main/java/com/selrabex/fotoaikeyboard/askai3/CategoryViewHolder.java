/*
 * Keeps a CategoryItemBinding so AskAiCategoryAdapter can reach a row's title, icon and container
 * directly; its root is itemView.
 */
package com.selrabex.fotoaikeyboard.askai3;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding2.CategoryItemBinding;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final CategoryItemBinding binding;

    public CategoryViewHolder(CategoryItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
