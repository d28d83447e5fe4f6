/*
 * Holds an AppLovin banner view that is built once, in the constructor, from the given SDK
 * instance, ad size and context.
 */
package com.selrabex.fotoaikeyboard.ads6;

import android.content.Context;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

public final class AdViewContainer {
   public final AppLovinAdView adView;

   public AdViewContainer(AppLovinSdk sdk, AppLovinAdSize adSize, Context context) {
      this.adView = new AppLovinAdView(sdk, adSize, context);
   }
}
