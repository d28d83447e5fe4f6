/*
 * Reacts to the outcome of a native ad on the enable-keyboard onboarding screen through
 * AdDisplayHelper. On failure it loads a square banner into the same container; on an impression
 * it preloads the next onboarding native ad. Both paths read their ad switches from the activity's
 * splash ad manager, so that manager must be available before either callback fires.
 */
package com.selrabex.fotoaikeyboard.adcallback;

import android.widget.FrameLayout;

import com.foto.ai.keyboard.R;
import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener;
import com.selrabex.fotoaikeyboard.ads.AdDisplayHelper;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.presentation.onboarding.ui.ObEnableKbActivity;

/**
 * Native ad outcome of the alternative enable-keyboard onboarding screen: when the ad fails a square
 * banner takes its place; on its impression the native ad of the keyboard-language step is preloaded.
 */
public final class NativeAdResultHandler extends AdFinishListener {
    public final ObEnableKbActivity activity;
    public final FrameLayout adContainer;

    public NativeAdResultHandler(ObEnableKbActivity activity, FrameLayout adContainer) {
        this.activity = activity;
        this.adContainer = adContainer;
    }

    @Override
    public void adFailed() {
        // Reuses the container given at construction, so the banner appears where the native ad
        // would have. The enable-keyboard native switch and the enable-keyboard ad map are passed
        // along with it.
        AdDisplayHelper.loadBannerAd(activity, ResourceUtils.getString(activity, R.string.onboarding_enable_keyboard_act), ResourceUtils.getString(activity, R.string.ADLIB_CONST_SQUARE_BANNER), activity.getSplashAdManager().getEnableNativeAtEnableKeyboardOb(), adContainer, ResourceUtils.getString(activity, R.string.ads_map_onboarding_enable_keyboard), true, null, 552);
    }

    @Override
    public void onAdImpression() {
        // Preloading on impression rather than on load means the keyboard-language ad is requested
        // only after this ad has been seen. It uses the keyboard-language switch and ad map.
        AdDisplayHelper.preloadNativeOnBoarding(activity, ResourceUtils.getString(activity, R.string.onboarding_enable_keyboard_act), ResourceUtils.getString(activity, R.string.ads_map_onboarding_keyboard_language), activity.getSplashAdManager().getEnableNativeAtKeyboardLanguageOb(), 32);
    }
}
