/*
 * Keeps a row's binding together with the adapter it belongs to. The binding's root is passed up
 * as the holder's itemView, so the views reached through binding are the row RecyclerView
 * recycles.
 */
package com.selrabex.fotoaikeyboard.premium;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.adapters.HomeItemAdapter;
import com.selrabex.fotoaikeyboard.binding.ThemeItemBinding;

/** Row of a premium picture in HomeItemAdapter (item_premium: premium badge and picture). */
public final class PremiumViewHolder extends RecyclerView.ViewHolder {
    /** The adapter whose items the row's picture URL is read from. */
    public final HomeItemAdapter owner;
    public final ThemeItemBinding binding;

    public PremiumViewHolder(HomeItemAdapter owner, ThemeItemBinding binding) {
        // The root must exist before super runs, because RecyclerView.ViewHolder needs a non-null
        // item view.
        super(binding.getRoot());
        this.owner = owner;
        this.binding = binding;
    }
}
