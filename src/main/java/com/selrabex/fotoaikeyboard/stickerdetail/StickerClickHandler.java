/*
 * Single-argument callback for the sticker detail screen whose behaviour is fixed by actionId at
 * construction: 0 opens the download popup, 1 forwards a back press to the activity's back
 * dispatcher, and any other value shows the back interstitial ad. The argument passed to invoke is
 * ignored and Unit is returned on every path.
 */
package com.selrabex.fotoaikeyboard.stickerdetail;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.ads.AdDisplayHelper;
import com.selrabex.fotoaikeyboard.ads.BackAdHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.presentation.sticker.activity.StickerDetailActivity;
import com.selrabex.fotoaikeyboard.resources.ResourceUtils;
import kotlin.Unit;

public final class StickerClickHandler extends Lambda implements Function1 {
   /**
    * Chooses the branch taken in invoke; every value other than 0 and 1 falls to the ad branch.
    */
   public final int actionId;
   public final StickerDetailActivity activity;

   public StickerClickHandler(StickerDetailActivity activity, int actionId) {
      super(1);
      this.actionId = actionId;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      Unit unit = Unit.INSTANCE;
      StickerDetailActivity activity = this.activity;
      switch(this.actionId) {
      case 0:
         StickerDetailActivity.showDownloadPopup(activity);
         return unit;
      case 1:
         activity.getOnBackPressedDispatcher().onBackPressed();
         return unit;
      default:
         // back press: show the capped back ad, then finish the screen
         StickerDetailActionHandler backAction = new StickerDetailActionHandler(activity, 3);
         if (activity != null) {
            AdDisplayHelper.showInterstitialAd2(activity, ResourceUtils.getString(activity, R.string.activity_sticker_detail), ResourceUtils.getString(activity, R.string.ads_map_back_capping), false, BackAdHelper.backAdEnabled, backAction, backAction, backAction, 72);
         }

         return unit;
      }
   }
}
