/*
 * Mutable state for one rewarded ad slot; only name takes part in equals, hashCode and copy.
 */
package com.selrabex.common.utilities.ads.all_ads.reward

import androidx.annotation.Keep
import com.google.android.gms.ads.rewarded.RewardedAd

@Keep
data class RewardedAdDataModel(
    var name: String = ""
) {
    var isAdLoading: Boolean = false
    var mRewardedAd: RewardedAd? = null
    var oldActName: String? = null
    var isAdStatus: Int = -1
    var eventName: String = ""
}
