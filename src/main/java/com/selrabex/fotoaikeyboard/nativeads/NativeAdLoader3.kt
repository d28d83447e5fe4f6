/*
 * Loads Google Mobile Ads native ads, keyed by an entry of AdRegistry.nativeAdModels, into shared
 * static state and into view holders. preloadNativeAd fetches an ad with no view attached, or
 * adopts the one WordDatabase.adModel already holds for the same key. loadNativeAds puts a
 * NativeAdHolder's view into a container and then shows a cached ad, reuses WordDatabase.adModel,
 * or starts a fresh request. Both check connectivity and AdRegistry flags, pick the first or back
 * ad unit id, log an f_ or b_ request event, and pass the loaded ad and its lifecycle events to
 * separate callback objects. The fields below and WordDatabase.adModel/preloadedAdActName live for
 * the whole process and are shared by every call.
 */
package com.selrabex.fotoaikeyboard.nativeads

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.CountDownTimer
import android.util.Log
import android.util.Pair
import android.view.ViewGroup
import android.widget.FrameLayout
import com.foto.ai.keyboard.R
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener
import com.selrabex.common.utilities.ads.model.AdIdModel
import com.selrabex.fotoaikeyboard.callbacks.NativeAdHolder
import com.selrabex.fotoaikeyboard.rewardfunctions.AdRegistry
import com.selrabex.fotoaikeyboard.util.MessageFormatter
import com.selrabex.fotoaikeyboard.views.AdViewHelper
import com.selrabex.fotoaikeyboard.wordlist.WordDatabase

object NativeAdLoader3 {

    /**
     * Ad adopted from WordDatabase.adModel by preloadNativeAd. While it is set, preloadNativeAd
     * returns at once, and a timed-out loadNativeAds shows it straight away. No code in this
     * object sets it back to null.
     */
    @JvmField
    var cachedNativeAd: NativeAd? = null
    /**
     * Set to true once preloadNativeAd issues a request. While it is true, further preloads end
     * with adFreeOrDisabled instead of starting a second request.
     */
    @JvmField
    var loading = false
    /**
     * Wait timer started by a timed-out loadNativeAds. Any previous timer is cancelled before a
     * new one replaces it, so this object keeps at most one.
     */
    @JvmField
    var countDownTimer: CountDownTimer? = null

