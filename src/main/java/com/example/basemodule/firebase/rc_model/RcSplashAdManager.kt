/*
 * Holds ad and onboarding-screen switches that Gson reads from a JSON payload, with each property
 * bound to its JSON key through @SerializedName. Every constructor parameter has a default, so
 * Kotlin emits a no-argument constructor, and any key missing from the JSON keeps the default
 * written here.
 */
package com.example.basemodule.firebase.rc_model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
@Keep
data class RcSplashAdManager(
    // Ads
    @SerializedName("enable_splash_banner")
    val splashBannerEnabled: Boolean = true,
    @SerializedName("enable_splash_interstitial")
    val splashInterstitialEnabled: Boolean = true,
    @SerializedName("enable_language_screen_ad")
    val languageScreenAdEnabled: Boolean = false,
    @SerializedName("collapsible_banner")
    val collapsibleBanner: Boolean = false,
    @SerializedName("language_screen_ad_type")
    val languageScreenAdType: String = "",

    @SerializedName("show_native_at_enable_keyboard_act")
    val enableNativeAtEnableKeyboardOb: Boolean = true,
    @SerializedName("show_native_at_keyboard_language_act")
    val enableNativeAtKeyboardLanguageOb: Boolean = true,

    @SerializedName("show_banner_at_kd_lang_act_from_app")
    val enableBannerAtKbLanguage: Boolean = true,

    @SerializedName("show_interstitial_on_back_kd_lang_act_from_app")
    val enableInterstitialAtKbLanguage: Boolean = true,

    @SerializedName("is_enable_kb_test_screen")
    val isEnableTestKeyboardScreen: Boolean = true,

    /** When set, the alternative enable-keyboard onboarding screen always offers its close button. */
    @SerializedName("enable_close_at_onboard_enable_act")
    val enableCloseAtOnboardEnableAct: Boolean = false

)
