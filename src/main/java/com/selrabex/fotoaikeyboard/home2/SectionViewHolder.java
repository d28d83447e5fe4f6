/*
 * Holds one row of a StickerListAdapter, keeping its image-pair binding and the adapter so that
 * bind code can reach both.
 */
package com.selrabex.fotoaikeyboard.home2;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding.ImagePairBinding;

public final class SectionViewHolder extends RecyclerView.ViewHolder {

    public final ImagePairBinding item;
    public final StickerListAdapter owner;

    public SectionViewHolder(StickerListAdapter stickerListAdapter, ImagePairBinding imagePairBinding) {
        // The binding's layout becomes the recycled item view.
        super(imagePairBinding.layout);
        this.owner = stickerListAdapter;
        this.item = imagePairBinding;
    }
}
