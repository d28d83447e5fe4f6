package com.selrabex.fotoaikeyboard.nativeads

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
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
import com.selrabex.fotoaikeyboard.viewutils.AdViewHelper

/**
 * Loads a native ad based on the provided adId, prepares the ad view, and sets up
 * event listeners to handle ad interactions and logging.
 */
object NativeAdLoader {

    /**
     * Cached native ad content.
     */
    @JvmField var cachedNativeAd: NativeAd? = null

    /**
     * Flag to track if an ad loading operation is in progress.
     */
    @JvmField var adLoadInProgress: Boolean = false

    /**
     * Loads a native ad with the given parameters and sets up necessary listeners and logging.
     *
     * @param activity The current activity.
     * @param actionEvent Optional pair passed on to the ad listener.
     * @param nativeAdHolder Holder for the native ad view.
     * @param ftlListener Listener for ad events (e.g., ad loaded, ad failed).
     * @param keyForAdIdFromNativeAdIdModelMap Key to fetch the ad ID from the native ad ID model map.
     * @param screenName The name of the screen where the ad is being used, for logging purposes.
     * @param isForegroundAd Flag indicating if the ad is for the foreground.
     * @param isInternetAvailable Flag indicating if the internet is available.
     * @param isReLoadAd Flag indicating if the ad should be reloaded.
     */
    fun loadAdWithId(
        activity: Activity,
        actionEvent: Pair<*, *>?,
        nativeAdHolder: NativeAdHolder?,
        ftlListener: AdFinishListener?,
        keyForAdIdFromNativeAdIdModelMap: String,
        screenName: String,
        isForegroundAd: Boolean,
        isInternetAvailable: Boolean,
        isReLoadAd: Boolean
    ) {
        // The placement name used for event logging collapses the NONE and APP keys into plain
        // "ads_native"; any other key is appended, so key "home" logs as "ads_native_home".
        val adPlacement: String = if (keyForAdIdFromNativeAdIdModelMap == activity.resources.getString(R.string.ADLIB_CONST_NONE)
            || keyForAdIdFromNativeAdIdModelMap == activity.resources.getString(R.string.ADLIB_CONST_APP)) {
            "ads_native"
        } else {
            "ads_native_$keyForAdIdFromNativeAdIdModelMap"
        }

        // Set adLoadInProgress to true at the start of the load
        adLoadInProgress = true

        // Foreground loads take the model's firstId and use "f_" event keys; background loads take
        // backId and use "b_" keys, so the event prefix always matches the ID that was requested.
        var nativeAdId: String? = null
        val requestKey: String
        val ftlKey: String
        val loadKey: String
        val openKey: String
        val closeKey: String
        val imprKey: String
        val clickKey: String
        if (isForegroundAd) {
            // A missing key or a value that is not an AdIdModel leaves nativeAdId null, which the
            // check below turns into adFailed.
            val jazzyAdIdModel: AdIdModel? = AdRegistry.nativeAdModels[keyForAdIdFromNativeAdIdModelMap] as? AdIdModel
            requestKey = "f_request"
            ftlKey = "f_ftl"
            loadKey = "f_load"
            openKey = "f_open"
            closeKey = "f_close"
            imprKey = "f_impr"
            clickKey = "f_click"
            jazzyAdIdModel?.let {
                nativeAdId = it.firstId
            }
        } else {
            val jazzyAdIdModel: AdIdModel? = AdRegistry.nativeAdModels[keyForAdIdFromNativeAdIdModelMap] as? AdIdModel
            requestKey = "b_request"
            ftlKey = "b_ftl"
            loadKey = "b_load"
            openKey = "b_open"
            closeKey = "b_close"
            imprKey = "b_impr"
            clickKey = "b_click"
            jazzyAdIdModel?.let {
                nativeAdId = it.backId
            }
        }

        // An empty ID is treated the same as a missing one, so no request is sent for it.
        if (nativeAdId.isNullOrEmpty()) {
            // adLoadInProgress was already set to true above and is reset on this path, so a
            // later preloadNativeAd call can still load.
            adLoadInProgress = false
            ftlListener?.adFailed()
            val message: String = "preloadNativeAd: Ad id not found for $keyForAdIdFromNativeAdIdModelMap"
            if (AdRegistry.shouldShowAd) {
                Log.e("AdLibrary_error", message)
            }
            return
        }

        // The request event is logged before the loader is built, so a request count can exceed
        // the number of load or fail events.
        AdRegistry.adEventLogger.logEvent(adPlacement, requestKey, screenName, nativeAdId!!, null, null, null)

        // All event keys, the holder and the listener are handed to one listener, which receives
        // the ad lifecycle events for this single request.
        val adEventListener: NativeAdEventListener = NativeAdEventListener(
            adPlacement, openKey, screenName, nativeAdId!!, imprKey, clickKey, loadKey,
            activity, nativeAdHolder, ftlListener, actionEvent, closeKey, ftlKey,
            isForegroundAd, isReLoadAd, isInternetAvailable, keyForAdIdFromNativeAdIdModelMap
        )

        val adLoaderBuilder = AdLoader.Builder(activity, nativeAdId!!)
            .forNativeAd(CachedNativeAdListener())
            .withAdListener(adEventListener)

        // AdChoices is pinned to the top right corner of the ad view.
        val nativeAdOptions = NativeAdOptions.Builder()
            .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
            .build()

        adLoaderBuilder.withNativeAdOptions(nativeAdOptions)
        val adLoader = adLoaderBuilder.build()
        // loadAd returns at once; the result arrives later through the callbacks registered on the
        // builder.
        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Starts loading a native ad into the cache when ads are enabled, a network is available
     * and no other load is running.
     */
    @JvmStatic
    fun preloadNativeAd(activity: Activity, actionEvent: String, keyForAdIdFromNativeAdIdModelMap: String, isInternetAvailable: Boolean, isAdReLoadable: Boolean, isAdForForeground: Boolean, adFinishListener: AdFinishListener?) {
        // Any exception from the system service or the load is caught and reported through
        // adException instead of propagating.
        try {
            // When AdRegistry.isInitialized is true, no ad is requested and the listener is told
            // adFreeOrDisabled.
            if (!AdRegistry.isInitialized) {
                val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val network = connectivityManager.activeNetwork
                val capabilities = connectivityManager.getNetworkCapabilities(network)
                // Only Wi-Fi or cellular transports count; a null capabilities object, meaning no
                // active network, falls through to adFreeOrDisabled.
                if (capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))) {
                    // While another load is running, control falls through to adFreeOrDisabled
                    // rather than queuing a second request.
                    if (isInternetAvailable && !adLoadInProgress) {
                        if (cachedNativeAd == null) {
                            loadAdWithId(activity, null, null, adFinishListener, keyForAdIdFromNativeAdIdModelMap, actionEvent, isAdForForeground, isInternetAvailable, isAdReLoadable)
                        }
                        // Returns without any callback when an ad is already cached, so the
                        // listener gets no notification in that case.
                        return
                    }
                }
            }
            // Call adFinishListener.adFreeOrDisabled() if conditions are not met
            adFinishListener?.adFreeOrDisabled()
        } catch (e: Exception) {
            val message: String = "preloadNativeAd: ${e.message}"
            if (AdRegistry.shouldShowAd) {
                Log.e("AdLibrary_error", message)
            }
            adFinishListener?.adException()
        }
    }

    /**
     * Loads and displays a native ad based on the specified parameters.
     *
     * @param activity The current activity.
     * @param actName The name of the screen, for logging purposes.
     * @param isInternetAvailable Flag indicating if the internet is available.
     * @param isReLoadAd Flag indicating if the ad should be reloaded.
     * @param shimmerEffect Flag indicating whether to show a shimmer effect.
     * @param customAdditionalAdView The ViewGroup to host the ad view.
     * @param actionEvent2 Optional pair passed on to the ad view populator.
     * @param nativeAdFrameLayout The FrameLayout to display the native ad.
     * @param adFinishListener Optional listener to handle ad events.
     * @param keyForAdIDFromNativeAdIdModelMap Key to fetch the ad ID from a model map.
     */
    fun loadNativeAds(
        activity: Activity,
        actName: String,
        isInternetAvailable: Boolean,
        isReLoadAd: Boolean,
        shimmerEffect: Boolean,
        customAdditionalAdView: ViewGroup,
        actionEvent2: Pair<*, *>?,
        nativeAdFrameLayout: FrameLayout,
        adFinishListener: AdFinishListener?,
        keyForAdIDFromNativeAdIdModelMap: String
    ) {
        // The holder is built before the try block, so it exists even when the method exits early.
        val jazzyAdHolder = NativeAdHolder(activity, customAdditionalAdView, shimmerEffect)

        try {
            // Check if full version or ad loading is disabled
            if (AdRegistry.isInitialized || !isInternetAvailable) {
                AdViewHelper.hide(nativeAdFrameLayout)
                adFinishListener?.adFreeOrDisabled()
                return
            }

            // Obtain the ConnectivityManager system service to check network availability
            val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            // Check if there is an active network connection
            val networkInfo = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)

            // Check if the network supports Wi-Fi or Cellular transport
            val isNetworkSupported = networkInfo?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
                    networkInfo?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true

            // If network is available, proceed with ad loading
            if (isNetworkSupported) {
                // The frame is cleared before the holder view is added, so repeated calls never
                // stack several ad views in it.
                AdViewHelper.show(nativeAdFrameLayout)
                nativeAdFrameLayout.removeAllViews()
                nativeAdFrameLayout.addView(jazzyAdHolder.adView as NativeAdView)
                // The placeholder stays visible until a cached ad is used here or the load
                // callbacks fill the view.
                jazzyAdHolder.showPlaceholder() // Show placeholder while loading

                // Check if a cached ad is available
                if (cachedNativeAd != null) {
                    // If an ad is already loaded, use it from cache
                    jazzyAdHolder.hidePlaceholder() // Hide placeholder

                    // Generate the ad placement ID based on the keyForAdIDFromNativeAdIdModelMap
                    val adPlacement: String = if (keyForAdIDFromNativeAdIdModelMap == activity.resources.getString(R.string.ADLIB_CONST_NONE)
                        || keyForAdIDFromNativeAdIdModelMap == activity.resources.getString(R.string.ADLIB_CONST_APP)) {
                        "ads_native"
                    } else {
                        "ads_native_$keyForAdIDFromNativeAdIdModelMap"
                    }

                    // Retrieve the AdIdModel for the given key
                    val jazzyAdIdModel = (AdRegistry.nativeAdModels as Map<String, AdIdModel?>?)?.get(keyForAdIDFromNativeAdIdModelMap)
                    // The cached ad may have been loaded with either ID, but paid events are
                    // always reported with firstId; a missing model gives a null ID.
                    val nativeAdId = jazzyAdIdModel?.firstId

                    // Set an OnPaidEventListener for the ad to handle paid events
                    cachedNativeAd!!.setOnPaidEventListener(
                        PaidAdEventListener(
                            activity,
                            adPlacement,
                            nativeAdId,
                            adFinishListener,
                            0
                        )
                    )
                    // The same cached instance is reused on each call and is not cleared here, so
                    // several screens can show one ad object.
                    NativeAdPopulator.populateNativeAdView(activity, cachedNativeAd!!, jazzyAdHolder, actionEvent2)
                    adFinishListener?.adLoaded()
                } else {
                    // If no cached ad is available, start ad loading
                    loadAdWithId(activity, actionEvent2, jazzyAdHolder, adFinishListener, keyForAdIDFromNativeAdIdModelMap, actName, true, true, isReLoadAd)
                }
            } else {
                // If the network is not available or doesn't support Wi-Fi/Cellular, hide the ad view
                AdViewHelper.hide(nativeAdFrameLayout)
                adFinishListener?.adFreeOrDisabled()
            }
        } catch (e: Exception) {
            // Log any errors encountered during the ad loading process
            val message: String = "loadNativeAds: ${e.message}"
            if (AdRegistry.shouldShowAd) {
                Log.e("AdLibrary_error", message)
            }
            // On an exception the frame is hidden, so a half-built view is never left on screen.
            AdViewHelper.hide(nativeAdFrameLayout)
            adFinishListener?.adException()
        }
    }

}
