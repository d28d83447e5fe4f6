/*
 * Glide target that writes a loaded bitmap into a photo holder's image view. The resource is cast
 * to Bitmap, which matches the as(Bitmap.class) request in BgPhotoAdapter.
 */
package com.selrabex.fotoaikeyboard.backgroundlist;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

import com.selrabex.fotoaikeyboard.target.ImageTarget;

public final class BgImageLoadTarget extends ImageTarget {
   public final BgPhotoViewHolder holder;

   public BgImageLoadTarget(BgPhotoViewHolder holder) {
      super();
      this.holder = holder;
   }

   /**
    * Does nothing, so the view keeps whatever image it last showed.
    */
   @Override
   public final void onLoadCleared(Drawable placeholder) {
   }

   @Override
   public final void onResourceReady(Object resource) {
      Bitmap bitmap = (Bitmap) resource;
      ((AppCompatImageView)this.holder.binding.stub).setImageBitmap(bitmap);
   }
}
