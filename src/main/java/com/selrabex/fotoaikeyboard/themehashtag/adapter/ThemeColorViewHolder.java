/*
 * Holder for one color swatch row whose item view is the CardItemBinding's root; the adapter binds
 * through the kept binding.
 */
package com.selrabex.fotoaikeyboard.themehashtag.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding3.CardItemBinding;

public final class ThemeColorViewHolder extends RecyclerView.ViewHolder {
    public final CardItemBinding binding;

    public ThemeColorViewHolder(CardItemBinding cardItemBinding) {
        super(cardItemBinding.root);
        this.binding = cardItemBinding;
    }
}
