/*
 * Holds four ad unit ID strings, which Gson fills from snake_case JSON keys.
 */
package com.example.basemodule.firebase.rc_model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
/**
 * Keep stops code shrinking from renaming these fields, which Gson reads by reflection.
 */
@Keep
data class RcAdmobAdsId(
    @SerializedName("reward")
    val reward: String = "",
    @SerializedName("back_reward")
    val backReward: String = "",
    @SerializedName("interstitial")
    val interstitial: String = "",
    @SerializedName("back_interstitial")
    val backInterstitial: String = ""
)
