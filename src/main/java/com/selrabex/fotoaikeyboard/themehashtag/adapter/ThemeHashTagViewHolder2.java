/*
 * Pairs a TextItemBinding, whose layout becomes the item view, with the ThemeHashTagAdapter that
 * created it; onBindViewHolder reads the label and the selection state through these two fields.
 */
package com.selrabex.fotoaikeyboard.themehashtag.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding.TextItemBinding;

public final class ThemeHashTagViewHolder2 extends RecyclerView.ViewHolder {
    public final ThemeHashTagAdapter adapter;
    public final TextItemBinding binding;

    public ThemeHashTagViewHolder2(ThemeHashTagAdapter adapter, TextItemBinding binding) {
        super(binding.layout);
        this.adapter = adapter;
        this.binding = binding;
    }
}
