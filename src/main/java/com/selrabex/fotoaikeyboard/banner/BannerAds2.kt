/*
 * Loads adaptive Google Mobile Ads banners for an activity, either into a given FrameLayout or as
 * a bare AdView handed to a list listener, and works out the window width in dp that sizes them.
 * Each loader checks the premium flag and the network, picks an ad unit id from
 * AdRegistry.bannerAdModels by key and slot, logs a request event, builds an AdView sized by
 * getWindowWidthDp, and gives the view, event names and callbacks to a listener class that handles
 * the result. Outcomes that end without a load reach the caller through AdFinishListener. Any
 * exception thrown during a loader call, including one from the width calculation, is caught and
 * reported as adException.
 */
package com.selrabex.fotoaikeyboard.banner

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener
import com.selrabex.common.utilities.ads.model.AdDataModel
import com.selrabex.common.utilities.ads.model.AdIdModel
import androidx.core.view.WindowInsetsCompat
import androidx.core.content.ContextCompat
import com.selrabex.fotoaikeyboard.extensions.hide
import androidx.window.layout.WindowMetricsCalculator
import com.selrabex.fotoaikeyboard.rewardfunctions.AdRegistry
import com.example.basemodule.utils.shimmer.ShimmerFrameLayout as AdHandle
import java.lang.reflect.InvocationTargetException
import kotlin.jvm.internal.Ref

/**
 * Throws when a bounds check fails or when an exception is not handled by the API 29 fallback;
 * both loaders call this inside their try blocks, so such failures end in adException there.
 */
@Throws(Exception::class)
fun getWindowWidthDp(activity: Activity): Int {
    val sdkInt = Build.VERSION.SDK_INT
    // The bounds source depends on the API level: WindowManager metrics from 30, the
    // configuration's hidden window bounds on 29, androidx.window on 28, and the display rect plus
    // navigation bar below that.
    val windowBounds: Rect = if (sdkInt >= 30) {
        activity.getSystemService(WindowManager::class.java)!!.currentWindowMetrics.bounds
    } else if (sdkInt >= 29) {
        val configuration = activity.resources.configuration
        try {
            // Reads the bounds from the hidden window configuration of the activity
            val windowConfigField = Configuration::class.java.getDeclaredField("windowConfiguration")
            windowConfigField.isAccessible = true
            val windowConfig = windowConfigField.get(configuration)
            // getBounds is looked up on the runtime class of the window configuration object, so
            // only the four caught reflection exceptions fall back to ScreenHolder; others, such
            // as a ClassCastException on the cast below, propagate.
            val boundsObject = windowConfig.javaClass.getDeclaredMethod("getBounds").invoke(windowConfig)
            // Copies into a new Rect, so the result is not the same object the configuration
            // holds.
            Rect(boundsObject as Rect)
        } catch (e: NoSuchFieldException) {
            Log.w("o000O00", e)
            ScreenHolder.getActivityBounds(activity)
        } catch (e: NoSuchMethodException) {
            Log.w("o000O00", e)
            ScreenHolder.getActivityBounds(activity)
        } catch (e: IllegalAccessException) {
            Log.w("o000O00", e)
            ScreenHolder.getActivityBounds(activity)
        } catch (e: InvocationTargetException) {
            Log.w("o000O00", e)
            ScreenHolder.getActivityBounds(activity)
        }
    } else if (sdkInt >= 28) {
        ScreenHolder.getActivityBounds(activity)
    } else {
        // getRectSize gives the app area without the navigation bar, so it can be smaller than the
        // real display.
        val bounds = Rect()
        val defaultDisplay = activity.windowManager.defaultDisplay
        defaultDisplay.getRectSize(bounds)
        // In multi-window mode the rect is kept as reported, with no navigation bar added.
        if (!activity.isInMultiWindowMode) {
            // Adds the navigation bar when it fills the gap to the real display size
            val realSize = Point()
            defaultDisplay.getRealSize(realSize)
            val resources = activity.resources
            // A resource id of 0 means the dimension is absent; the bar height then stays 0 and
            // adding it changes nothing.
            val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            var navigationBarHeight = 0
            if (resourceId > 0) {
                navigationBarHeight = resources.getDimensionPixelSize(resourceId)
            }
            val extendedBottom = bounds.bottom + navigationBarHeight
            // Example: rect 1080x2088, bar 132 and real size 1080x2220 give 2088+132 = 2220, so
            // bottom is extended. If the bar sits at the side instead, right+132 matching the real
            // width extends right, which is the edge that changes the width.
            if (extendedBottom == realSize.y) {
                bounds.bottom = extendedBottom
            } else {
                val extendedRight = bounds.right + navigationBarHeight
                if (extendedRight == realSize.x) {
                    bounds.right = extendedRight
                }
            }
        }
        bounds
    }

    val insetsSdkInt = Build.VERSION.SDK_INT
    // The insets are computed together with the bounds; only the bounds give the width
    val windowInsets: WindowInsetsCompat = if (insetsSdkInt >= 30) {
        if (insetsSdkInt < 30) {
            throw Exception("Incompatible SDK version")
        }
        WindowInsetsCompat.toWindowInsetsCompat(activity.getSystemService(WindowManager::class.java)!!.currentWindowMetrics.windowInsets)
    } else {
        WindowInsetsCompat.Builder().build()
    }

    val left = windowBounds.left
    val top = windowBounds.top
    val right = windowBounds.right
    val bottom = windowBounds.bottom
    // Both checks throw IllegalArgumentException, and the calling loader's catch reports it.
    if (left > right) {
        throw IllegalArgumentException("Left must be less than or equal to right, left: $left, right: $right")
    }
    if (top > bottom) {
        throw IllegalArgumentException("top must be less than or equal to bottom, top: $top, bottom: $bottom")
    }

    // Only left and right matter here: width is right minus left.
    val widthPx: Int = Rect(left, top, right, bottom).width()

    val density: Float = activity.resources.displayMetrics.density
    // toInt truncates. Example: 1080 px at density 2.625 is 411.43, so 411 dp.
    return (widthPx / density).toInt()
}


