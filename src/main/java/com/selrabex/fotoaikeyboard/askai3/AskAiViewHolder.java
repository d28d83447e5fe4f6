/*
 * Keeps a CategoryItemBinding so AskAiListAdapter can reach a row's views directly; the binding's
 * root becomes itemView.
 */
package com.selrabex.fotoaikeyboard.askai3;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding2.CategoryItemBinding;

public final class AskAiViewHolder extends RecyclerView.ViewHolder {
    public final CategoryItemBinding binding;

    public AskAiViewHolder(CategoryItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
