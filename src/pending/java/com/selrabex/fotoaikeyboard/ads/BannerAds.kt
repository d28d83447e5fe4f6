/*
 * Loads one adaptive banner into a caller-supplied FrameLayout. If ads are disabled, there is no
 * Wi-Fi or cellular transport, or bannerBackgroundVisibility is false, it instead clears and hides
 * that layout and calls adFreeOrDisabled on the listener. The isHDMode flag chooses both the
 * analytics event names (f_ or b_ prefix) and which id of AdConfig.otherBannerAdModel is used as
 * the ad unit. A request event is logged, then the AdView is built, sized, loaded and attached,
 * and Banner_Ad_Listener is installed with the remaining event names and the original arguments.
 * Any exception, including a missing ad model, ends in adException on the listener.
 */
package com.selrabex.fotoaikeyboard.ads

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import android.widget.FrameLayout
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener
import com.selrabex.fotoaikeyboard.adconfig.AdConfig
import com.selrabex.fotoaikeyboard.adsize.AdSizeUtils
import com.selrabex.fotoaikeyboard.adview.AdViewUtils
import com.selrabex.fotoaikeyboard.exceptions.AdException

object BannerAds {
    /**
     * Shared by every call because the holder is a singleton; each call that passes the checks
     * replaces it with a new AdView.
     */
    var bannerView: AdView? = null

    /**
     * Suppresses the lint permission check on the ConnectivityManager calls below.
     */
    @SuppressLint("MissingPermission")
    fun loadBanner(
        context: Activity,
        isHDMode: Boolean,
        eventsCategory: String,
        position: String,
        bannerSize: String,
        bannerBackgroundVisibility: Boolean,
        adFrameLayout: FrameLayout,
        adFinishListener: AdFinishListener?,
    ) {
        try {
            if (!AdConfig.adsDisabled) {
                val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val network = connectivityManager.activeNetwork
                // Null when there is no active network, which sends the call to the else branch
                // that hides the layout.
                val capabilities = connectivityManager.getNetworkCapabilities(network)
                // Only load when connected over Wi-Fi or cellular and the banner is enabled
                if (capabilities != null &&
                    (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) &&
                    bannerBackgroundVisibility
                ) {
                    // The category embeds the position, so position "home" logs under
                    // "ads_banner_home".
                    val logBannerCat = "ads_banner_$position"
                    val logBannerRequest: String
                    val logBannerFtl: String
                    val logBannerLoad: String
                    val logBannerOpen: String
                    val logBannerClose: String
                    val logBannerImpression: String
                    val logBannerClick: String
                    var adsBannerUnitKey: String

                    // Both branches read the same model, and both throw when it is null; the catch
                    // block turns that into adException. HD mode uses firstId, otherwise backId.
                    if (isHDMode) {
                        logBannerRequest = "f_request"
                        logBannerFtl = "f_ftl"
                        logBannerLoad = "f_load"
                        logBannerOpen = "f_open"
                        logBannerClose = "f_close"
                        logBannerImpression = "f_impr"
                        logBannerClick = "f_click"

                        val adIdModel = AdConfig.otherBannerAdModel
                            ?: throw AdException("Other Banner Ad Model not found", null)
                        adsBannerUnitKey = adIdModel.firstId
                    } else {
                        logBannerRequest = "b_request"
                        logBannerFtl = "b_ftl"
                        logBannerLoad = "b_load"
                        logBannerOpen = "b_open"
                        logBannerClose = "b_close"
                        logBannerImpression = "b_impr"
                        logBannerClick = "b_click"
                        val adIdModel = AdConfig.otherBannerAdModel
                            ?: throw AdException("Other Banner Ad Model not found", null)
                        adsBannerUnitKey = adIdModel.backId

                    }

                    // The request event is logged before the AdView exists, with an empty string
                    // and two nulls as the remaining arguments.
                    AdConfig.analytics.logEvent(logBannerCat, logBannerRequest, eventsCategory, adsBannerUnitKey, "", null, null)

                    bannerView = AdView(context)
                    // The width comes from AdViewUtils for the given bannerSize and is then turned
                    // into an adaptive size for this activity.
                    bannerView?.setAdSize(
                        AdSizeUtils.adaptiveAdSize(
                            context,
                            AdViewUtils.bannerWidth(context, bannerSize),
                        ),
                    )
                    bannerView?.adUnitId = adsBannerUnitKey
                    val adRequest = AdRequest.Builder().build()
                    bannerView?.loadAd(adRequest)
                    adFrameLayout.addView(bannerView)

                    // The listener gets the load, failure, click, impression, close and open event
                    // names, plus the arguments needed to call loadBanner again, and 0.
                    bannerView?.adListener =
                        Banner_Ad_Listener(
                            adFrameLayout,
                            logBannerCat,
                            logBannerLoad,
                            eventsCategory,
                            adFinishListener,
                            context,
                            logBannerFtl,
                            isHDMode,
                            position,
                            bannerSize,
                            bannerBackgroundVisibility,
                            logBannerClick,
                            logBannerImpression,
                            logBannerClose,
                            logBannerOpen,
                            0,
                        )
                } else {
                    // Removing all views first means a banner from an earlier call does not stay
                    // visible when this call loads nothing.
                    adFrameLayout.removeAllViews()
                    AdViewUtils.hideAdLayout(adFrameLayout)
                    adFinishListener?.adFreeOrDisabled()
                }
            } else {
                adFrameLayout.removeAllViews()
                AdViewUtils.hideAdLayout(adFrameLayout)
                adFinishListener?.adFreeOrDisabled()
            }
        } catch (exception: Exception) {
            // The position is put in front of the exception message so the log shows which
            // placement failed; it is printed only when debugLogs is on.
            val loadingFullScreenAdLibError = "loadBannerAds: $position ${exception.message}"
            if (AdConfig.debugLogs) {
                Log.e("AdLibrary_error", loadingFullScreenAdLibError)
            }
            adFinishListener?.adException()
        }
    }
}
