/*
 * Holds Gson-mapped auto interstitial settings keyed by the @SerializedName names; approach
 * defaults to "mix" and the tap and time counts are strings defaulting to "0", so they need
 * parsing before numeric use.
 */
package com.example.basemodule.ads.auto_interstitial.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class RcAutoInterstitialModel(
    @SerializedName("approach")
    var approach: String = "mix",
    @SerializedName("start_tap_count")
    var startTapCount: String = "0",
    @SerializedName("repeat_tap_count")
    var repeatTapCount: String = "0",
    @SerializedName("start_time_count")
    var startTimeCount: String = "0",
    @SerializedName("repeat_time_count")
    var repeatTimeCount: String = "0",
    @SerializedName("is_back_tap")
    var isBackTap: Boolean = false
)
