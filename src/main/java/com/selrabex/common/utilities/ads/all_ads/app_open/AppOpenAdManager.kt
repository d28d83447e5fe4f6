/*
 * Keeps at most one app-open ad from the Google Mobile Ads SDK in memory, loads it and shows it
 * full screen. loadOpenAd picks an ad unit from AdRegistry for foreground or background use, marks
 * a request in flight and passes AppOpenLoadCallback to AppOpenAd.load; that callback stores the
 * ad and its time. showAdIfAvailable shows a cached ad younger than four hours under
 * AppOpenShowCallback, which drops the ad and requests the next one once it is dismissed or fails
 * to show. The loading and showing flags and the event-name fields are state shared by these
 * paths, and each step is logged through AdStateTracker.eventLogger under "ads_appopen".
 */
package com.selrabex.common.utilities.ads.all_ads.app_open

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.Log
import androidx.annotation.Keep
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback
import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener
import com.selrabex.fotoaikeyboard.appopen2.AdStateTracker
import com.selrabex.fotoaikeyboard.rewardfunctions.AdRegistry
import java.util.Date

/**
 * One instance owns one cached ad; its fields are read and written both by the public methods and
 * by the SDK callbacks below.
 */
@Keep
@SuppressLint("LogNotTimber")
class AppOpenAdManager {

