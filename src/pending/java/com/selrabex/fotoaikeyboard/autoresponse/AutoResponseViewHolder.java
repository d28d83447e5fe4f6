/*
 * Holds one inflated auto-response row: its root goes to RecyclerHolder, and the adapter and
 * binding are kept so onBindViewHolder can reach both the views and the adapter's context.
 */
package com.selrabex.fotoaikeyboard.autoresponse;

import com.selrabex.fotoaikeyboard.recycler.RecyclerHolder;
import com.selrabex.fotoaikeyboard.databinding.ItemAutoBinding;

public final class AutoResponseViewHolder extends RecyclerHolder {
    public final AutoResponseAdapter adapter;
    public final ItemAutoBinding binding;

    public AutoResponseViewHolder(AutoResponseAdapter autoResponseAdapter, ItemAutoBinding itemAutoBinding) {
        super(itemAutoBinding.root);
        this.adapter = autoResponseAdapter;
        this.binding = itemAutoBinding;
    }
}
