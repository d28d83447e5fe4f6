/*
 * Row holder for AutoAdapter. Its item view is the root of a StickerGridBinding, and it keeps that
 * binding and the owning adapter.
 */
package com.selrabex.fotoaikeyboard.auto;

import com.selrabex.fotoaikeyboard.binding.StickerGridBinding;

public final class AutoViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    public final AutoAdapter adapter;

    public final StickerGridBinding binding;

    public AutoViewHolder(AutoAdapter adapter, StickerGridBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
