/*
 * Reacts to ad outcomes for three screens picked by kind: 0 the enable-keyboard onboarding screen,
 * 1 the keyboard-language onboarding screen, and anything else the app-language settings screen.
 * When an ad fails, adFailed loads a square banner into adContainer. When an ad makes an
 * impression, kinds 0 and 2 preload a native ad under another onboarding screen's ad-map key, and
 * kind 1 and any other kind use the base AdFinishListener behaviour. Each branch reads its on/off
 * flag from the concrete activity class.
 */
package com.selrabex.fotoaikeyboard.onboarding;

import android.widget.FrameLayout;

import com.foto.ai.keyboard.R;
import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener;
import com.selrabex.fotoaikeyboard.ads.AdDisplayHelper;
import com.selrabex.fotoaikeyboard.base.BaseActivity;
import android.app.Activity;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.presentation.onboarding.ui.OnBoardingEnableKeyboardActivity;
import com.selrabex.fotoaikeyboard.presentation.onboarding.ui.OnBoardingKeyboardLanguageActivity;
import com.selrabex.fotoaikeyboard.presentation.setting.appLanguage.AppLanguageActivity;

public final class OnboardingAdListener extends AdFinishListener {
    /**
     * Container that the fallback banner is loaded into.
     */
    public final FrameLayout adContainer;
    // Selects the screen this listener serves
    public final int kind;
    public final BaseActivity activity;
    /**
     * Passed to AdDisplayHelper as the host for loading; activity is used separately for string
     * lookups and for screen config.
     */
    public final Activity adHost;

    public OnboardingAdListener(Activity adHost, BaseActivity activity, FrameLayout adContainer, int i) {
        this.kind = i;
        this.adHost = adHost;
        this.activity = activity;
        this.adContainer = adContainer;
    }

    @Override
    public final void adFailed() {
        // Each branch casts activity to that screen's class to read its ad flag, so kind must
        // match the activity passed in, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                Activity adHost2 = this.adHost;
                BaseActivity baseActivity = this.activity;
                // The banner uses the screen-name string, the square-banner constant, the screen's
                // native flag and the screen's ads_map key.
                AdDisplayHelper.loadBannerAd(adHost2, ResourceUtils.getString(baseActivity, R.string.onboarding_enable_keyboard_act), ResourceUtils.getString(baseActivity, R.string.ADLIB_CONST_SQUARE_BANNER), ((OnBoardingEnableKeyboardActivity) this.activity).remoteConfig.getEnableNativeAtEnableKeyboardOb(), this.adContainer, ResourceUtils.getString(this.activity, R.string.ads_map_onboarding_enable_keyboard), true, null, 552);
                return;
            case 1:
                Activity adHost3 = this.adHost;
                BaseActivity baseActivity2 = this.activity;
                AdDisplayHelper.loadBannerAd(adHost3, ResourceUtils.getString(baseActivity2, R.string.onboarding_keyboard_lang_act), ResourceUtils.getString(baseActivity2, R.string.ADLIB_CONST_SQUARE_BANNER), ((OnBoardingKeyboardLanguageActivity) this.activity).remoteConfig.getEnableNativeAtKeyboardLanguageOb(), this.adContainer, ResourceUtils.getString(this.activity, R.string.ads_map_onboarding_keyboard_language), true, null, 552);
                return;
            default:
                Activity adHost4 = this.adHost;
                BaseActivity baseActivity3 = this.activity;
                AdDisplayHelper.loadBannerAd(adHost4, ResourceUtils.getString(baseActivity3, R.string.activity_setting_app_language), ResourceUtils.getString(baseActivity3, R.string.ADLIB_CONST_SQUARE_BANNER), ((AppLanguageActivity) this.activity).adConfig.getLanguageScreenAdEnabled(), this.adContainer, ResourceUtils.getString(this.activity, R.string.ads_map_app_languages), true, null, 552);
                return;
        }
    }

    @Override
    public final void onAdImpression() {
        // Kind 1 has no case here, so it falls to the base class along with any value other than 0
        // and 2.
        switch (this.kind) {
            case 0:
                Activity adHost2 = this.adHost;
                BaseActivity baseActivity = this.activity;
                // Kind 0 passes the keyboard-language flag and the keyboard-language ad key, not
                // the ones for its own screen.
                AdDisplayHelper.preloadNativeOnBoarding(adHost2, ResourceUtils.getString(baseActivity, R.string.onboarding_enable_keyboard_act), ResourceUtils.getString(baseActivity, R.string.ads_map_onboarding_keyboard_language), ((OnBoardingEnableKeyboardActivity) this.activity).remoteConfig.getEnableNativeAtKeyboardLanguageOb(), 32);
                return;
            case 2:
                Activity adHost3 = this.adHost;
                BaseActivity baseActivity2 = this.activity;
                AdDisplayHelper.preloadNativeOnBoarding(adHost3, ResourceUtils.getString(baseActivity2, R.string.activity_setting_app_language), ResourceUtils.getString(baseActivity2, R.string.ads_map_onboarding_enable_keyboard), ((AppLanguageActivity) this.activity).adConfig.getEnableNativeAtKeyboardLanguageOb(), 32);
                return;
            default:
                super.onAdImpression();
                return;
        }
    }
}
