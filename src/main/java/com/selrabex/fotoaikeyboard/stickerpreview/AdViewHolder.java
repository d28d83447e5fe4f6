/*
 * Row holder for ad slots in SimpleStickerHolder; the binding's frame container becomes the item
 * view, and the adapter later puts a native ad into it.
 */
package com.selrabex.fotoaikeyboard.stickerpreview;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding3.ScrollFrameBinding;

public final class AdViewHolder extends RecyclerView.ViewHolder {

    /**
     * Lets the bind code reach the adapter's activity.
     */
    public final SimpleStickerHolder adapter;

    public final ScrollFrameBinding binding;

    public AdViewHolder(SimpleStickerHolder simpleStickerHolder, ScrollFrameBinding scrollFrameBinding) {
        super(scrollFrameBinding.frameContainer);
        this.adapter = simpleStickerHolder;
        this.binding = scrollFrameBinding;
    }
}