     /**
      * Fetches one native ad with no view attached. It exits early when the network or gating
      * check fails (adFreeOrDisabled), when an ad is already cached (no callback at all), or when
      * WordDatabase.adModel matches the key (adLoaded). Otherwise the outcome of the request is
      * reported through NativeAdEventListener2, which receives the listener.
      */
     @JvmStatic
     fun preloadNativeAd(activity: Activity,
                         actName: String,
                         keyForAdIDFromNativeAdIdModelMap: String,
                         requiresNetwork: Boolean,
                         forceRefresh: Boolean,
                         isForeground: Boolean,
                         listener: AdFinishListener?) {
        try {
            // Analytics slot name: the NONE and APP keys both map to plain "ads_native", and any
            // other key is appended, e.g. key "home" gives "ads_native_home".
            val appIdForAds: String = if ((keyForAdIDFromNativeAdIdModelMap == activity.resources.getString(R.string.ADLIB_CONST_NONE)) ||
                (keyForAdIDFromNativeAdIdModelMap == activity.resources.getString(R.string.ADLIB_CONST_APP))
            ) {
                "ads_native"
            } else {
                "ads_native_" + keyForAdIDFromNativeAdIdModelMap
            }

            // Check the ad-free flag and the network connection
            val networkInfo: NetworkCapabilities? = if (AdRegistry.isInitialized) null else {
                val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // When there is no active network, activeNetwork is null, getNetworkCapabilities
                // returns null, and the check below treats this as offline.
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            }
            // Any one of these ends the call with adFreeOrDisabled: AdRegistry.isInitialized is
            // true (networkInfo stays null), there is no active network, the network has neither
            // Wi-Fi nor cellular transport (e.g. Ethernet only), requiresNetwork is false, or a
            // preload is already in flight.
            if (networkInfo == null || !(networkInfo.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || networkInfo.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) || !requiresNetwork || loading) {
                listener?.adFreeOrDisabled()
                return
            }

            // The listener is not notified in this case.
            if (cachedNativeAd != null) {
                // An ad is already cached.
                return
            }

            // A model already loaded for the same key is reused instead of requesting again, and
            // preloadedAdActName records which screen preloaded it.
            if ((WordDatabase.adModel != null) && WordDatabase.adModel!!.keyForAdIDFromNativeAdIdModelMap == keyForAdIDFromNativeAdIdModelMap) {
                cachedNativeAd = WordDatabase.adModel?.mNativeAd
                WordDatabase.preloadedAdActName = actName
                // Ad loaded.
                listener?.adLoaded()
                return
            }

            // A model for a different key is discarded before the new request, so it can no longer
            // be matched.
            WordDatabase.adModel = null
            WordDatabase.preloadedAdActName = null

            // Foreground preloads use firstId and background preloads use backId; a missing map
            // entry leaves appId null.
            val adIdModel: AdIdModel? = AdRegistry.nativeAdModels[keyForAdIDFromNativeAdIdModelMap] as AdIdModel?
            val appId = if (isForeground) adIdModel?.firstId else adIdModel?.backId

            // Each event name takes an f_ or b_ prefix from isForeground, e.g. a background
            // request logs "b_request" and a failed background load uses "b_ftl".
            val eventRequest = if (isForeground) {
                "f_request"
            } else {
                "b_request"
            }
            val eventFailedToLoad = if (isForeground) {
                "f_ftl"
            } else {
                "b_ftl"
            }
            val eventLoad = if (isForeground) {
                "f_load"
            } else {
                "b_load"
            }
            val eventOpen = if (isForeground) {
                "f_open"
            } else {
                "b_open"
            }
            val eventClose = if (isForeground) {
                "f_close"
            } else {
                "b_close"
            }
            val eventImpr = if (isForeground) {
                "f_impr"
            } else {
                "b_impr"
            }
            val eventClick = if (isForeground) {
                "f_click"
            } else {
                "b_click"
            }

            // With a null or empty id, no request is made: the error is logged only when
            // AdRegistry.shouldShowAd is set, and adFailed is reported.
            if (appId.isNullOrEmpty()) {
                loading = false
                val message = "preloadNativeAd: Ad id not found for " + keyForAdIDFromNativeAdIdModelMap
                if (AdRegistry.shouldShowAd) {
                    Log.e("AdLibrary_error", message)
                }
                listener?.adFailed()
                return
            }

            // Set before the request, so any preload started while it is true stops at the check
            // above.
            loading = true

            val analyticsKey: String? = null

            // Preloads always log the request event with a null analytics key.
            AdRegistry.adEventLogger.logEvent(appIdForAds!!, eventRequest!!, actName, appId, analyticsKey, null, null)

            // Set AdLoader callback
            val nativeAdCallback: NativeAdLoadListener = NativeAdLoadListener(actName, keyForAdIDFromNativeAdIdModelMap, 0)

            // Set AdLoader event listener
            val adEventListener = NativeAdEventListener2(appIdForAds, eventOpen!!, actName, appId, eventImpr!!, eventClick!!, eventLoad!!, listener, activity, eventClose!!, eventFailedToLoad!!, isForeground, forceRefresh, requiresNetwork, keyForAdIDFromNativeAdIdModelMap)

            // Build AdLoader
            val adLoader = AdLoader.Builder(activity, appId!!).forNativeAd(nativeAdCallback).withAdListener(adEventListener).withNativeAdOptions(NativeAdOptions.Builder().setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build()).build()

            // Load ad
            adLoader.loadAd(AdRequest.Builder().build())

        } catch (e: Exception) {
            // Any exception during setup, including a failed cast or a !! on a null value, is
            // logged when shouldShowAd is set and reported as adException.
            val message = MessageFormatter.format("preloadNativeAd: ", e.message, "message")
            if (AdRegistry.shouldShowAd) {
                Log.e("AdLibrary_error", message!!)
            }
            listener?.adException()
        }
    }

     /**
      * Always loads as a first (foreground) request, with a new NativeAdHolder built from
      * customAdditionalAdView. nativeAdFrameLayout becomes the container, and
      * customAdditionalAdView is passed on as layoutSizes.
      */
     fun showNativeAd(act: Activity,
                      actName: String,
                      requiresNetwork: Boolean,
                      forceRefresh: Boolean,
                      smallMedia: Boolean,
                      timedOut: Boolean,
                      showMediumAds: Boolean,
                      customAdditionalAdView: ViewGroup,
                      layoutSizesArray: Pair<Int, Int>?,
                      nativeAdFrameLayout: FrameLayout,
                      listener: AdFinishListener?,
                      keyForAdIDFromNativeAdIdModelMap: String
    ) {
        loadNativeAds(act, actName, requiresNetwork, forceRefresh, smallMedia, timedOut, showMediumAds, nativeAdFrameLayout, customAdditionalAdView, layoutSizesArray, keyForAdIDFromNativeAdIdModelMap, listener, true, NativeAdHolder(act, customAdditionalAdView, smallMedia))
    }

