/*
 * Facade that Java ad callbacks reach through @JvmField and @JvmStatic members. The three map
 * fields and the five event fields are the references RewardedAdManager holds when this object
 * initialises, so changes made through any of the maps show up in all of them. The three functions
 * pass their arguments straight through; adsEnabled, dismissHandled and isLoading are the only
 * state of this object and are shared by every caller.
 */
package com.selrabex.fotoaikeyboard.rewardedinterstitial

import android.app.Activity
import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener
import com.selrabex.fotoaikeyboard.rewardad.RewardedAdManager

/**
 * The rewarded interstitial ad manager under the names the ad callbacks use: the ad slots and event
 * names are [RewardedAdManager]'s, loading and showing hand on to it; the show/dismiss flags are its own.
 */
object RewardedInterstitialAdManager {
    @JvmField
    val adModelMap = RewardedAdManager.adModelMap
    @JvmField
    val rewardedInterstitialAdModels = RewardedAdManager.adModelMap
    @JvmField
    val adCache = RewardedAdManager.adModelMap
    @JvmField
    val showEvent = RewardedAdManager.showEvent
    @JvmField
    val failToShowEvent = RewardedAdManager.failToShowEvent
    @JvmField
    val dismissEvent = RewardedAdManager.dismissEvent
    @JvmField
    val impressionEvent = RewardedAdManager.impressionEvent
    @JvmField
    val clickEvent = RewardedAdManager.clickEvent

    /** Set again after every dismissal; a set flag reports the ad as skipped. */
    @JvmField
    var adsEnabled = true
    @JvmField
    var dismissHandled = false
    @JvmField
    var isLoading = false

    @JvmStatic
    fun dismissLoadingDialog(activity: Activity) = RewardedAdManager.dismissLoadingDialog(activity)

    /**
     * Every argument is passed on unchanged; finishListener must be non-null here.
     */
    @JvmStatic
    fun showRewardInterstitialAd(activity: Activity, from: String, type: String, isOnDemand: Boolean, finishListener: AdFinishListener) =
        RewardedAdManager.showRewardAd(activity, from, type, isOnDemand, finishListener)

    /**
     * Unlike showing, preloading accepts a null finishListener and passes it on as it is.
     */
    @JvmStatic
    fun preLoadRewardedInterstitialAd(activity: Activity, from: String, type: String, isOnDemand: Boolean, finishListener: AdFinishListener?) =
        RewardedAdManager.preLoadRewardAd(activity, from, type, isOnDemand, finishListener)
}
