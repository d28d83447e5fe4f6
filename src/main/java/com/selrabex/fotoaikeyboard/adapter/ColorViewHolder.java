/*
 * Keeps a CardItemBinding and its ContentAdapter for a colour row; onBindViewHolder reads that
 * adapter's state through this reference to decide whether the check view is shown.
 */
package com.selrabex.fotoaikeyboard.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding3.CardItemBinding;

public final class ColorViewHolder extends RecyclerView.ViewHolder {
    public final ContentAdapter adapter;
    public final CardItemBinding binding;

    public ColorViewHolder(ContentAdapter contentAdapter, CardItemBinding cardItemBinding) {
        super(cardItemBinding.root);
        this.adapter = contentAdapter;
        this.binding = cardItemBinding;
    }
}