    // Ad load callback for logging
    inner class AppOpenLoadCallback(
        private val activity: Activity,
        private val adUnitId: String?,
        private val isForegroundAd: Boolean
    ) : AppOpenAdLoadCallback() {

        /**
         * Stores the ad and stamps loadTime for the freshness check in isAdAvailable, then clears
         * isLoadingAd so the next one-argument loadOpenAd call is no longer turned away.
         */
        @SuppressLint("LogNotTimber")
        override fun onAdLoaded(ad: AppOpenAd) {
            Log.d("AdLibrary", "$TAG Ad was loaded")
            appOpenAd = ad  // Assign the loaded ad
            loadTime = (Date()).time
            isLoadingAd = false
            // Log ad loaded event
            AdStateTracker.eventLogger.logEvent(ADS_APPOPEN, LOAD, activity,  adUnitId, null, null)
        }

        /**
         * A failure only clears the loading flag and logs; no retry is scheduled here, so the next
         * attempt waits for another loadOpenAd call, such as the one showAdIfAvailable makes when
         * no ad is ready.
         */
        @SuppressLint("LogNotTimber")
        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            // Handle the error
            Log.e("AdLibrary_error", "$TAG Ad was loaded fail ${loadAdError.message}")
            // Clear the loading state
            isLoadingAd = false
            // Log failed to load event
            AdStateTracker.eventLogger.logEvent(ADS_APPOPEN, FAIL_TO_LOAD, activity, loadAdError.message, Bundle().apply {
                putString("network", appOpenAd?.responseInfo?.mediationAdapterClassName ?: "null")
                putString("error_code", loadAdError.code.toString())
            }, null)
        }
    }

    // Ad show callback for logging
    inner class AppOpenShowCallback(
        private val adFinishListener: AdFinishListener,
        private val activity: Activity,
        private val isForegroundAd: Boolean
    ) : FullScreenContentCallback() {

        override fun onAdClicked() {
            super.onAdClicked()
            Log.d("AdLibrary_click","$TAG Ad was clicked")
            // Log ad clicked event
            AdStateTracker.eventLogger.logEvent(ADS_APPOPEN, CLICK, activity, null, null, null)
        }

        /**
         * The ad is dropped and isShowingAd cleared before the listener and the reload run, so the
         * reload sees isAdAvailable as false and really requests a new ad.
         */
        override fun onAdDismissedFullScreenContent() {
            // Called when dismissed.
            Log.d("AdLibrary","$TAG Ad dismissed fullscreen content.")
            appOpenAd = null
            isShowingAd = false
            adFinishListener.adFinished()
            // The two-argument overload skips the isLoadingAd check, and passing the same flag
            // keeps the same ad unit and event-name prefix for the next ad.
            loadOpenAd(activity, isForegroundAd)  // Load next ad
            val bundle = Bundle()
            bundle.putString("ads_event", "App Open Ad Show")
            bundle.putString("is_forground", isForegroundAd.toString())
            // Log ad dismissed event
            AdStateTracker.eventLogger.logEvent(ADS_APPOPEN, DISMISS, activity, null, bundle, null)
        }

        /**
         * Same cleanup and reload as a dismissal, but the listener is told through adException
         * instead of adFinished.
         */
        @SuppressLint("LogNotTimber")
        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            Log.d("AdLibrary_error","$TAG Ad failed to show fullscreen content ${adError.message}.")
            appOpenAd = null
            isShowingAd = false
            adFinishListener.adException()
            loadOpenAd(activity, isForegroundAd)  // Load next ad
            // Log failed to show event
            AdStateTracker.eventLogger.logEvent(ADS_APPOPEN, FAIL_TO_SHOW, activity, adError.message, Bundle().apply {
                putString("network", appOpenAd?.responseInfo?.mediationAdapterClassName ?: "null")
                putString("error_code", adError.code.toString())
            }, null)
        }

        override fun onAdImpression() {
            super.onAdImpression()
            Log.d("AdLibrary","$TAG Ad recorded an impression")
            // Log ad impression event
            AdStateTracker.eventLogger.logEvent(ADS_APPOPEN, IMPRESSION, activity, null, null, null)
        }

        /**
         * loadTime is reset to the moment of showing; the bundle carries the foreground flag as
         * the text "true" or "false".
         */
        override fun onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent()
            Log.d("AdLibrary","$TAG Ad showed fullscreen content")
            loadTime = Date().time
            val bundle = Bundle()
            bundle.putString("ads_event", "App Open Ad Show")
            bundle.putString("is_forground", isForegroundAd.toString())
            // Log ad shown event
            AdStateTracker.eventLogger.logEvent(ADS_APPOPEN, SHOW, activity, null, bundle, null)
        }
    }

    private val TAG = "app_open : "
    /**
     * The single cached ad: null before the first load and again after a dismissal or a failed
     * show.
     */
    private var appOpenAd: AppOpenAd? = null
    /**
     * Guards the one-argument loadOpenAd against starting a second request while one is in flight.
     */
    private var isLoadingAd = false
    /**
     * True from show() until the ad is dismissed or fails to show; while it is true
     * showAdIfAvailable will not show again.
     */
    var isShowingAd = false
    /**
     * Epoch milliseconds of the last load or show; the initial 0 never counts as fresh on its own,
     * because isAdAvailable also needs a non-null ad.
     */
    private var loadTime: Long = 0

    /**
     * Event names are rewritten by each loadOpenAd call to "f_" or "b_" values, and the callbacks
     * read these fields when an event fires, so they log under the prefix of the most recent load.
     */
    private var REQUEST  = "f_request"
    private var FAIL_TO_LOAD  = "f_ftl"
    private var LOAD = "f_load"
    private var SHOW  = "f_show"
    private var FAIL_TO_SHOW  = "f_fts"
    private var DISMISS  = "f_dismiss"
    private var IMPRESSION  = "f_impr"
    private var CLICK  = "f_click"
    private val ADS_APPOPEN = "ads_appopen"



    /**
     * Always loads as foreground, and does nothing while a request is already in flight.
     */
    fun loadOpenAd(activity: Activity) {
        if (!isLoadingAd) {
            loadOpenAd(activity, true)
        }
    }

    fun loadOpenAd(activity: Activity, isForegroundAd : Boolean) {
        // Offline mode check
        try {
            if (!AdRegistry.isInitialized) {
                val connectivityManager =
                    activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val network = connectivityManager.activeNetwork
                val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
                if (networkCapabilities == null || !(networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
                ) {
                    return // Skip ad loading if no internet connection
                }
            } else {
                return
            }

            // A request is made only when no fresh ad is cached, so a valid ad is never replaced.
            if (!isAdAvailable()) {
                var adunitid : String? = null

                // Foreground loads use firstId and background loads use backId from
                // AdRegistry.nativeAdIds.
                if (isForegroundAd) {
                    REQUEST  = "f_request"
                    FAIL_TO_LOAD  = "f_ftl"
                    LOAD = "f_load"
                    SHOW  = "f_show"
                    FAIL_TO_SHOW  = "f_fts"
                    DISMISS  = "f_dismiss"
                    IMPRESSION  = "f_impr"
                    CLICK  = "f_click"
                    adunitid = AdRegistry.nativeAdIds?.firstId
                } else {
                    REQUEST  = "b_request"
                    FAIL_TO_LOAD  = "b_ftl"
                    LOAD = "b_load"
                    SHOW  = "b_show"
                    FAIL_TO_SHOW  = "b_fts"
                    DISMISS  = "b_dismiss"
                    IMPRESSION  = "b_impr"
                    CLICK  = "b_click"
                    adunitid = AdRegistry.nativeAdIds?.backId
                }
                // With a null id nothing is requested and isLoadingAd is left unchanged.
                adunitid?.let { adUnitId ->
                    isLoadingAd = true

                    // Log ad request event
                    AdStateTracker.eventLogger.logEvent(ADS_APPOPEN, REQUEST, activity, adUnitId, null, null)

                    val request = AdRequest.Builder().build()
                    // The result arrives later through the callback, which captures this activity,
                    // id and flag.
                    AppOpenAd.load(activity, adUnitId, request, AppOpenLoadCallback(activity, adUnitId, isForegroundAd))
                } ?: run {
                    if (AdRegistry.isDebugLogEnabled) {
                        Log.d("AdLibrary", "$TAG open ads ids are null")
                    }
                }
            }
        } catch (e: Exception) {
            // Resetting the flag keeps an exception from blocking every later one-argument load.
            isLoadingAd = false
            if (AdRegistry.isDebugLogEnabled) {
                Log.e("AdLibrary_error", "loadOpenAd: ${e.message}", )
            }
        }
    }

    /**
     * For numHours 4 the limit is 3600000 × 4 = 14,400,000 ms, so an ad loaded 3 h 59 min ago
     * passes and one loaded 4 h ago does not; Int times Long yields a Long, so the product cannot
     * overflow an Int.
     */
    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {
        val dateDifference: Long = Date().time - loadTime
        val numMilliSecondsPerHour = 3600000
        return dateDifference < numMilliSecondsPerHour * numHours
    }

    fun isAdAvailable(): Boolean {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4)
    }

    /**
     * Read-only view of the in-flight flag for callers.
     */
    val isAdLoading: Boolean
        get() = isLoadingAd

    /**
     * The listener gets its outcome either at once, through adFreeOrDisabled, adFinished or
     * adException, or later from AppOpenShowCallback once a shown ad ends.
     */
    fun showAdIfAvailable(
        activity: Activity,
        isForegroundAd : Boolean,
        adFinishListener: AdFinishListener) {
        try {
            if (AdRegistry.isInitialized) {
                val connectivityManager =
                    activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val network = connectivityManager.activeNetwork
                val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
                if (networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
                ) {
                    adFinishListener.adFreeOrDisabled()
                    return
                }
            }

            // When nothing can be shown, a foreground load is started (skipped if one is already
            // running) and the caller is released at once instead of waiting for an ad.
            if (isShowingAd || !isAdAvailable()) {
                if (AdRegistry.isDebugLogEnabled) {
                    Log.d("AdLibrary",TAG + " The app open ad is not ready yet.")
                }
                loadOpenAd(activity)
                adFinishListener.adFinished()
                return
            }

            // The callback is attached before show() so every event of this showing is reported
            // and cleans up.
            appOpenAd?.setFullScreenContentCallback(
                AppOpenShowCallback(
                    adFinishListener,
                    activity,
                    isForegroundAd
                )
            )
            // Set before show() so a second call made while the ad is on screen is turned away by
            // the check above.
            isShowingAd = true
            appOpenAd?.show(activity)

        } catch (e: Exception) {
            if (AdRegistry.isDebugLogEnabled) {
                Log.e("AdLibrary_error", "showOpenAd: ${e.message}")
            }
            adFinishListener.adException()
        }
    }


}
