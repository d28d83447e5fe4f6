/*
 * Wraps a MultiLayoutBinding2 in a RecyclerView row holder, using the binding's root as the item
 * view and keeping the binding for later binds.
 */
package com.selrabex.fotoaikeyboard.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding.MultiLayoutBinding2;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final MultiLayoutBinding2 binding;

    public BindingViewHolder(MultiLayoutBinding2 multiLayoutBinding2) {
        super(multiLayoutBinding2.root);
        this.binding = multiLayoutBinding2;
    }
}
