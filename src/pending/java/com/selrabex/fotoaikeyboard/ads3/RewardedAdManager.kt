/*
 * Loads, preloads and shows Google Mobile Ads rewarded ads, keeping one RewardedAdDataModel per ad
 * key in rewardedAdModels as shared state. loadRewardAd checks the network and flags and opens a
 * loading dialog. It then starts a load, keeps a timeout timer going for a load already in flight,
 * or posts showRewardAd once an ad is stored. preLoadRewardAd starts a load with no dialog or
 * timer. showRewardAd logs full-screen events, closes the loading dialog on show and clears the
 * stored ad on dismissal so the next call loads again.
 */
package com.selrabex.fotoaikeyboard.ads3

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.util.Log
import com.foto.ai.keyboard.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener
import com.selrabex.common.utilities.ads.all_ads.reward.RewardedAdDataModel
import com.selrabex.common.utilities.ads.model.AdIdModel
import com.selrabex.fotoaikeyboard.dialog3.LoadingDialog
import com.selrabex.fotoaikeyboard.rewardfunctions.AdRegistry

object RewardedAdManager {
    var debugLogging = false
    /**
     * Guards against starting a second AdTimer; the code here only sets it to true, when a timer
     * starts.
     */
    var timerRunning = false
    /**
     * Insertion-ordered map from ad key to its state: loading flag, loaded RewardedAd, adStatus,
     * event name and oldActName. Entries are created on first use and never removed in this
     * object.
     */
    val rewardedAdModels = LinkedHashMap<String, RewardedAdDataModel>()
    val logTag: String =
        RewardedAdManager::class.java.simpleName
    var rewardTimer: AdTimer? = null
    /**
     * Base for per-key event names: a key equal to the ADLIB_CONST_NONE or ADLIB_CONST_APP string
     * logs under ads_reward itself, and any other key, say home, logs under ads_reward_home.
     */
    val eventPrefix = "ads_reward"
    /**
     * These action names start as the f_ set and are overwritten with the f_ or b_ set at the
     * start of every new load. Since they are object-wide, later callbacks for any key log with
     * whichever set the latest load chose.
     */
    var requestEvent: String = "f_request"
    var failToLoadEvent: String = "f_ftl"
    var loadEvent: String = "f_load"
    var showEvent: String = "f_show"
    var failToShowEvent: String = "f_fts"
    var dismissEvent: String = "f_dismiss"
    var impressionEvent: String = "f_impr"
    var clickEvent: String = "f_click"
    /**
     * Holds the dialog opened by showLoadingDialog until dismissLoadingDialog or the show callback
     * clears it.
     */
    var loadingDialog: Dialog? = null
    var enabled = true



