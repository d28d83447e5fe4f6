/*
 * Loads one app-open ad at a time and tracks whether the loaded ad is still fresh.
 * loadSplashOpenAd checks the registry, the network and the loading state, then picks a foreground
 * or background unit id and set of event names. It logs the request and starts an asynchronous
 * AppOpenAd.load whose callback receives this manager, the listener and the chosen unit id.
 * isLoading and the event names are shared mutable state, and a call is refused while isLoading is
 * true.
 */
package com.selrabex.fotoaikeyboard.appopen

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener
import com.selrabex.fotoaikeyboard.exceptions.AdException
import java.lang.System as TimeUtils
import com.selrabex.fotoaikeyboard.utils.MessageFormatter
import com.selrabex.fotoaikeyboard.rewardfunctions.AdRegistry

class SplashOpenAdManager {
    @JvmField var appOpenAd: AppOpenAd? = null
    @JvmField var isLoading = false
    /**
     * Compared with the current time in isAdAvailable: an ad loaded at time 0 counts as available
     * until 14,400,000 ms later, and the comparison is strict.
     */
    @JvmField var loadTimeMillis: Long = 0
    /**
     * Event names default to the foreground set and are overwritten with the f_ or b_ set on each
     * load that gets past the early checks.
     */
    var requestEvent = "f_request"
    @JvmField var failToLoadEvent = "f_ftl"
    @JvmField var loadEvent = "f_load"
    @JvmField var showEvent = "f_show"
    @JvmField var failToShowEvent = "f_fts"
    @JvmField var dismissEvent = "f_dismiss"
    @JvmField var impressionEvent = "f_impr"
    @JvmField var clickEvent = "f_click"
    fun isAdAvailable(): Boolean {
        val fourHours = 4 * 60 * 60 * 1000L
        return appOpenAd != null && (TimeUtils.currentTimeMillis() - loadTimeMillis) < fourHours
    }

    fun loadSplashOpenAd(
        activity: Activity,
        adLocation: String,
        isForeground: Boolean,
        listener: AdFinishListener
    ) {
        val adUnitId: String
        try {
            // Each of these early returns leaves the listener uncalled and isLoading untouched.
            if (AdRegistry.isInitialized) {
                return
            }

            val connectivityManager =
                activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetwork
            val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
            // Only Wi-Fi or cellular transport counts as connected; when there are no
            // capabilities, for example with no active network, the result is false.
            val isConnected = capabilities?.run {
                hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || hasTransport(
                    NetworkCapabilities.TRANSPORT_CELLULAR
                )
            } ?: false
            if (!isConnected) {
                return
            }

            if (isLoading || isAdAvailable()) {
                return
            }

            // Set before the ad model lookup, so a missing model throws with isLoading already
            // true, and the catch block must reset it.
            isLoading = true
            if (isForeground) {
                requestEvent = "f_request"
                failToLoadEvent = "f_ftl"
                loadEvent = "f_load"
                showEvent = "f_show"
                failToShowEvent = "f_fts"
                dismissEvent = "f_dismiss"
                impressionEvent = "f_impr"
                clickEvent = "f_click"
                val adType =
                    AdRegistry.rewardAdIds ?: throw AdException(
                        "Splash Open Ad Model not found",
                        null
                    )
                // Foreground loads use firstId and background loads use backId; adUnitId is
                // assigned exactly once on either path.
                adUnitId = adType.firstId
            } else {
                requestEvent = "b_request"
                failToLoadEvent = "b_ftl"
                loadEvent = "b_load"
                showEvent = "b_show"
                failToShowEvent = "b_fts"
                dismissEvent = "b_dismiss"
                impressionEvent = "b_impr"
                clickEvent = "b_click"
                val adType =
                    AdRegistry.rewardAdIds ?: throw AdException(
                        "Splash Open Ad Model not found",
                        null
                    )
                adUnitId = adType.backId
            }
            AdRegistry.adEventLogger.logEvent(
                "ads_appopen_spl",
                requestEvent,
                adLocation,
                adUnitId,
                "",
                null,
                null
            )
            // Loading finishes later in AppOpenLoadCallback2; this method returns right after
            // starting the request.
            AppOpenAd.load(
                activity,
                adUnitId,
                AdRequest.Builder().build(),
                AppOpenLoadCallback2(
                    this,
                    adLocation,
                    activity,
                    listener,
                    adUnitId,
                    isForeground
                )
            )
        } catch (e: Exception) {
            // Any failure, including a missing ad model, ends the load and reaches the listener;
            // it is logged only when shouldShowAd is true.
            isLoading = false
            val msg = MessageFormatter.formatMessage("loadSplashOpenAd: ", e.message, "message")
            if (AdRegistry.shouldShowAd) {
                Log.e("AdLibrary_error", msg)
            }
            listener.adException()
        }
    }
}
