/*
 * Handles a tap on a recommended sticker by taking the tapped ItemStickerResponse.Data, opening a
 * new sticker detail screen for its id through NavigationUtils with StickerIntentExtraHandler
 * marking the intent, and then finishing the current detail screen.
 */
package com.selrabex.fotoaikeyboard.stickerdetail;

import com.example.basemodule.di.apiModels.ItemStickerResponse;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.navigation.NavigationUtils;
import com.selrabex.fotoaikeyboard.presentation.sticker.activity.StickerDetailActivity;
import kotlin.Unit;

public final class StickerDataSelectHandler extends Lambda implements Function1 {
   public final StickerDetailActivity activity;

   public StickerDataSelectHandler(StickerDetailActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      // Any other argument type fails this cast with ClassCastException.
      ItemStickerResponse.Data data = (ItemStickerResponse.Data)value;
      String stickerId = String.valueOf(data.getId());
      StickerDetailActivity activity = this.activity;
      NavigationUtils.openStickerDetail(activity, stickerId, new StickerIntentExtraHandler(activity));
      // Finishing after the navigation call keeps the current screen from staying behind the new
      // one.
      activity.finish();
      return Unit.INSTANCE;
   }
}
