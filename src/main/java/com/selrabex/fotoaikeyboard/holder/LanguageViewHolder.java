/*
 * Pairs a TextItemBinding with its RecyclerView slot and keeps the KeyboardMenuAdapter that made
 * it, so code bound to the row can reach the adapter.
 */
package com.selrabex.fotoaikeyboard.holder;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding.TextItemBinding;
import com.selrabex.fotoaikeyboard.menu.KeyboardMenuAdapter;

/** Row of the keyboard menu's language list: one language name, bound by its adapter. */
public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public final KeyboardMenuAdapter adapter;
    public final TextItemBinding binding;

    public LanguageViewHolder(KeyboardMenuAdapter adapter, TextItemBinding binding) {
        // binding.layout becomes the row's item view.
        super(binding.layout);
        this.adapter = adapter;
        this.binding = binding;
    }
}
