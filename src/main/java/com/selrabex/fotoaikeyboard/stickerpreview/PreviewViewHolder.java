/*
 * Holder for one preview tile in PreviewAdapter; the binding's ConstraintLayout root is the item
 * view, and binding.primaryView receives the image in onBindViewHolder.
 */
package com.selrabex.fotoaikeyboard.stickerpreview;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding.StickerViewBinding;

public final class PreviewViewHolder extends RecyclerView.ViewHolder {

    /**
     * Read by the bind code to build the tile's click action.
     */
    public final PreviewAdapter adapter;

    public final StickerViewBinding binding;

    public PreviewViewHolder(PreviewAdapter previewAdapter, StickerViewBinding stickerViewBinding) {
        super(stickerViewBinding.asConstraintLayout());
        this.adapter = previewAdapter;
        this.binding = stickerViewBinding;
    }
}