/**
 * Reports through adFinishListener on every path that does not start a load. Once a load starts,
 * NativeAdListener gets the frame, the shimmer holder and all the event names and must handle the
 * outcome.
 */
fun Activity.loadBannerAds(
    isTopBanner: Boolean,
    actName: String,
    keyForAdIDFromBannerAdIdModelMap: String,
    premiumValue: Boolean,
    bannerAdFrameLayout: FrameLayout,
    maxAdHeightDp: Int? = null,
    shimmerEnabled: Boolean = false,
    adFinishListener: AdFinishListener? = null,
) {
    try {

        // Stays null unless shimmer is enabled; NativeAdListener gets this same holder, so the
        // shimmer it sees is the one added here.
        val adHolder = Ref.ObjectRef<AdHandle?>() // Local holder

        if (shimmerEnabled) {
            // Placeholder height in dp defaults to 50 when no maximum height is given. Example: 50
            // dp at density 3.0 is 150 px.
            val placeholderId = maxAdHeightDp ?: 50
            val shimmerContainer = AdHandle(this, null).apply {
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.CENTER_HORIZONTAL
                }
            }

            val placeholderView = View(this).apply {
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    (placeholderId * this@loadBannerAds.resources.displayMetrics.density).toInt()
                ).apply {
                    gravity = Gravity.CENTER_HORIZONTAL
                }
                setBackgroundColor(
                    ContextCompat.getColor(
                        this@loadBannerAds,
                        com.foto.ai.keyboard.R.color.ads_lib_shimmer_placeholder
                    )
                )
            }

            shimmerContainer.addView(placeholderView)

            adHolder.element = shimmerContainer

            // Clearing the frame first means a repeated call replaces the old content rather than
            // adding a second shimmer.
            bannerAdFrameLayout.removeAllViews()
            bannerAdFrameLayout.addView(adHolder.element)
            adHolder.element?.startShimmer()
        }


        val isConnected = !AdRegistry.isInitialized && run {
            val connectivityManager =
                getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            val capabilities = connectivityManager.getNetworkCapabilities(network)

            // Capabilities are null when there is no active network. Only Wi-Fi or cellular
            // transports count, so a network with neither is treated as not connected.
            capabilities != null &&
                    (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
        }

        // An ad is requested only when both flags are true. Otherwise the frame is cleared and
        // hidden, and adFreeOrDisabled is called.
        if (premiumValue && isConnected) {

            // Keys equal to the NONE or APP string resources share the screen name "ads_banner".
            // Any other key is appended, so key "home" gives "ads_banner_home".
            val screenName =
                if (keyForAdIDFromBannerAdIdModelMap == resources.getString(com.foto.ai.keyboard.R.string.ADLIB_CONST_NONE) ||
                    keyForAdIDFromBannerAdIdModelMap == resources.getString(com.foto.ai.keyboard.R.string.ADLIB_CONST_APP)
                ) {
                    "ads_banner"
                } else {
                    "ads_banner_$keyForAdIDFromBannerAdIdModelMap"
                }
            // A missing key yields null and so a null adId. A value of another type makes the cast
            // throw, which ends in adException.
            val adLibBannerModel = AdRegistry.bannerAdModels[keyForAdIDFromBannerAdIdModelMap] as AdIdModel?
            val adId = if (isTopBanner) adLibBannerModel?.firstId else adLibBannerModel?.backId

            // Event names take an "f_" prefix for the top slot and "b_" for the other, matching
            // the choice of firstId or backId above.
            val requEventName = if (isTopBanner) "f_request" else "b_request"
            val loadEventName = if (isTopBanner) "f_load" else "b_load"
            val ftlEventName = if (isTopBanner) "f_ftl" else "b_ftl"
            val openEventName = if (isTopBanner) "f_open" else "b_open"
            val closeEventName = if (isTopBanner) "f_close" else "b_close"
            val imprEventName = if (isTopBanner) "f_impr" else "b_impr"
            val clickEventName = if (isTopBanner) "f_click" else "b_click"

            // Both null and empty ids take the failure branch here.
            if (!adId.isNullOrEmpty()) {
                // The request event is logged before the AdView exists, so it is recorded even if
                // sizing the ad later throws.
                AdRegistry.adEventLogger.logEvent(
                    screenName,
                    requEventName,
                    actName,
                    adId,
                    "",
                    null,
                    null
                )
                val adView = AdView(this).apply {
                    // With a maximum height the inline adaptive size is capped at that many dp;
                    // without one, the size is computed for the current orientation. Both use the
                    // full window width in dp.
                    setAdSize(
                        if (maxAdHeightDp != null) {
                            AdSize.getInlineAdaptiveBannerAdSize(
                                getWindowWidthDp(this@loadBannerAds),
                                maxAdHeightDp
                            )
                        } else {
                            AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(
                                this@loadBannerAds,
                                getWindowWidthDp(this@loadBannerAds),
                            )
                        }
                    )
                    setAdUnitId(adId)
                }
                val adRequest = AdRequest.Builder().build()
                // The listener is attached before loadAd, so the callbacks for this load go to it.
                adView.adListener = NativeAdListener(
                    bannerAdFrameLayout,
                    shimmerEnabled,
                    adHolder,
                    adView,
                    screenName,
                    loadEventName,
                    actName,
                    this,
                    adFinishListener,
                    ftlEventName,
                    isTopBanner,
                    keyForAdIDFromBannerAdIdModelMap,
                    premiumValue,
                    maxAdHeightDp,
                    clickEventName,
                    imprEventName,
                    closeEventName,
                    openEventName
                )
                adView.loadAd(adRequest)
            } else {
                // The error log is written only while AdRegistry.shouldShowAd is true; the
                // listener callback below runs either way.
                if (AdRegistry.shouldShowAd) {
                    Log.e("AdLibrary_error", "loadBannerAds: Ad id not found for $keyForAdIDFromBannerAdIdModelMap")
                }
                adHolder.element?.stopShimmer()
                // With shimmer the frame stays visible and only the shimmer container is hidden.
                // Without it the frame itself is emptied and hidden.
                if (shimmerEnabled) {
                    adHolder.element?.hide()
                } else {
                    bannerAdFrameLayout.removeAllViews()
                    bannerAdFrameLayout.hide()
                }
                adFinishListener?.adFailed()
            }

        } else {
            // The shimmer is stopped and hidden, and the frame is emptied and hidden either way,
            // so nothing is left showing.
            adHolder.element?.stopShimmer()
            if (shimmerEnabled) {
                adHolder.element?.hide()
            }
            bannerAdFrameLayout.removeAllViews()
            bannerAdFrameLayout.hide()
            adFinishListener?.adFreeOrDisabled()
        }

    } catch (e: Exception) {
        // The shimmer, if started, is left as it is on this path; only the log and adException
        // follow.
        if (AdRegistry.shouldShowAd) {
            Log.e("AdLibrary_error", "loadBannerAds: $keyForAdIDFromBannerAdIdModelMap ${e.message}")
        }
        adFinishListener?.adException()
    }
}