    /**
     * Shows the stored ad for adKey only when one is loaded and AdRegistry.isInitialized is false;
     * otherwise it returns without calling the listener. isFrontAd picks firstId or backId for the
     * logged id.
     */
    fun showRewardAd(
        activity: Activity,
        actName: String,
        adKey: String,
        isFrontAd: Boolean,
        listener: AdFinishListener
    ) {
            if (rewardedAdModels[adKey]?.mRewardedAd != null) {
                if (!AdRegistry.isInitialized) {
                    // The callback is attached right before show, so every full-screen event for
                    // this ad is logged with the actName and id given to this call.
                    rewardedAdModels[adKey]?.mRewardedAd!!.fullScreenContentCallback = object :
                        FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            if (rewardedAdModels[adKey] != null) {
                                AdRegistry.adEventLogger.logEvent(
                                    rewardedAdModels[adKey]?.eventName ?: "",
                                    dismissEvent,
                                    actName,
                                    if (isFrontAd) {
                                        (AdRegistry.rewardAdModels[adKey] as AdIdModel?)?.firstId
                                    } else {
                                        (AdRegistry.rewardAdModels[adKey] as AdIdModel?)?.backId
                                    },
                                    activity.getString(R.string.reward_ad_dismissed),
                                    (AdRegistry.rewardAdModels[adKey] as AdIdModel?)?.adPriority,
                                    (AdRegistry.rewardAdModels[adKey] as AdIdModel?)?.adSource
                                )
                            }
                            // adStatus 0 marks the slot as idle after dismissal; mRewardedAd is
                            // cleared so the next request loads a fresh ad.
                            rewardedAdModels[adKey]?.adStatus = 0
                            rewardedAdModels[adKey]?.mRewardedAd = null
                            listener.adDismiss()
                        }

                        override fun onAdFailedToShowFullScreenContent(error: AdError) {
                            if (rewardedAdModels[adKey] != null) {
                                AdRegistry.adEventLogger.logEvent(
                                    rewardedAdModels[adKey]?.eventName ?: "",
                                    failToShowEvent,
                                    actName,
                                    if (isFrontAd) {
                                        (AdRegistry.rewardAdModels[adKey] as AdIdModel?)?.firstId
                                    } else {
                                        (AdRegistry.rewardAdModels[adKey] as AdIdModel?)?.backId
                                    },
                                    activity.getString(R.string.reward_failed_show),
                                    (AdRegistry.rewardAdModels[adKey] as AdIdModel?)?.adPriority,
                                    (AdRegistry.rewardAdModels[adKey] as AdIdModel?)?.adSource
                                )
                            }
                            // A show failure reaches the listener as adLoadError, and the stored
                            // ad and its adStatus are left as they were.
                            listener.adLoadError()
                        }

                        override fun onAdShowedFullScreenContent() {
                            if (rewardedAdModels[adKey] != null) {
                                AdRegistry.adEventLogger.logEvent(
                                    rewardedAdModels[adKey]?.eventName ?: "",
                                    showEvent,
                                    actName,
                                    if (isFrontAd) (AdRegistry.rewardAdModels[adKey] as AdIdModel?)?.firstId else (AdRegistry.rewardAdModels[adKey] as AdIdModel?)?.backId,
                                    activity.getString(R.string.reward_overlay_show),
                                    (AdRegistry.rewardAdModels[adKey] as AdIdModel?)?.adPriority,
                                    (AdRegistry.rewardAdModels[adKey] as AdIdModel?)?.adSource
                                )
                            }
                            // The loading dialog is closed only while the activity is alive, and
                            // any exception from dismiss is swallowed so adStatus and
                            // listener.show still run. Dismissing also fires the dismiss listener
                            // set in showLoadingDialog.
                            try {
                                if (loadingDialog?.isShowing == true && !activity.isFinishing && !activity.isDestroyed) {
                                    loadingDialog?.dismiss()
                                    loadingDialog = null
                                }
                            } catch (_: Exception) {
                            }
                            // adStatus 2 records that the ad reached the screen, as opposed to 0
                            // at load start and after dismissal.
                            rewardedAdModels[adKey]?.adStatus = 2
                            listener.show()
                        }
                    }
                    rewardedAdModels[adKey]?.mRewardedAd!!.show(activity) {


                    }
                }
            } else {
                return
            }

    }

    /**
     * Uses the caller's dialog if one is given, else a new LoadingDialog, and stores it in
     * loadingDialog. Dismiss and cancel both run the same RewardAdShowTask.showAd, so closing the
     * dialog by any route hands control to that task.
     */
    fun showLoadingDialog(
        activity: Activity,
        actName: String,
        adKey: String,
        isFrontAd: Boolean,
        mDialog: Dialog?,
        listener: AdFinishListener
    ) {
            loadingDialog = mDialog ?: LoadingDialog(activity)
            val mRewardAdShowTask =
                RewardAdShowTask(activity, adKey, actName, isFrontAd, listener)
            loadingDialog?.setOnDismissListener {
                mRewardAdShowTask.showAd()
            }

            loadingDialog?.setOnCancelListener {
                mRewardAdShowTask.showAd()
            }

            // Showing a dialog on a finishing or destroyed activity fails, so it is skipped then,
            // while the listeners stay attached.
            if (!activity.isFinishing && !activity.isDestroyed) {
                loadingDialog?.show()
            }


    }

    /**
     * Closes and forgets the stored dialog only while the activity is alive and the dialog is
     * showing; otherwise loadingDialog keeps its reference. A successful dismiss also resets
     * debugLogging to false.
     */
    fun dismissLoadingDialog(activity: Activity) {
        if (!activity.isDestroyed && !activity.isFinishing) {
            if (loadingDialog?.isShowing == true) {
                try {
                    loadingDialog?.dismiss()
                    debugLogging = false
                    loadingDialog = null

                } catch (_: Exception) {
                }

            }
        }
    }

    /**
     * isFrontShow goes to the dialog and to showRewardAd, while isFrontAd picks firstId or backId
     * and the f_ or b_ event names for a new load.
     */
    fun loadRewardAd(
        activity: Activity,
        actName: String,
        adKey: String,
        isAdEnabled: Boolean,
        isFrontShow: Boolean,
        mDialog: Dialog?,
        listener: AdFinishListener,
        isFrontAd: Boolean

    ) {
            // Creating the entry first means every later lookup for this key finds a model.
            if (!rewardedAdModels.containsKey(adKey)) {
                rewardedAdModels[adKey] = RewardedAdDataModel()
            }

            try {
                val connectivityManager =
                    activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val network = connectivityManager.activeNetwork
                val capabilities = connectivityManager.getNetworkCapabilities(network)
                // Only Wi-Fi or cellular transport counts as connected; a missing network or null
                // capabilities gives false.
                val enabled = capabilities?.run {
                    hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                } ?: false

                // With no network, isAdEnabled false or AdRegistry.isInitialized true, nothing
                // loads and the listener gets adFreeOrDisabled.
                if (enabled && isAdEnabled && !AdRegistry.isInitialized) {

                    // While a timer is running the dialog is not opened again.
                    if (!timerRunning) {
                        showLoadingDialog(activity, actName, adKey, isFrontShow, mDialog, listener)
                    }

                    // Example: the first call for a fresh key finds isAdLoading false and no ad,
                    // so a load starts. A second call before the load returns takes the next
                    // branch. A call after the ad is stored takes the last branch and shows it.
                    if (rewardedAdModels[adKey]?.isAdLoading == false && rewardedAdModels[adKey]?.mRewardedAd == null) {

                        rewardedAdModels[adKey]?.isAdLoading = true
                        rewardedAdModels[adKey]?.adStatus = 0
                        rewardedAdModels[adKey]?.oldActName = null
                        rewardedAdModels[adKey]?.eventName =
                            if (adKey == activity.resources.getString(R.string.ADLIB_CONST_NONE) || adKey == activity.resources.getString(
                                    R.string.ADLIB_CONST_APP
                                )
                            ) eventPrefix else
                                "${eventPrefix}_$adKey"

                        if (isFrontAd) {
                            requestEvent = "f_request"
                            failToLoadEvent = "f_ftl"
                            loadEvent = "f_load"
                            showEvent = "f_show"
                            failToShowEvent = "f_fts"
                            dismissEvent = "f_dismiss"
                            impressionEvent = "f_impr"
                            clickEvent = "f_click"
                        } else {
                            requestEvent = "b_request"
                            failToLoadEvent = "b_ftl"
                            loadEvent = "b_load"
                            showEvent = "b_show"
                            failToShowEvent = "b_fts"
                            dismissEvent = "b_dismiss"
                            impressionEvent = "b_impr"
                            clickEvent = "b_click"
                        }

                        val adId: String? = if (isFrontAd) {
                            (AdRegistry.rewardAdModels[adKey] as AdIdModel?)?.firstId
                        } else {
                            (AdRegistry.rewardAdModels[adKey] as AdIdModel?)?.backId
                        }

                        // The request is logged before the id is checked, so a missing id still
                        // leaves a request event.
                        AdRegistry.adEventLogger.logEvent(rewardedAdModels[adKey]?.eventName ?: "", requestEvent, actName, adId, null, null, null)

                        // With no ad id the slot is marked idle again, the loading dialog is closed
                        // and the listener hears a load error.
                        if (adId.isNullOrEmpty()) {
                            if (AdRegistry.isLogEnabled) {
                                Log.w("AdLibrary", "$logTag loadRewardedAd: Ad id not found for $adKey")
                            }
                            rewardedAdModels[adKey]?.isAdLoading = false
                            dismissLoadingDialog(activity)
                            listener.adLoadError()
                        } else {
                            val adRequest = AdRequest.Builder().build()

                            // RewardAdLoaderWithDialog receives the load result together with the
                            // dialog, flags and listener.
                            RewardedAd.load(activity, adId, adRequest,
                                RewardAdLoaderWithDialog(adKey, actName, adId, isFrontAd, activity, isAdEnabled, mDialog, listener)
                            )

                            // At most one timer at a time: AdTimer gets the key, activity,
                            // AdRegistry.loadTimeoutMillis and 0, and timerRunning blocks another
                            // start.
                            if (!timerRunning) {
                                rewardTimer = AdTimer(adKey, activity, AdRegistry.loadTimeoutMillis, 0)
                                rewardTimer?.start()
                                timerRunning = true
                            }
                        }
                    } else if (rewardedAdModels[adKey]?.isAdLoading == true && rewardedAdModels[adKey]?.mRewardedAd == null) {
                        // A load is already in progress; only make sure the timeout timer is running
                        if (!timerRunning) {
                            rewardTimer = AdTimer(adKey, activity, AdRegistry.loadTimeoutMillis, 0)
                            rewardTimer?.start()
                            timerRunning = true
                        }
                    } else {
                        // An ad is already stored, so showRewardAd is posted on the activity's
                        // main looper 500 ms later rather than run at once.
                        Handler(activity.mainLooper).postDelayed({
                            showRewardAd(activity, actName, adKey, isFrontShow, listener)
                        }, 500L)
                    }
                } else {
                    listener.adFreeOrDisabled()
                }
            } catch (e: Exception) {
                // Any exception, including one from the connectivity service, closes the dialog
                // and reports adException.
                if (AdRegistry.isLogEnabled) {
                    Log.e("AdLibrary_error", "loadRewardAd: ${e.message}")
                }
                dismissLoadingDialog(activity)
                listener.adException()

            }

    }

    /**
     * Starts a load for adKey with no dialog or timer. Unlike loadRewardAd, it takes no
     * isAdEnabled flag. With no network or with AdRegistry.isInitialized true, it returns without
     * touching the listener.
     */
    fun preLoadRewardAd(
        activity: Activity,
        actName: String,
        adKey: String,
        isFrontAd: Boolean,
        listener: AdFinishListener? = null

    ) {
        if (!rewardedAdModels.containsKey(adKey)) {
            rewardedAdModels[adKey] = RewardedAdDataModel()
        }
        try {
            val connectivityManager =
                activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            val enabled = capabilities?.run {
                hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
            } ?: false
            if (enabled) {
                if (AdRegistry.isInitialized) {
                    return
                }


                if (rewardedAdModels[adKey]?.isAdLoading == false && rewardedAdModels[adKey]?.mRewardedAd == null) {
                    rewardedAdModels[adKey]?.isAdLoading = true
                    rewardedAdModels[adKey]?.adStatus = 0
                    rewardedAdModels[adKey]?.oldActName = null
                    rewardedAdModels[adKey]?.eventName =
                        if (adKey == activity.resources.getString(R.string.ADLIB_CONST_NONE) || adKey == activity.resources.getString(
                                R.string.ADLIB_CONST_APP
                            )
                        ) eventPrefix else
                            "${eventPrefix}_$adKey"
                    if (isFrontAd) {
                        requestEvent = "f_request"
                        failToLoadEvent = "f_ftl"
                        loadEvent = "f_load"
                        showEvent = "f_show"
                        failToShowEvent = "f_fts"
                        dismissEvent = "f_dismiss"
                        impressionEvent = "f_impr"
                        clickEvent = "f_click"
                    } else {
                        requestEvent = "b_request"
                        failToLoadEvent = "b_ftl"
                        loadEvent = "b_load"
                        showEvent = "b_show"
                        failToShowEvent = "b_fts"
                        dismissEvent = "b_dismiss"
                        impressionEvent = "b_impr"
                        clickEvent = "b_click"
                    }

                    val adId: String? = if (isFrontAd) {
                        (AdRegistry.rewardAdModels[adKey] as AdIdModel?)?.firstId
                    } else {
                        (AdRegistry.rewardAdModels[adKey] as AdIdModel?)?.backId
                    }

                    rewardedAdModels[adKey]?.isAdLoading = true

                    // A missing id only clears the loading flag; no request event is logged and
                    // the listener is not told.
                    if (adId.isNullOrEmpty()) {
                        if (AdRegistry.isLogEnabled) {
                            Log.w("AdLibrary", "$logTag loadRewardedAd: Ad id not found for $adKey")
                        }
                        rewardedAdModels[adKey]?.isAdLoading = false
                    } else {
                        AdRegistry.adEventLogger.logEvent(rewardedAdModels[adKey]?.eventName ?: "", requestEvent, actName, adId, null, null, null)

                        val adRequest = AdRequest.Builder().build()

                        // RewardAdLoader gets the optional listener, which may be null.
                        RewardedAd.load(activity, adId, adRequest,
                            RewardAdLoader(activity, adKey, actName, adId, isFrontAd, listener)
                        )
                    }
                }
            }
        } catch (e: Exception) {
            if (AdRegistry.isLogEnabled) {
                Log.e("AdLibrary_error", "preLoadRewardAd: ${e.message}")
            }
            // Exceptions reach the listener as adException, and the call is skipped when no
            // listener was given.
            listener?.adException()

        }
    }
}
