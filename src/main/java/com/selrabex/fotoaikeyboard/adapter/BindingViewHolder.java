/*
 * Holds a MultiLayoutBinding together with a FontListAdapter, using the binding's ConstraintLayout
 * as the RecyclerView item view.
 */
package com.selrabex.fotoaikeyboard.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding.MultiLayoutBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final FontListAdapter adapter;
    public final MultiLayoutBinding binding;

    public BindingViewHolder(FontListAdapter adapter, MultiLayoutBinding binding) {
        super(binding.asConstraintLayout());
        this.adapter = adapter;
        this.binding = binding;
    }
}
