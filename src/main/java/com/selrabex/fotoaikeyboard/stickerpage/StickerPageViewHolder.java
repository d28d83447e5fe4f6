/*
 * ViewHolder whose item view is the root of a MainScreenBinding. It also keeps the owning
 * StickerPageAdapter so bind code can reach the adapter's state and callbacks.
 */
package com.selrabex.fotoaikeyboard.stickerpage;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding3.MainScreenBinding;

public final class StickerPageViewHolder extends RecyclerView.ViewHolder {
    public final MainScreenBinding binding;
    public final StickerPageAdapter owner;

    public StickerPageViewHolder(StickerPageAdapter stickerPageAdapter, MainScreenBinding binding) {
        super(binding.rootLayout);
        this.owner = stickerPageAdapter;
        this.binding = binding;
    }
}
