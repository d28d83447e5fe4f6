/*
 * Loads and shows rewarded interstitial ads, keeping one load state per placement type in
 * adModelMap. loadRewardAd is the path used when an ad is wanted now: it checks the network, opens
 * a loading dialog, requests the ad with a dialog-aware callback and starts a load timer.
 * preLoadRewardAd requests the ad in the background with no dialog or timer. showRewardAd attaches
 * a full-screen callback and shows an ad once it is loaded. The dialog, the timer flags and the
 * analytics step names are shared by every type, so each call overwrites what the previous call
 * left there.
 */
package com.selrabex.fotoaikeyboard.rewardad

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.util.Log
import com.foto.ai.keyboard.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener
import com.selrabex.common.utilities.ads.all_ads.reward_int.RewardedInterstitialAdDataModel
import com.selrabex.common.utilities.ads.model.AdIdModel
import com.selrabex.fotoaikeyboard.ads3.RewardedInterstitialShowRetry
import com.selrabex.fotoaikeyboard.ads3.InterstitialDialogDismiss
import com.selrabex.fotoaikeyboard.ads3.InterstitialDialogCancel
import com.selrabex.fotoaikeyboard.ads3.InterstitialLoadTimer as LoadTimer
import com.selrabex.fotoaikeyboard.ads3.InterstitialShowTask
import com.selrabex.fotoaikeyboard.ads3.RewardedInterstitialAdCallback
import com.selrabex.fotoaikeyboard.dialog3.LoadingDialog
import com.selrabex.fotoaikeyboard.rewardfunctions.AdRegistry
import java.util.LinkedHashMap

object RewardedAdManager {
    /**
     * The one loading dialog shared by all types; showLoadingDialog replaces it, and
     * dismissLoadingDialog nulls it only after dismissing it while it shows on a live activity.
     */
    @JvmField
    var loadingDialog: Dialog? = null
    /**
     * Started together with timerRunning; within this object it is only ever assigned.
     */
    @JvmField
    var loadTimer: LoadTimer? = null
    @JvmField
    var dialogShowing = false
    /**
     * Stops a second timer from starting and, in loadRewardAd, stops the loading dialog from being
     * reopened; this object sets it to true but never back to false.
     */
    @JvmField
    var timerRunning = false
    /** Set by the rewarded loading dialog's dismiss hook, so its callback runs once. */
    @JvmField
    var dismissHandled = false

    /**
     * Per-type load state. Entries are created only by loadRewardAd, so preLoadRewardAd returns
     * early for a type until loadRewardAd has run for it.
     */
    @JvmField
    val adModelMap = LinkedHashMap<String, RewardedInterstitialAdDataModel>()
    @JvmField
    val logTag = RewardedAdManager::class.java.simpleName

    //SECTION: ANALYTICS_EVENT_NAME
    @JvmField
    val rewardEventName = "ads_reward_int"
    /**
     * Analytics step names. Both load methods rewrite all eight with either the "f_" or the "b_"
     * prefix, so they hold whatever the most recent call chose.
     */
    @JvmField
    var requestEvent = "f_request"
    @JvmField
    var failToLoadEvent = "f_ftl"
    @JvmField
    var loadEvent =  "f_load"
    @JvmField
    var showEvent =  "f_show"
    @JvmField
    var failToShowEvent =  "f_fts"
    @JvmField
    var dismissEvent =  "f_dismiss"
    @JvmField
    var impressionEvent =  "f_impr"
    @JvmField
    var clickEvent =  "f_click"

    @JvmField
    var adsEnabled = true

