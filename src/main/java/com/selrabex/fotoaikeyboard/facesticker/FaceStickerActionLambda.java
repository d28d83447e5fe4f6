/*
 * A no-argument callback whose action code picks what to do on a FaceStickerDetailsActivity. Code
 * 0 opens the input-method settings. Code 1 moves to UploadPhotosActivity when sticker data is
 * present. Code 2 loads the premium limit. Code 3 finishes the activity and cleans it up. Any
 * other code calls navigateHomeOr with an action-3 callback. Every branch of invoke goes through
 * performAction, which does the actual dispatch, and then returns Unit.
 */
package com.selrabex.fotoaikeyboard.facesticker;

import android.content.Intent;

import com.example.commons.activities.UploadPhotosActivity;
import com.example.presentation.aiStickers.activities.FaceStickerDetailsActivity;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.ui.ToastUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FaceStickerActionLambda extends Lambda implements Function0 {
   public final int action;
   public final FaceStickerDetailsActivity activity;

   public FaceStickerActionLambda(FaceStickerDetailsActivity activity, int action) {
      super(0);
      this.action = action;
      this.activity = activity;
   }

   public final void performAction() {
      int mode = this.action;
      FaceStickerDetailsActivity activity = this.activity;
      FaceStickerActionLambda closeAction;
      switch(mode) {
      case 0:
         ContextUtils.openInputMethodSettings(activity);
         break;
      case 1:
         int index = FaceStickerDetailsActivity.DEFAULT_INDEX;
         // A finishing activity starts nothing here, so no new screen is launched from one that is
         // already closing.
         if (activity.isFinishing()) {
            // Upload photos is already open: a failed ad is reported by its load and again by its
            // loading dialog's dismissal.
         } else if (AppUtilsKt.getCurrentAiSticker(activity) != null) {
            StickerDetailsLambda intentSetup = new StickerDetailsLambda(activity, 8);
            Intent intent = new Intent(activity, UploadPhotosActivity.class);
            intentSetup.invoke(intent);
            // A negative request code makes startActivityForResult behave like startActivity, so
            // no result comes back; finish then removes this screen, so it is not left under the
            // upload screen.
            activity.startActivityForResult(intent, -1, null);
            activity.finish();
         } else {
            ToastUtils.show(activity, R.string.sticker_data_not_loaded);
         }
         break;
      case 2:
         mode = FaceStickerDetailsActivity.DEFAULT_INDEX;
         activity.loadPremiumLimit(new StickerDetailsLambda(activity, 1));
         break;
      case 3:
         // finish runs before cleanup, so cleanup sees an activity that is already marked as
         // finishing.
         activity.finish();
         activity.cleanup();
         break;
      default:
         // The fallback hands navigateHomeOr a new action-3 lambda; when run, it finishes the
         // activity and cleans it up.
         closeAction = new FaceStickerActionLambda(activity, 3);
         mode = FaceStickerDetailsActivity.DEFAULT_INDEX;
         activity.navigateHomeOr(activity, closeAction);
      }

   }

   @Override
   public final Object invoke() {
      int mode = this.action;
      Unit unit;
      switch(mode) {
      case 0:
         this.performAction();
         unit = Unit.INSTANCE;
         break;
      case 1:
         this.performAction();
         unit = Unit.INSTANCE;
         break;
      case 2:
         this.performAction();
         unit = Unit.INSTANCE;
         break;
      case 3:
         this.performAction();
         unit = Unit.INSTANCE;
         break;
      default:
         this.performAction();
         unit = Unit.INSTANCE;
      }

      return unit;
   }
}
