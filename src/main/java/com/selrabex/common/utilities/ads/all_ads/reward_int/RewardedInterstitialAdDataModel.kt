/*
 * Mutable state for one rewarded interstitial ad slot; only name takes part in equals, hashCode
 * and copy.
 */
package com.selrabex.common.utilities.ads.all_ads.reward_int

import androidx.annotation.Keep
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd

@Keep
data class RewardedInterstitialAdDataModel(
    var name: String = ""
) {
    var isAdLoading: Boolean = false
    var mRewardedInterstitialAd: RewardedInterstitialAd? = null
    var oldActName: String? = null
    /**
     * Starts at -1 until code assigns a status.
     */
    var isAdStatus: Int = -1
    var eventName: String = ""
}
