/*
 * Handles a tap on one photo cell. It marks that item as downloading, rebinds the cell so it shows
 * the progress card, and passes the item and its index to the photo adapter's listener, a
 * BgCategoryItemClick.
 */
package com.selrabex.fotoaikeyboard.backgroundlist;

import android.view.View;

import com.selrabex.fotoaikeyboard.background.BackgroundFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BgPhotoClickHandler extends Lambda implements Function1 {
   public final BgPhotoAdapter adapter;
   public final int position;

   public BgPhotoClickHandler(BgPhotoAdapter adapter, int position) {
      super(1);
      this.adapter = adapter;
      this.position = position;
   }

   @Override
   public final Object invoke(Object it) {
      Intrinsics.checkNotNullParameter((View) it, "it");
      // Ignores further clicks until the current selection has been handled
      if (!BackgroundFragment.isAdShown) {
         // The flag is static and shared by every photo adapter, so one pending click blocks taps
         // in all rows until CategoryAdapter.selectItem resets it.
         BackgroundFragment.isAdShown = true;
         this.adapter.photos.get(this.position).setDownloading(true);
         this.adapter.notifyItemChanged(this.position);
         Function2 listener = this.adapter.listener;
         Object item = this.adapter.photos.get(this.position);
         Integer boxedPosition = this.position;
         listener.invoke(item, boxedPosition);
      }

      return Unit.INSTANCE;
   }
}
