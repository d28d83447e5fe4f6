/*
 * Wraps one theme list row: the binding's root ConstraintLayout becomes the RecyclerView item
 * view, and the binding is kept for later access.
 */
package com.selrabex.fotoaikeyboard.themes;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding.MultiLayoutBinding;

public final class ThemeRowViewHolder extends RecyclerView.ViewHolder {
    public final MultiLayoutBinding binding;

    public ThemeRowViewHolder(MultiLayoutBinding multiLayoutBinding) {
        super(multiLayoutBinding.asConstraintLayout());
        this.binding = multiLayoutBinding;
    }
}
