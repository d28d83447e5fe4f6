package com.example.basemodule.ads.auto_interstitial.model

import androidx.annotation.Keep

import com.selrabex.fotoaikeyboard.json.JsonFieldName

/**
 * Without remote values the splash ad starts in the first session, does not repeat, and uses the
 * interstitial type.
 */
@Keep
data class RcAutoInterstitialSplashModel(
    @JsonFieldName("session_ad_start_count")
    var sessionStartCount: Int = 1,
    @JsonFieldName("session_ad_repeat_count")
    var sessionRepeatCount: Int = 0,
    @JsonFieldName("splash_ad_type")
    var splashAdType: String = "interstitial"
)
