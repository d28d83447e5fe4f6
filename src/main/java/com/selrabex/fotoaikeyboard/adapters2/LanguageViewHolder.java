/*
 * Pairs a text-item binding with the KeyboardMenuAdapter that created it; the binding's layout is
 * passed to RecyclerView.ViewHolder as the row's item view, and both stay reachable from the
 * holder.
 */
package com.selrabex.fotoaikeyboard.adapters2;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding.TextItemBinding;
import com.selrabex.fotoaikeyboard.menu.KeyboardMenuAdapter;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public final KeyboardMenuAdapter adapter;
    public final TextItemBinding binding;

    public LanguageViewHolder(KeyboardMenuAdapter keyboardMenuAdapter, TextItemBinding textItemBinding) {
        super(textItemBinding.layout);
        this.adapter = keyboardMenuAdapter;
        this.binding = textItemBinding;
    }
}
