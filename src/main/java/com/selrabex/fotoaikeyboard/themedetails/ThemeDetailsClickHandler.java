/*
 * Serves as three different one-argument callbacks for the theme details screen, chosen by the
 * type given at construction. Type 0 handles back presses by showing a capped back ad that wraps a
 * ThemeDetailsAction with code 7. Type 1 handles the top premium icon click by opening the premium
 * screen. Every other type styles the title view of a native ad template with a green background
 * and a tint.
 */
package com.selrabex.fotoaikeyboard.themedetails;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.ads.AdDisplayHelper;
import com.selrabex.fotoaikeyboard.ads.BackAdHelper;
import com.selrabex.fotoaikeyboard.binding2.KeyboardCardBinding;
import com.selrabex.fotoaikeyboard.callbacks.AdActionCallback;
import androidx.core.content.ContextCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.activity.OnBackPressedCallback;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.presentation.theme_details.views.ThemeDetailsActivity;
import com.selrabex.fotoaikeyboard.device.DeviceInfo;

public final class ThemeDetailsClickHandler extends Lambda implements Function1 {
   /**
    * Selects the branch in invoke. Only 0 and 1 are special-cased, so any other int uses the
    * ad-template styling.
    */
   public final int type;
   public final ThemeDetailsActivity this$0;

   public ThemeDetailsClickHandler(ThemeDetailsActivity activity, int type) {
      super(1);
      this.type = type;
      this.this$0 = activity;
   }

   @Override
   public final Object invoke(Object value) {
      Unit unit = Unit.INSTANCE;
      ThemeDetailsActivity activity = this.this$0;
      // The value's runtime type must match the branch: an OnBackPressedCallback for 0, a View for
      // 1 and a KeyboardCardBinding otherwise. A mismatch fails at the cast.
      switch (this.type) {
         case 0: {
            Intrinsics.checkNotNullParameter((OnBackPressedCallback) value, "$this$addCallback");
            ThemeDetailsAction backAction = new ThemeDetailsAction(activity, 7);
            if (activity != null) {
               // All three AdActionCallback wrappers hold the same backAction and differ only by
               // their first argument. The screen name and the ads_map_back_capping key are passed
               // as resource strings.
               AdDisplayHelper.showAd(activity,
                       ResourceUtils.getString(activity, R.string.activity_theme_detail),
                       ResourceUtils.getString(activity, R.string.ads_map_back_capping), false, BackAdHelper.INSTANCE,
                       new AdActionCallback(1, backAction), new AdActionCallback(2, backAction), new AdActionCallback(3, backAction), 72);
            }
            return unit;
         }
         case 1: {
            Intrinsics.checkNotNullParameter((View) value, "it");
            String source = ResourceUtils.getString(activity, R.string.theme_detail_top_prem_ic);
            // The source string marks the top premium icon as where the premium screen was opened
            // from.
            activity.openPremiumScreen(source, true);
            return unit;
         }
         default: {
            KeyboardCardBinding template = (KeyboardCardBinding) value;
            Intrinsics.checkNotNullParameter(template, "$this$smallNativeTemplateBottomButton");
            // Both the background drawable and the tint color are resolved against the activity on
            // each call.
            Drawable background = ResourceUtils.getDrawable(activity, R.drawable.ad_btn_bg_green);
            TextView buttonView = template.titleView;
            buttonView.setBackground(background);
            DeviceInfo.setTint(buttonView, ContextCompat.getColor(activity, R.color.bg_onboarding_button));
            return unit;
         }
      }
   }
}
