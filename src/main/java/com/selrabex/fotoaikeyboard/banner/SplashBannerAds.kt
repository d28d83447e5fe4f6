/*
 * Loads one banner ad for a splash placement into a caller-supplied FrameLayout. Control passes
 * through the same gates as OtherBannerAds: AdRegistry.isInitialized, then network, then
 * shouldReload. Each of them empties the container and reports adFreeOrDisabled. Past them,
 * isFront chooses firstId or backId from AdRegistry.splashBannerAdIds and the matching "f_" or
 * "b_" event names, logs the request, then builds, loads and attaches an AdView. Later events go
 * to a FrameAdListener built with last argument 1.
 */
package com.selrabex.fotoaikeyboard.banner

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import android.widget.FrameLayout
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener
import com.selrabex.fotoaikeyboard.exceptions.AdException
import com.selrabex.fotoaikeyboard.adsize.AdSizeHelper
import com.selrabex.fotoaikeyboard.adview.AdViewHelper
import com.selrabex.fotoaikeyboard.rewardfunctions.AdRegistry

object SplashBannerAds {

    @JvmField
    var adView: AdView? = null


    @JvmStatic
    fun loadBannerAds(
        activity: Activity,
        isFront: Boolean,
        actName: String,
        placementKey: String,
        adSizeKey: String,
        shouldReload: Boolean,
        container: FrameLayout,
        adFinishListener: AdFinishListener?,
    ) {
        try {
            // If AdRegistry.isInitialized is set, the container is cleared and nothing is
            // requested.
            if (AdRegistry.isInitialized) {
                container.removeAllViews()
                AdViewHelper.clearAdView(container)
                adFinishListener?.adFreeOrDisabled()
                return
            }
            val connectivityManager =
                activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            // Connectivity counts only when the active network reports a Wi-Fi or cellular
            // transport. No active network gives null capabilities, which falls through to false.
            val isNetworkAvailable = connectivityManager.getNetworkCapabilities(
                connectivityManager.activeNetwork
            )?.let {
                it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
            } ?: false

            // Offline or shouldReload == false both clear the container and report
            // adFreeOrDisabled, the same as the registry check.
            if (!isNetworkAvailable || !shouldReload) {
                container.removeAllViews()
                AdViewHelper.clearAdView(container)
                adFinishListener?.adFreeOrDisabled()
                return
            }

            // For placementKey "intro", events go under "ads_banner_intro", with sub-names such as
            // "f_request" or "b_request" depending on isFront.
            val baseEventName = "ads_banner_$placementKey"

            val requestEvent: String
            val ftlEvent: String
            val loadEvent: String
            val showEvent: String
            val dismissEvent: String
            val impressionEvent: String
            val clickEvent: String
            // If AdRegistry.splashBannerAdIds is null, AdException is thrown before anything is
            // logged or created, and the listener then receives adException().
            val idString =
                if (isFront) {
                    requestEvent = "f_request"
                    ftlEvent = "f_ftl"
                    loadEvent = "f_load"
                    showEvent = "f_open"
                    dismissEvent = "f_close"
                    impressionEvent = "f_impr"
                    clickEvent = "f_click"
                    (AdRegistry.splashBannerAdIds ?: throw AdException(
                        "Splash Banner Ad Model not found",
                        null
                    )).firstId
                } else {
                    requestEvent = "b_request"
                    ftlEvent = "b_ftl"
                    loadEvent = "b_load"
                    showEvent = "b_open"
                    dismissEvent = "b_close"
                    impressionEvent = "b_impr"
                    clickEvent = "b_click"
                    (AdRegistry.splashBannerAdIds ?: throw AdException(
                        "Splash Banner Ad Model not found",
                        null
                    )).backId
                }

            AdRegistry.adEventLogger.logEvent(
                baseEventName,
                requestEvent,
                actName,
                idString,
                "",
                null,
                null
            )

            adView = AdView(activity)
            // The ad size comes from adSizeKey via AdViewHelper and AdSizeHelper. It is set
            // together with the ad unit id before loadAd is called.
            adView?.setAdSize(
                AdSizeHelper.getAdSize(
                    activity,
                    AdViewHelper.getAdSizeFromKey(activity, adSizeKey)
                )
            )

            adView?.setAdUnitId(idString)

            val adRequest = AdRequest.Builder().build()
            adView?.loadAd(adRequest)

            container.addView(adView)
            // The last argument 1 is the only value that differs from the FrameAdListener call in
            // OtherBannerAds, which passes 0.
            adView?.adListener = FrameAdListener(
                container,
                baseEventName,
                loadEvent,
                actName,
                adFinishListener,
                activity,
                ftlEvent,
                isFront,
                placementKey,
                adSizeKey,
                shouldReload,
                clickEvent,
                impressionEvent,
                dismissEvent,
                showEvent,
                1
            )

        } catch (e: Exception) {
            val errorMsg = "loadBannerAds: $placementKey ${e.message}"

            // Logcat output depends on AdRegistry.shouldShowAd, but adException() is always
            // called.
            if (AdRegistry.shouldShowAd) {
                Log.e("AdLibrary_error", errorMsg)
            }

            adFinishListener?.adException()
        }
    }
}