    /**
     * Callers hear back through finishListener: adFreeOrDisabled when offline or when ads are
     * skipped, adException when no id is found or an error is thrown; otherwise the load callback,
     * the timer or the show retry report the outcome.
     */
    @JvmStatic
    fun loadRewardAd(
        activity: Activity,
        from: String,
        type: String,
        isOnDemand: Boolean,
        hideProgress: Boolean,
        dialog: Dialog?,
        finishListener: AdFinishListener,
        isForeground: Boolean
    ) {
        // Creating the model first lets every later ?. lookup for this type find a value.
        if (adModelMap[type] == null) {
            adModelMap[type] = RewardedInterstitialAdDataModel()
        }
        try {
            val connectivityManager =
                activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val capabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            // Only a cellular or Wi-Fi transport counts as online; no active network, or any other
            // transport, goes to adFreeOrDisabled.
            if (capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || capabilities.hasTransport(
                    NetworkCapabilities.TRANSPORT_WIFI))) {
                // When AdRegistry.isInitialized is true, the listener gets adFreeOrDisabled and
                // nothing is loaded.
                if (isOnDemand && !AdRegistry.isInitialized) {
                    if (!timerRunning) {
                        // A running timer means an earlier request is still waiting, and that
                        // request already opened the dialog.
                        showLoadingDialog(activity, from, type, hideProgress, dialog, finishListener)
                    }
                    // An idle slot with no ad starts a fresh load. A slot still loading joins that
                    // load by making sure a timer runs. A slot that already holds an ad skips
                    // loading and posts a show retry after 500 ms.
                    if (adModelMap[type]?.isAdLoading == false && adModelMap[type]?.mRewardedInterstitialAd == null) {
                        adModelMap[type]?.isAdLoading = true
                        adModelMap[type]?.isAdStatus = 0
                        adModelMap[type]?.oldActName = null

                        // The NONE and APP types log under the bare name; a type such as "home"
                        // logs as "ads_reward_int_home".
                        adModelMap[type]?.eventName = if (type == activity.resources.getString(R.string.ADLIB_CONST_NONE) || type == activity.resources.getString(
                                R.string.ADLIB_CONST_APP)) rewardEventName else "${rewardEventName}_$type"
                    } else {
                        if (adModelMap[type]?.isAdLoading == true && adModelMap[type]?.mRewardedInterstitialAd == null) {
                            if (!timerRunning) {
                                loadTimer = LoadTimer(type, activity, AdRegistry.loadTimeoutMillis).apply { start() }
                                timerRunning = true
                            }
                            return
                        }
                        Handler(activity.mainLooper).postDelayed(
                            RewardedInterstitialShowRetry(
                                activity,
                                finishListener,
                                type,
                                from,
                                hideProgress
                            ), 500
                        )
                        return
                    }
                } else {
                    finishListener.adFreeOrDisabled()
                    return
                }
                //SECTION: Analytics
                if (!isForeground) {
                    requestEvent = "b_request"
                    failToLoadEvent = "b_ftl"
                    loadEvent =  "b_load"
                    showEvent =  "b_show"
                    failToShowEvent =  "b_fts"
                    dismissEvent =  "b_dismiss"
                    impressionEvent =  "b_impr"
                    clickEvent =  "b_click"
                } else {
                    requestEvent = "f_request"
                    failToLoadEvent = "f_ftl"
                    loadEvent =  "f_load"
                    showEvent =  "f_show"
                    failToShowEvent =  "f_fts"
                    dismissEvent =  "f_dismiss"
                    impressionEvent =  "f_impr"
                    clickEvent =  "f_click"
                }
                //SECTION: END

                //SECTION: Loading
                val adUnitId = if (!isForeground) {
                    (AdRegistry.rewardInterstitialAdModels[type] as AdIdModel?)?.backId
                } else {
                    (AdRegistry.rewardInterstitialAdModels[type] as AdIdModel?)?.firstId
                }
                // The request is logged before the id is checked, so it is logged even when the id
                // is null.
                AdRegistry.adEventLogger.logEvent(adModelMap[type]?.eventName ?: "", requestEvent, from, adUnitId, null, null, null)
                if (!adUnitId.isNullOrEmpty()) {
                    RewardedInterstitialAd.load(
                        activity,
                        adUnitId,
                        AdRequest.Builder().build(),
                        RewardedInterstitialLoadWithDialog(activity, type, from, adUnitId, isForeground, isOnDemand, hideProgress, dialog, finishListener)
                    )
                    // The timer starts only after the load is requested, and at most once while
                    // timerRunning stays true.
                    if (!timerRunning) {
                        loadTimer = LoadTimer(type, activity, AdRegistry.loadTimeoutMillis).apply { start() }
                        timerRunning = true
                    }
                } else {
                    // With no ad unit id the slot is released, the loading dialog closed and the
                    // listener told of the failure.
                    if (AdRegistry.adsEnabled) Log.w("AdLibrary", "$logTag loadAd: Ad id not found for $type")
                    adModelMap[type]?.isAdLoading = false
                    dismissLoadingDialog(activity)
                    finishListener.adException()
                }
            } else {
                finishListener.adFreeOrDisabled()
            }
        } catch (e: Exception) {
            if (AdRegistry.adsEnabled) Log.e("AdLibrary_error", "loadRewardAd: ${e.message}")
            // Closing the dialog before adException keeps it from staying on screen after a
            // failure.
            dismissLoadingDialog(activity)
            finishListener.adException()
        }
    }


    /**
     * Acts only when this type already holds a loaded ad and AdRegistry.isInitialized is false;
     * otherwise it returns silently without calling the listener. The reward lambda is empty, so
     * RewardedInterstitialAdCallback reports everything that happens.
     */
    @JvmStatic
    fun showRewardAd(
        activity: Activity,
        from: String,
        type: String,
        isOnDemand: Boolean,
        finishListener: AdFinishListener,
    ) {
        if (adModelMap[type]?.mRewardedInterstitialAd != null && !AdRegistry.isInitialized) {
            adModelMap[type]?.mRewardedInterstitialAd!!.fullScreenContentCallback =
                RewardedInterstitialAdCallback(activity, finishListener, type, from, isOnDemand)

            adModelMap[type]?.mRewardedInterstitialAd!!.show(
                activity, {}
            )
        }
    }

    /**
     * Uses the caller's dialog when one is given, replacing its dismiss and cancel listeners.
     * Those listeners are attached even when the activity is finishing and the dialog is never
     * shown.
     */
    @JvmStatic
    fun showLoadingDialog(
        activity: Activity,
        from: String,
        type: String,
        hideProgress: Boolean,
        dialog: Dialog?,
        finishListener: AdFinishListener,
    ) {
        loadingDialog = dialog ?: LoadingDialog(activity)
        // Dismissing or cancelling the dialog both run the same show task
        val showTask = InterstitialShowTask(type, activity, from, hideProgress, finishListener)
        loadingDialog?.apply {
            setOnDismissListener(InterstitialDialogDismiss(showTask))
            setOnCancelListener(InterstitialDialogCancel(showTask))
        }

        // Showing a dialog for a finishing or destroyed activity throws a window token error, so
        // the dialog is skipped then.
        if (!activity.isFinishing && !activity.isDestroyed) {
            loadingDialog?.show()
        }
    }

    /**
     * If the activity is gone or the dialog is not showing, nothing changes and loadingDialog
     * keeps its reference.
     */
    @JvmStatic
    fun dismissLoadingDialog(activity: Activity) {
        if (!activity.isDestroyed && !activity.isFinishing) {
            if (loadingDialog != null && (loadingDialog?.isShowing == true)) {
                // Dismissing fires the InterstitialDialogDismiss set in showLoadingDialog, which
                // runs the show task for the type that opened the dialog.
                loadingDialog?.dismiss()
                dialogShowing = false
                loadingDialog = null
            }
        }
    }

    /**
     * Background load with no dialog and no timer; finishListener may be null, and only the
     * exception path calls it.
     */
    @JvmStatic
    fun preLoadRewardAd(
        activity: Activity,
        from: String,
        type: String,
        isOnDemand: Boolean,
        finishListener: AdFinishListener?
    ) {
        try {
            val connectivityManager =
                activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val capabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            if (capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || capabilities.hasTransport(
                    NetworkCapabilities.TRANSPORT_WIFI))
            ) {
                if (!AdRegistry.isInitialized) {

                    // A missing model or a load already in flight ends the call here, so two
                    // preloads for one type never overlap.
                    if (adModelMap[type] != null && !adModelMap[type]?.isAdLoading!!) {

                        // A loaded ad is kept rather than replaced.
                        if (adModelMap[type]?.mRewardedInterstitialAd != null) {
                            return
                        }
                        adModelMap[type]?.isAdLoading = true
                        adModelMap[type]?.isAdStatus = 0
                        adModelMap[type]?.oldActName = null

                        adModelMap[type]?.eventName = if (type == activity.resources.getString(R.string.ADLIB_CONST_NONE) || type == activity.resources.getString(
                                R.string.ADLIB_CONST_APP)) rewardEventName else "${rewardEventName}_$type"

                    } else {
                        return
                    }

                    //SECTION: Analytics
                    if (!isOnDemand) {
                        requestEvent = "b_request"
                        failToLoadEvent = "b_ftl"
                        loadEvent =  "b_load"
                        showEvent =  "b_show"
                        failToShowEvent =  "b_fts"
                        dismissEvent =  "b_dismiss"
                        impressionEvent =  "b_impr"
                        clickEvent =  "b_click"
                    } else {
                        requestEvent = "f_request"
                        failToLoadEvent = "f_ftl"
                        loadEvent =  "f_load"
                        showEvent =  "f_show"
                        failToShowEvent =  "f_fts"
                        dismissEvent =  "f_dismiss"
                        impressionEvent =  "f_impr"
                        clickEvent =  "f_click"
                    }
                    //SECTION: END

                    //SECTION: Loading
                    val adUnitId = if (!isOnDemand) {
                        (AdRegistry.rewardInterstitialAdModels[type] as AdIdModel?)?.backId
                    } else {
                        (AdRegistry.rewardInterstitialAdModels[type] as AdIdModel?)?.firstId
                    }
                    adModelMap[type]?.isAdLoading = true
                    // Here the request event is logged only when an id exists. A missing id just
                    // frees the slot for a later attempt and does not notify the listener.
                    if (!adUnitId.isNullOrEmpty()) {
                        AdRegistry.adEventLogger.logEvent(adModelMap[type]?.eventName ?: "", requestEvent, from, adUnitId, null, null, null)
                        RewardedInterstitialAd.load(
                            activity,
                            adUnitId,
                            AdRequest.Builder().build(),
                            RewardedInterstitialLoadWithListener(activity, type, from, adUnitId, isOnDemand, finishListener)
                        )
                    } else {
                        if (AdRegistry.adsEnabled) Log.w("AdLibrary", "$logTag loadAd: Ad id not found for $type")
                        adModelMap[type]?.isAdLoading = false
                    }
                    //SECTION: END
                }
            }
        } catch (e: Exception) {
            if (AdRegistry.adsEnabled) Log.e("AdLibrary_error", "preLoadRewardAd: ${e.message}")
            // No dialog to close on this path, so only the listener, when one is given, hears of
            // the failure.
            finishListener?.adException()
        }
    }

}
