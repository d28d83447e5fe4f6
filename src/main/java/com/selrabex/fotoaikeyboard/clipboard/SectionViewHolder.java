/*
 * Holds one section row's binding and the adapter that created it, so onBindViewHolder can read
 * that adapter's color, context and settings through the holder.
 */
package com.selrabex.fotoaikeyboard.clipboard;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding.ThemeItemBinding;

public final class SectionViewHolder extends RecyclerView.ViewHolder {
    public final ClipboardSectionAdapter adapter;
    public final ThemeItemBinding binding;

    public SectionViewHolder(ClipboardSectionAdapter clipboardSectionAdapter, ThemeItemBinding themeItemBinding) {
        super(themeItemBinding.getRoot());
        this.adapter = clipboardSectionAdapter;
        this.binding = themeItemBinding;
    }
}