/**
 * Places no view itself. The AdView, along with the list position, adShimmer and the shimmer and
 * hideLoader callbacks, goes to BannerAdListener2, which must decide what to show for that
 * position.
 */
fun Activity.loadInlineBannerAdsInList(
    isTopBanner: Boolean,
    actName: String,
    keyForAdIDFromBannerAdIdModelMap: String,
    premiumValue: Boolean,
    adFinishListener: AdFinishListener? = null,
    adShimmer: AdDataModel?,
    position : Int,
    maxAdHeightDp: Int?,
    shimmer: Function2<String?, Int?, Unit>?,
    hideLoader: Function2<String?, Int?, Unit>?
) {
    try {

        val isConnected = !AdRegistry.isInitialized && run {
            val connectivityManager =
                getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            val capabilities = connectivityManager.getNetworkCapabilities(network)

            capabilities != null &&
                    (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
        }

        if (premiumValue && isConnected) {

            val screenName =
                if (keyForAdIDFromBannerAdIdModelMap == resources.getString(com.foto.ai.keyboard.R.string.ADLIB_CONST_NONE) ||
                    keyForAdIDFromBannerAdIdModelMap == resources.getString(com.foto.ai.keyboard.R.string.ADLIB_CONST_APP)
                ) {
                    "ads_banner"
                } else {
                    "ads_banner_$keyForAdIDFromBannerAdIdModelMap"
                }
            val adLibBannerModel = AdRegistry.bannerAdModels[keyForAdIDFromBannerAdIdModelMap] as AdIdModel?
            val adId = if (isTopBanner) adLibBannerModel?.firstId else adLibBannerModel?.backId

            val requEventName = if (isTopBanner) "f_request" else "b_request"
            val ftlEventName = if (isTopBanner) "f_ftl" else "b_ftl"
            val loadEventName = if (isTopBanner) "f_load" else "b_load"
            val openEventName = if (isTopBanner) "f_open" else "b_open"
            val closeEventName = if (isTopBanner) "f_close" else "b_close"
            val imprEventName = if (isTopBanner) "f_impr" else "b_impr"
            val clickEventName = if (isTopBanner) "f_click" else "b_click"

            // Unlike the frame loader, only null is rejected here; an empty id still goes on to
            // build and load an AdView.
            if (adId != null) {
                AdRegistry.adEventLogger.logEvent(
                    screenName,
                    requEventName,
                    actName,
                    adId,
                    "",
                    null,
                    null
                )
                val adView = AdView(this).apply {
                    setAdSize(
                        if (maxAdHeightDp != null) {
                            AdSize.getInlineAdaptiveBannerAdSize(
                                getWindowWidthDp(this@loadInlineBannerAdsInList),
                                maxAdHeightDp
                            )
                        } else {
                            AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(
                                this@loadInlineBannerAdsInList,
                                getWindowWidthDp(this@loadInlineBannerAdsInList),
                            )
                        }
                    )
                    setAdUnitId(adId)
                }
                val adRequest = AdRequest.Builder().build()
                // loadAd is called before BannerAdListener2 is attached to the view.
                adView.loadAd(adRequest)

                adView.adListener = BannerAdListener2(
                    adView,
                    screenName,
                    loadEventName,
                    actName, this, shimmer, adShimmer, position, adFinishListener,
                    ftlEventName, isTopBanner, keyForAdIDFromBannerAdIdModelMap, premiumValue, maxAdHeightDp, hideLoader,
                    clickEventName, imprEventName, closeEventName, openEventName
                )
            } else {
                if (AdRegistry.shouldShowAd) {
                    Log.e("AdLibrary_error", "loadBannerAds: Ad id not found for $keyForAdIDFromBannerAdIdModelMap")
                }
                adFinishListener?.adLoaded()
            }

        } else {
            // The not-premium and no-network cases are reported the same way, through
            // adFreeOrDisabled, with no log.
            adFinishListener?.adFreeOrDisabled()
        }

    } catch (e: Exception) {
        if (AdRegistry.shouldShowAd) {
            Log.e("AdLibrary_error", "loadInlineBannerAdsInList: $keyForAdIDFromBannerAdIdModelMap ${e.message}")
        }
        adFinishListener?.adException()
    }
}


/** Banner entry points for callers that pass the Activity as the first argument (Java, AdModuleController). */
object BannerAds2 {
    /**
     * JvmStatic makes this a static method for Java callers. All arguments are passed unchanged,
     * so the defaults of the extension do not apply and every value must be given.
     */
    @JvmStatic
    fun loadBannerAds(activity: Activity, isTopBanner: Boolean, actName: String, keyForAdIDFromBannerAdIdModelMap: String, premiumValue: Boolean, bannerAdFrameLayout: FrameLayout, maxAdHeightDp: Int?, shimmerEnabled: Boolean, adFinishListener: AdFinishListener?) =
        activity.loadBannerAds(isTopBanner, actName, keyForAdIDFromBannerAdIdModelMap, premiumValue, bannerAdFrameLayout, maxAdHeightDp, shimmerEnabled, adFinishListener)

    /**
     * Same static forwarding for the list loader, with all ten remaining arguments passed in the
     * same order.
     */
    @JvmStatic
    fun loadInlineBannerAdsInList(activity: Activity, isTopBanner: Boolean, actName: String, keyForAdIDFromBannerAdIdModelMap: String, premiumValue: Boolean, adFinishListener: AdFinishListener?, adShimmer: AdDataModel?, position: Int, maxAdHeightDp: Int?, shimmer: Function2<String?, Int?, Unit>?, hideLoader: Function2<String?, Int?, Unit>?) =
        activity.loadInlineBannerAdsInList(isTopBanner, actName, keyForAdIDFromBannerAdIdModelMap, premiumValue, adFinishListener, adShimmer, position, maxAdHeightDp, shimmer, hideLoader)
}

/** Window bounds of an activity as androidx.window computes them (used below API 30). */
private object ScreenHolder {
    /**
     * Used for API 28 and as the API 29 fallback; the result feeds the same left and right width
     * calculation as the other sources.
     */
    fun getActivityBounds(activity: Activity): Rect = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(activity).bounds
}
