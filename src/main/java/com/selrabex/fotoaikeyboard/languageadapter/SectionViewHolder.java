/*
 * Row holder for LanguageAdapter that keeps the row's MultiLayoutBinding and its adapter; the
 * binding's root must be a LinearLayoutCompat, because the constructor casts it.
 */
package com.selrabex.fotoaikeyboard.languageadapter;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding.MultiLayoutBinding;

public final class SectionViewHolder extends RecyclerView.ViewHolder {
    public final LanguageAdapter adapter;
    public final MultiLayoutBinding binding;

    public SectionViewHolder(LanguageAdapter adapter, MultiLayoutBinding binding) {
        super((LinearLayoutCompat) binding.rootView);
        this.adapter = adapter;
        this.binding = binding;
    }
}
