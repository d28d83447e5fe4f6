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
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener
import com.selrabex.common.utilities.ads.all_ads.native_.UniqueIdNativeAdDataModel
import com.selrabex.common.utilities.ads.model.AdIdModel
import com.selrabex.fotoaikeyboard.callbacks.NativeAdHolder
import kotlin.jvm.internal.Ref.ObjectRef
import com.selrabex.fotoaikeyboard.rewardfunctions.AdRegistry
import com.selrabex.fotoaikeyboard.viewutils.AdViewHelper

/**
 * This object is responsible for loading native ads using unique identifiers.
 * It keeps one cached ad per key and shows it in the given layout.
 */
object UniqueIdNativeAdLoader {

    /**
     * A map to store the list of NativeAdModels for efficient ad management.
     * Key is the unique identifier for the ad, and value is the corresponding UniqueIdNativeAdDataModel.
     */
    @JvmField val uniqueAdCache: LinkedHashMap<String, UniqueIdNativeAdDataModel> = LinkedHashMap()
    val cachedNativeAds: LinkedHashMap<String, UniqueIdNativeAdDataModel> get() = uniqueAdCache

    /**
     * Loads native ads with the specified parameters and displays them in the designated view.
     *
     * @param activity Reference to the current Activity where the ad will be displayed.
     * @param actionEvent Action event for analytics and tracking purposes.
     * @param isInternetAvailable Flag to check if the internet is available.
     * @param isReLoadAd Flag indicating if the ad should be reloaded.
     * @param showCustomSdkAd Flag passed on to the ad listener.
     * @param isShimmerActive Flag to show the cached ad for the key if there is one, else start a load.
     * @param adsNative FrameLayout where the native ad will be inflated and displayed.
     * @param nativeAdLayoutId ViewGroup representing the layouts for the native ad.
     * @param rand Optional pair passed on to the ad view populator.
     * @param keyForAdIdFromNativeAdIdModelMap Key used to obtain the ad ID from a model map.
     * @param ftlListener Listener for handling ad loading events.
     * @param preLoadAd Flag to use the first ad ID instead of the back ad ID.
     * @param nativeAdHolder Holder class to manage the native ad layout.
     */
    @JvmStatic fun loadNativeAdsUniqueId(
        activity: Activity,
        actionEvent: String,
        isInternetAvailable: Boolean,
        isReLoadAd: Boolean,
        showCustomSdkAd: Boolean,
        isShimmerActive: Boolean,
        adsNative: FrameLayout,
        nativeAdLayoutId: ViewGroup,
        rand: Pair<*, *>?,
        keyForAdIdFromNativeAdIdModelMap: String,
        ftlListener: AdFinishListener?,
        preLoadAd: Boolean,
        nativeAdHolder: NativeAdHolder
    ) {
        // The whole flow is wrapped so that any failure hides the frame and reports adException.
        try {
            // Check Full version added
            var isProceedWithAd = false

            // Network checking
            if (!AdRegistry.isInitialized && isInternetAvailable) {
                // Network state is read only when ads are enabled and the caller reports internet;
                // otherwise isProceedWithAd stays false.
                val connectivityManager =
                    activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val network = connectivityManager.activeNetwork
                val capabilities = connectivityManager.getNetworkCapabilities(network)
                if (capabilities != null) {
                    isProceedWithAd = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                            || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                }
            }
            // Without Wi-Fi or cellular the frame is hidden and adFreeOrDisabled is reported.
            if (isProceedWithAd) {
                AdViewHelper.show(adsNative)
                adsNative.removeAllViews()
                // Clearing the frame before adding the holder view keeps exactly one ad view in
                // it.
                adsNative.addView(nativeAdHolder.adView as NativeAdView)
                nativeAdHolder.showPlaceholder()
                // With isShimmerActive, a cached ad for this key is shown at once; otherwise the
                // method calls itself with isShimmerActive false and preLoadAd true.
                if (isShimmerActive) {
                    if (uniqueAdCache[keyForAdIdFromNativeAdIdModelMap]?.mNativeAd != null) {
                        nativeAdHolder.hidePlaceholder()
                        // adLoaded is reported before the view is populated, so the listener runs
                        // before the content appears.
                        ftlListener?.adLoaded()
                        NativeAdPopulator.populateNativeAdView(
                            activity,
                            uniqueAdCache[keyForAdIdFromNativeAdIdModelMap]?.mNativeAd!!,
                            nativeAdHolder,
                            rand
                        )
                    } else {
                        // Passing false for isShimmerActive makes the recursive call take the load
                        // branch, so the recursion is at most one level deep.
                        loadNativeAdsUniqueId(
                            activity,
                            actionEvent,
                            isInternetAvailable,
                            isReLoadAd,
                            showCustomSdkAd,
                            false,
                            adsNative,
                            nativeAdLayoutId,
                            rand,
                            keyForAdIdFromNativeAdIdModelMap,
                            ftlListener,
                            true,
                            nativeAdHolder
                        )
                        // This return stops this call after the recursive load has been started.
                        return
                    }
                } else {
                    val jazzyAdHolder1 = ObjectRef<Any?>()
                    val adPlacement = if ((keyForAdIdFromNativeAdIdModelMap == activity.resources.getString(R.string.ADLIB_CONST_NONE)
                                || keyForAdIdFromNativeAdIdModelMap == activity.resources.getString(R.string.ADLIB_CONST_APP))
                    ) {
                        "ads_native" // constant NONE & APP
                    } else {
                        "ads_native_$keyForAdIdFromNativeAdIdModelMap"
                    }
                    // A null or missing model leaves strADM null. A value of another type makes
                    // this cast throw, and the catch block then hides the frame.
                    var nativeAdId: AdIdModel? = AdRegistry.nativeAdModels[keyForAdIdFromNativeAdIdModelMap] as AdIdModel?

                    // Checking model map for default admobNativeId
                    var strADM: String?
                    var strRequest: String
                    var strFTL: String
                    var strLoad: String
                    var strOpen: String
                    var strClose: String
                    var strImp: String
                    var strClick: String
                    // preLoadAd picks firstId with "f_" event keys; otherwise backId with "b_"
                    // keys.
                    if (preLoadAd) {
                        strRequest = "f_request"
                        strFTL = "f_ftl"
                        strLoad = "f_load"
                        strOpen = "f_open"
                        strClose = "f_close"
                        strImp = "f_impr"
                        strClick = "f_click"
                        strADM = nativeAdId?.firstId
                    } else {
                        nativeAdId = AdRegistry.nativeAdModels[keyForAdIdFromNativeAdIdModelMap] as AdIdModel?
                        strRequest = "b_request"
                        strFTL = "b_ftl"
                        strLoad = "b_load"
                        strOpen = "b_open"
                        strClose = "b_close"
                        strImp = "b_impr"
                        strClick = "b_click"
                        strADM = nativeAdId?.backId
                    }
                    // A missing ID hides the frame but reports adLoaded, not a failure.
                    if (strADM.isNullOrEmpty()) {
                        val strListener = "loadNativeAds: Ad id not found for $keyForAdIdFromNativeAdIdModelMap"
                        if (AdRegistry.shouldShowAd) {
                            Log.e("AdLibrary_error", strListener)
                        }
                        AdViewHelper.hide(adsNative)
                        ftlListener?.adLoaded()
                        return
                    }
                    // oldActName from this key's cache entry is logged with the request; it is
                    // null when there is no entry.
                    AdRegistry.adEventLogger.logEvent(
                        adPlacement,
                        strRequest,
                        actionEvent,
                        strADM,
                        uniqueAdCache[keyForAdIdFromNativeAdIdModelMap]?.oldActName,
                        null,
                        null
                    )
                    // The load callback and the ad listener share jazzyAdHolder1 and this key,
                    // which ties the result of this request to this key.
                    val builder1 = AdLoader.Builder(activity, strADM)
                        .forNativeAd(
                            KeyedNativeAdCallback(
                                nativeAdHolder,
                                jazzyAdHolder1,
                                keyForAdIdFromNativeAdIdModelMap,
                                actionEvent,
                                ftlListener,
                                activity,
                                rand
                            )
                        )
                        .withAdListener(
                            NativeAdListener(
                                adPlacement,
                                strFTL,
                                actionEvent,
                                strADM,
                                preLoadAd,
                                isReLoadAd,
                                activity,
                                isInternetAvailable,
                                showCustomSdkAd,
                                isShimmerActive,
                                adsNative,
                                nativeAdLayoutId,
                                rand,
                                keyForAdIdFromNativeAdIdModelMap,
                                ftlListener,
                                nativeAdHolder,
                                strClick,
                                jazzyAdHolder1,
                                strLoad,
                                strClose,
                                strOpen,
                                strImp
                            )
                        )
                    val adOptions = NativeAdOptions.Builder()
                        .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                        .build()
                    builder1.withNativeAdOptions(adOptions)
                    val adLoader = builder1.build()
                    // The result arrives through the callbacks registered above; this return ends
                    // the call right away.
                    adLoader.loadAd(AdRequest.Builder().build())
                    return
                }
            } else {
                AdViewHelper.hide(adsNative)
                ftlListener?.adFreeOrDisabled()
            }
        } catch (e: Exception) {
            val strListener = "loadNativeAds: ${e.message}"
            if (AdRegistry.shouldShowAd) {
                Log.e("AdLibrary_error", strListener)
            }
            AdViewHelper.hide(adsNative)
            ftlListener?.adException()
        }
    }

