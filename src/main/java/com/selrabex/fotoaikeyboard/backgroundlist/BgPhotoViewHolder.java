/*
 * Holds one photo cell's bound views and the BgPhotoAdapter that created it. onBindViewHolder
 * reads that adapter's context, and BgImageLoadTarget writes the loaded bitmap into this binding.
 */
package com.selrabex.fotoaikeyboard.backgroundlist;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding.StickerGridBinding;

public final class BgPhotoViewHolder extends RecyclerView.ViewHolder {
   public final StickerGridBinding binding;
   public final BgPhotoAdapter photoAdapter;

   public BgPhotoViewHolder(BgPhotoAdapter photoAdapter, StickerGridBinding binding) {
      super(binding.root);
      this.photoAdapter = photoAdapter;
      this.binding = binding;
   }
}