     /**
      * Puts nativeAdHolder's view into shimmerLayout, then fills it in one of three ways. When
      * timedOut is set, it shows the cached ad or starts a foreground preload plus an AdWaitTimer.
      * Otherwise it shows a matching WordDatabase.adModel once, or else makes a fresh AdLoader
      * request whose results go to SharedNativeAdCallback and AdEventListener. isFirst chooses
      * between firstId with f_ events and backId with b_ events.
      */
     @JvmStatic
     fun loadNativeAds(activity: Activity,
                                actName: String,
                                requiresNetwork: Boolean,
                                forceRefresh: Boolean,
                                smallMedia: Boolean,
                                timedOut: Boolean,
                                showMediumAds: Boolean,
                                shimmerLayout: FrameLayout,
                                layoutSizes: ViewGroup,
                                layoutSizesArray: Pair<*, *>?,
                                keyForAdIDFromNativeAdIdModelMap: String,
                                listener: AdFinishListener?,
                                isFirst: Boolean,
                                nativeAdHolder: NativeAdHolder
    ) {
        try {
            // Check the ad-free flag and the network connection
            val networkInfo: NetworkCapabilities? = if (AdRegistry.isInitialized || !requiresNetwork) null else {
                val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            }
            // The container is hidden and adFreeOrDisabled is reported when
            // AdRegistry.isInitialized is true or requiresNetwork is false (both leave networkInfo
            // null), or when the active network has neither Wi-Fi nor cellular transport.
            if (networkInfo == null || !(networkInfo.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || networkInfo.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))) {
                AdViewHelper.hide(shimmerLayout)
                listener?.adFreeOrDisabled()
                return
            }

            // Show ad containers
            AdViewHelper.show(shimmerLayout)

            // Remove old ad views
            shimmerLayout.removeAllViews()

            // Add native ad view to shimmer layout
            shimmerLayout.addView(nativeAdHolder.adView as NativeAdView)

            // Prepare ad view
            nativeAdHolder.prepareAdView()

            // On the timed-out path the shared model is dropped first, so a later call that has
            // not timed out cannot reuse it.
            if (timedOut) {
                WordDatabase.adModel = null
                WordDatabase.preloadedAdActName = null
                // The cached ad is shown but not cleared afterwards.
                if (cachedNativeAd != null) {
                    // Show ad if cached ad exists
                    nativeAdHolder.showAd()
                    // Ad loaded.
                    listener?.adLoaded()
                    // The holder is made visible and adLoaded fires before populating, so an
                    // exception while populating reaches the catch after adLoaded has already been
                    // reported.
                    NativeAdPopulator.populateNativeAdView(activity, cachedNativeAd!!, nativeAdHolder, layoutSizesArray) // cachedNativeAd show here ...
                    return
                }

                // Preload a new ad
                preloadForegroundNativeAd(activity, actName, keyForAdIDFromNativeAdIdModelMap, timedOut, forceRefresh, listener)

                // Start a countdown timer to wait for a new ad to load
                countDownTimer?.cancel()
                // The preload above receives timedOut, which is true here, as its requiresNetwork.
                // The old timer is cancelled and dropped before a new AdWaitTimer replaces it, so
                // only one wait is pending.
                countDownTimer = null

                countDownTimer = AdWaitTimer(activity, layoutSizesArray, nativeAdHolder, listener, actName, keyForAdIDFromNativeAdIdModelMap, showMediumAds, timedOut, forceRefresh)


                // The countdown starts right after the preload is issued, while that request may
                // still be in flight.
                countDownTimer!!.start() // Start the countdown timer
                return
            }

            // debugEnabled works as a one-shot latch: it is set on reuse, so a second call with
            // the same model falls through to a fresh request, which resets the latch to false and
            // clears the model.
            if ((WordDatabase.adModel != null) && !NativeAdPopulator.debugEnabled && WordDatabase.adModel!!.keyForAdIDFromNativeAdIdModelMap == keyForAdIDFromNativeAdIdModelMap) {
                NativeAdPopulator.debugEnabled = true
                // preloadedAdActName is left null when the model was filled for this same screen name,
                // and set to actName otherwise; the request event below uses it as the event's
                // screen name and, when set, sends actName as the analytics key.
                WordDatabase.preloadedAdActName = if (WordDatabase.adModel?.oldActName == actName) null else actName
                // Show ad if cached ad exists
                nativeAdHolder.showAd()

                // mNativeAd!! throws if the model holds no ad; the catch then hides the container
                // and reports adException.
                NativeAdPopulator.populateNativeAdView(activity, WordDatabase.adModel?.mNativeAd!!, nativeAdHolder, layoutSizesArray)

                // Ad loaded.
                listener?.adLoaded()
                return
            }

            // Mutable holder shared by SharedNativeAdCallback and AdEventListener so that both see
            // the same value; it starts out null.
            val adLoadListener = kotlin.jvm.internal.Ref.ObjectRef<Any?>()

            // The fresh-request path resets the reuse latch and the shared model before
            // requesting.
            NativeAdPopulator.debugEnabled = false
            WordDatabase.adModel = null
            WordDatabase.preloadedAdActName = null

            // Set AdLoader appId
            val appIdForAds: String = if ((keyForAdIDFromNativeAdIdModelMap == activity.resources.getString(R.string.ADLIB_CONST_NONE)) || (keyForAdIDFromNativeAdIdModelMap == activity.resources.getString(R.string.ADLIB_CONST_APP))) "ads_native" else {
                "ads_native_" + keyForAdIDFromNativeAdIdModelMap
            }

            // Same choice of id and event names as in preloadNativeAd, driven by isFirst: e.g.
            // isFirst false yields backId and "b_load".
            val adIdModel: AdIdModel? = AdRegistry.nativeAdModels[keyForAdIDFromNativeAdIdModelMap] as AdIdModel?
            val appId = if (isFirst) adIdModel?.firstId else adIdModel?.backId

            val eventRequest = if (isFirst) "f_request" else "b_request"
            val eventFailedToLoad = if (isFirst) "f_ftl" else "b_ftl"
            val eventLoad = if (isFirst) "f_load" else "b_load"
            val eventOpen = if (isFirst) "f_open" else "b_open"
            val eventClose = if (isFirst) "f_close" else "b_close"
            val eventImpr = if (isFirst) "f_impr" else "b_impr"
            val eventClick = if (isFirst) "f_click" else "b_click"

            // With a missing id, the container that was just shown is hidden again, adFailed is
            // reported, and no request is made.
            if (appId.isNullOrEmpty()) {
                val message = "loadNativeAds: Ad id not found for " + keyForAdIDFromNativeAdIdModelMap
                if (AdRegistry.shouldShowAd) {
                    Log.e("AdLibrary_error", message)
                }
                AdViewHelper.hide(shimmerLayout)
                listener?.adFailed()
                return
            }

            // preloadedAdActName was cleared just above, so this stays null and the request event below
            // uses actName.
            var analyticsKey: String? = null
            if (WordDatabase.preloadedAdActName != null) {
                analyticsKey = actName
            }

            AdRegistry.adEventLogger.logEvent(appIdForAds!!, eventRequest!!, WordDatabase.preloadedAdActName ?: actName, appId, analyticsKey, null, null)

            // Set AdLoader callback
            val nativeAdCallback = SharedNativeAdCallback(nativeAdHolder, adLoadListener, actName, keyForAdIDFromNativeAdIdModelMap, listener, activity, layoutSizesArray)

            // Set AdLoader event listener
            val adEventListener = AdEventListener(appIdForAds, eventFailedToLoad!!, actName, appId, isFirst, forceRefresh, activity, requiresNetwork, smallMedia, timedOut, showMediumAds, shimmerLayout, layoutSizes, layoutSizesArray, keyForAdIDFromNativeAdIdModelMap, listener, nativeAdHolder, eventClick!!, adLoadListener, eventLoad!!, eventClose!!, eventOpen!!, eventImpr!!)

            // Build AdLoader
            val adLoader = AdLoader.Builder(activity, appId!!).forNativeAd(nativeAdCallback).withAdListener(adEventListener).withNativeAdOptions(NativeAdOptions.Builder().setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build()).build()

            // Load ad
            adLoader.loadAd(AdRequest.Builder().build())

        } catch (e: Exception) {
            // Any failure during setup, including the NativeAdView cast or a !! on a null value,
            // hides the container and reports adException.
            val message = MessageFormatter.format("loadNativeAds: ", e.message, "message")
            if (AdRegistry.shouldShowAd) {
                Log.e("AdLibrary_error", message!!)
            }
            AdViewHelper.hide(shimmerLayout)
            listener?.adException()
        }
    }

    /**
     * Preloads with isForeground fixed to true, so it uses firstId and f_ event names.
     */
    @JvmStatic
    fun preloadForegroundNativeAd(activity: Activity,
                                  actName: String,
                                  keyForAdIDFromNativeAdIdModelMap: String,
                                  requiresNetwork: Boolean,
                                  forceRefresh: Boolean,
                                  listener: AdFinishListener?) {
        preloadNativeAd(activity, actName, keyForAdIDFromNativeAdIdModelMap, requiresNetwork, forceRefresh, true, listener)
    }
}