    /**
     * Preloads native ads for the specified unique ID, preparing them for display.
     * This method ensures ads are loaded before they are needed in the UI.
     *
     * @param activity Reference to the current Activity where the ad will be preloaded.
     * @param actionEvent Action event for analytics and tracking purposes.
     * @param adPlacement The key of the ad in the cache and the ad ID model map.
     * @param isInternetAvailable Flag to check if the internet is available.
     * @param isReLoadAd Flag indicating if the ad should be reloaded.
     * @param showCustomSdkAd Flag to use the first ad ID instead of the back ad ID.
     * @param adFinishListener Listener for handling ad loading events.
     */
    @JvmStatic fun preloadNativeAdUniqueId(
        activity: Activity,
        actionEvent: String,
        adPlacement: String,
        isInternetAvailable: Boolean,
        isReLoadAd: Boolean,
        showCustomSdkAd: Boolean,
        adFinishListener: AdFinishListener?
    ) {
        // Creates the cache entry for the key before any check, so the lookups below always find
        // an entry.
        if (uniqueAdCache[adPlacement] != null) {
        } else uniqueAdCache[adPlacement] = UniqueIdNativeAdDataModel()
        try {

            // NONE and APP map to "ads_native"; any other key, for example "home", becomes
            // "ads_native_home".
            var adPlacementToUse: String = if ((adPlacement == activity.resources.getString(R.string.ADLIB_CONST_NONE)
                        || adPlacement == activity.resources.getString(R.string.ADLIB_CONST_APP))
            ) {
                "ads_native"
            } else {
                "ads_native_$adPlacement"
            }
            // Check Full version added
            var isProceedWithAd = false
            // Network checking

            if (!AdRegistry.isInitialized) {
                val connectivityManager =
                    activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val network = connectivityManager.activeNetwork
                val capabilities = connectivityManager.getNetworkCapabilities(network)
                if (capabilities != null) {
                    isProceedWithAd = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                            || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                }
            }
            // Ads must be enabled, a Wi-Fi or cellular network present, and the caller must report
            // internet.
            if (isProceedWithAd && isInternetAvailable) {
                // When a load is already running for this key, the caller gets adFreeOrDisabled
                // and no second request is sent.
                if (uniqueAdCache[adPlacement]?.nativeAdIsLoading!!) {
                    adFinishListener?.adFreeOrDisabled()
                    return
                }
                Log.e("TAG", "preloadNativeAdUniqueId: ${uniqueAdCache[adPlacement]?.mNativeAd}")

                // When an ad is already cached, this reports adLoaded and returns.
                if ((uniqueAdCache[adPlacement]?.mNativeAd != null)) {
                    adFinishListener?.adLoaded()
                    return
                } else uniqueAdCache[adPlacement]?.nativeAdIsLoading = true

                var nativeAdId: AdIdModel? =
                    AdRegistry.nativeAdModels[adPlacement] as AdIdModel?

                // Checking model map for default admobNativeId
                var strADM: String?
                var strRequest: String
                var strFTL: String
                var strLoad: String
                var strOpen: String
                var strClose: String
                var strImp: String
                var strClick: String
                // showCustomSdkAd selects firstId and "f_" keys; otherwise backId and "b_" keys.
                if (showCustomSdkAd) {
                    strADM = nativeAdId?.firstId
                    strRequest = "f_request"
                    strFTL = "f_ftl"
                    strLoad = "f_load"
                    strOpen = "f_open"
                    strClose = "f_close"
                    strImp = "f_impr"
                    strClick = "f_click"
                } else {
                    nativeAdId = AdRegistry.nativeAdModels[adPlacement] as AdIdModel?
                    strADM = nativeAdId?.backId
                    strRequest = "b_request"
                    strFTL = "b_ftl"
                    strLoad = "b_load"
                    strOpen = "b_open"
                    strClose = "b_close"
                    strImp = "b_impr"
                    strClick = "b_click"
                }
                // An empty or missing ID reports adLoaded and clears nativeAdIsLoading, so a later
                // preload for this key can still load.
                if (strADM.isNullOrEmpty()) {
                    val msg = "preloadNativeAd: Ad id not found for $adPlacement"
                    if (AdRegistry.shouldShowAd) {
                        Log.e("AdLibrary_error", msg)
                    }
                    uniqueAdCache[adPlacement]?.nativeAdIsLoading = false
                    adFinishListener?.adLoaded()
                    return

                }
                AdRegistry.adEventLogger.logEvent(
                    adPlacementToUse,
                    strRequest,
                    actionEvent,
                    strADM,
                    null,
                    null,
                    null
                )
                // The cache key adPlacement goes to the callbacks, while the prefixed
                // adPlacementToUse goes to the logging.
                val builder1 = AdLoader.Builder(activity, strADM)
                    .forNativeAd(NativeAdLoadListener(adPlacement, actionEvent,1))
                    .withAdListener(
                        NativeAdEventListener2(
                            adPlacementToUse,
                            strOpen,
                            actionEvent,
                            strADM,
                            adPlacement,
                            strImp,
                            strClick,
                            strLoad,
                            adFinishListener,
                            activity,
                            strClose,
                            strFTL,
                            showCustomSdkAd,
                            isReLoadAd,
                            isInternetAvailable
                        )
                    )
                val adOptions = NativeAdOptions.Builder()
                    .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                    .build()
                builder1.withNativeAdOptions(adOptions)
                val adLoader = builder1.build()
                adLoader.loadAd(AdRequest.Builder().build())
            } else {
                adFinishListener?.adFreeOrDisabled()
            }
        } catch (e: Exception) {
            val msg = "preloadNativeAd: ${e.message}"
            if (AdRegistry.shouldShowAd) {
                Log.e("AdLibrary_error", msg)
            }
            adFinishListener?.adException()
        }
    }
}
