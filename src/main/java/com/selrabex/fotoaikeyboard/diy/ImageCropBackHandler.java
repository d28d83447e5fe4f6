/*
 * Handles leaving the crop screen, with behaviour chosen by the variant passed in. Variant 0 is a
 * back-press callback body that logs an analytics event, sets RESULT_CANCELED and finishes the
 * activity. Variant 1 is a click handler that forwards the click to the back-press dispatcher, and
 * any other variant is a click handler that opens the theme creator.
 */
package com.selrabex.fotoaikeyboard.diy;

import android.view.View;

import com.foto.ai.keyboard.R;
import com.selrabex.diy.presentation.diy.ui.ImageCropAct;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.navigation.AppNavigator;
import androidx.activity.OnBackPressedCallback;

public final class ImageCropBackHandler extends Lambda implements Function1 {
   public final int variant;
   public final ImageCropAct activity;

   public ImageCropBackHandler(ImageCropAct activity, int i) {
      super(1);
      this.variant = i;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object p1) {
      Unit unit = Unit.INSTANCE;
      switch (this.variant) {
         case 0:
            // The argument is the callback receiver from addCallback and must not be null.
            OnBackPressedCallback callbackScope = (OnBackPressedCallback)p1;
            Intrinsics.checkNotNullParameter(callbackScope, "$this$addCallback");
            AnalyticsTracker tracker = AnalyticsTracker.companion.getInstance();
            String eventName = this.activity.getString(R.string.diy_crop_back);
            Intrinsics.checkNotNullExpressionValue(eventName, "getString(...)");
            AnalyticsTracker.trackEvent(tracker, eventName, null, false, 6);
            // 0 is RESULT_CANCELED, so no file path is returned to the caller.
            this.activity.setResult(0);
            this.activity.finish();
            break;
         case 1:
            this.onViewClick((View)p1);
            break;
         default:
            this.onViewClick((View)p1);
      }

      return unit;
   }

   public final void onViewClick(View view) {
      switch (this.variant) {
         case 1:
            Intrinsics.checkNotNullParameter(view, "it");
            // Going through the dispatcher lets any registered back callback, such as variant 0,
            // run instead of finishing directly.
            this.activity.getOnBackPressedDispatcher().onBackPressed();
            break;
         default:
            Intrinsics.checkNotNullParameter(view, "it");
            // Variants 2 and above reach here.
            AppNavigator.openThemeCreator(this.activity, true);
      }
   }
}
