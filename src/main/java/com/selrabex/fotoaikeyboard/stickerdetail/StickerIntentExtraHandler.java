/*
 * Adds a true boolean extra, keyed by the key_is_open_from_recommended string resource, to the
 * Intent it receives; StickerDataSelectHandler passes it to NavigationUtils.openStickerDetail so
 * the new detail screen's intent carries that flag.
 */
package com.selrabex.fotoaikeyboard.stickerdetail;

import android.content.Intent;

import com.foto.ai.keyboard.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.presentation.sticker.activity.StickerDetailActivity;
import com.selrabex.fotoaikeyboard.resources.ResourceUtils;
import kotlin.Unit;

public final class StickerIntentExtraHandler extends Lambda implements Function1 {
   public final StickerDetailActivity activity;

   public StickerIntentExtraHandler(StickerDetailActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      Intent intent = (Intent)value;
      intent.putExtra(ResourceUtils.getString(this.activity, R.string.key_is_open_from_recommended), true);
      return Unit.INSTANCE;
   }
}
