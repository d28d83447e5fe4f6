/*
 * Holds Gson-mapped splash ad settings: integer session counts, start defaulting to 1 and repeat
 * to 0, plus a splash ad type defaulting to "interstitial".
 */
package com.example.basemodule.ads.auto_interstitial.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class RcAutoInterstitialSplashModel(
    @SerializedName("session_ad_start_count")
    var sessionStartCount: Int = 1,
    @SerializedName("session_ad_repeat_count")
    var sessionRepeatCount: Int = 0,
    @SerializedName("splash_ad_type")
    var splashAdType: String = "interstitial"
)
