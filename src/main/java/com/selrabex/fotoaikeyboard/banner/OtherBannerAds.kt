/*
 * Loads one banner ad into a caller-supplied FrameLayout. loadBannerAds first checks
 * AdRegistry.isInitialized, the network and shouldReload; if any check stops it, the container is
 * emptied and the listener gets adFreeOrDisabled. Otherwise isFront picks the ad unit id and the
 * event-name set, a request event is logged, and an AdView sized from adSizeKey is loaded and
 * added to the container. A FrameAdListener handles everything after that. Any exception,
 * including a missing AdRegistry.bannerAdIds, ends in adFinishListener.adException().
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

object OtherBannerAds {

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
            // When AdRegistry.isInitialized is true, no request is made.
            if (AdRegistry.isInitialized) {
                container.removeAllViews()
                AdViewHelper.clearAdView(container)
                adFinishListener?.adFreeOrDisabled()
                return
            }
            val connectivityManager =
                activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            // Only Wi-Fi or cellular transports count. A null capabilities result, or a network
            // with only other transports such as Ethernet, counts as offline.
            val isNetworkAvailable = connectivityManager.getNetworkCapabilities(
                connectivityManager.activeNetwork
            )?.let {
                it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
            } ?: false

            // Being offline and shouldReload == false end the same way as the check above, so the
            // listener cannot tell these cases apart.
            if (!isNetworkAvailable || !shouldReload) {
                container.removeAllViews()
                AdViewHelper.clearAdView(container)
                adFinishListener?.adFreeOrDisabled()
                return
            }

            // Example: placementKey "home" with isFront true logs under "ads_banner_home" with
            // "f_request" and uses firstId. With isFront false, the "b_" names and backId are used
            // instead.
            val baseEventName = "ads_banner_$placementKey"

            val requestEvent: String
            val ftlEvent: String
            val loadEvent: String
            val showEvent: String
            val dismissEvent: String
            val impressionEvent: String
            val clickEvent: String
            // A null AdRegistry.bannerAdIds throws AdException. The catch below turns it into
            // adException() and leaves the container unchanged.
            val idString =
                if (isFront) {
                    requestEvent = "f_request"
                    ftlEvent = "f_ftl"
                    loadEvent = "f_load"
                    showEvent = "f_open"
                    dismissEvent = "f_close"
                    impressionEvent = "f_impr"
                    clickEvent = "f_click"
                    (AdRegistry.bannerAdIds ?: throw AdException(
                        "Other Banner Ad Model not found",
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
                    (AdRegistry.bannerAdIds ?: throw AdException(
                        "Other Banner Ad Model not found",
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
            // The listener is attached after loadAd and addView. It gets the container, the chosen
            // event names and the original arguments, and its last argument is 0, where
            // SplashBannerAds passes 1.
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
                0
            )

        } catch (e: Exception) {
            val errorMsg = "loadBannerAds: $placementKey ${e.message}"

            // The error goes to Logcat only when AdRegistry.shouldShowAd is true. The listener is
            // notified either way.
            if (AdRegistry.shouldShowAd) {
                Log.e("AdLibrary_error", errorMsg)
            }

            adFinishListener?.adException()
        }
    }
}
