/*
 * Holds one layout row: its binding for the radio and title views, and a back reference that the
 * bind and click code uses to read and update shared selection state.
 */
package com.selrabex.fotoaikeyboard.languageadapter;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding.ThemeItemBinding;

/**
 * View holder for one keyboard layout row shown by {@link LanguageSubtypeAdapter}.
 */
public final class SubtypeViewHolder extends RecyclerView.ViewHolder {
    public final LanguageSubtypeAdapter adapter;
    public final ThemeItemBinding binding;

    public SubtypeViewHolder(LanguageSubtypeAdapter adapter, ThemeItemBinding binding) {
        super(binding.getConstraintLayout());
        this.adapter = adapter;
        this.binding = binding;
    }
}
