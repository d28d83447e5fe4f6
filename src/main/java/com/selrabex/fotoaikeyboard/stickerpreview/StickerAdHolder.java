/*
 * Holder that keeps a StickerPreviewAdapter and a GifItemBinding together; the binding's
 * rootLayout is the row's item view, so the binding's views can be reached from the holder.
 */
package com.selrabex.fotoaikeyboard.stickerpreview;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding3.GifItemBinding;

public final class StickerAdHolder extends RecyclerView.ViewHolder {

    public final StickerPreviewAdapter adapter;

    public final GifItemBinding binding;

    public StickerAdHolder(StickerPreviewAdapter stickerPreviewAdapter, GifItemBinding gifItemBinding) {
        super(gifItemBinding.rootLayout);
        this.adapter = stickerPreviewAdapter;
        this.binding = gifItemBinding;
    }
}
