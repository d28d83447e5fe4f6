/*
 * Requests Google Mobile Ads native ads for list items, either filling a holder view placed in a
 * FrameLayout or only storing the ad on the item's AdDataModel. Both entry points run the same
 * gates in order: AdRegistry.isInitialized or canLoadAd, an active cellular or Wi-Fi transport, an
 * ad already on the item, and then a preloaded ad in WordDatabase.adModel. That preloaded ad is
 * handed out once per key while NativeAdPopulator.debugEnabled is false. Otherwise both reset that
 * shared preload state, choose front or back ad ids and event names from wordBoardFront, log the
 * request and start an AdLoader whose listeners report through adLoadedFunction, failFunction and
 * adFinishListener.
 */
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
import com.selrabex.common.utilities.ads.model.AdDataModel
import com.selrabex.common.utilities.ads.model.AdIdModel
import com.selrabex.fotoaikeyboard.callbacks.NativeAdHolder
import com.selrabex.fotoaikeyboard.rewardfunctions.AdRegistry
import com.selrabex.fotoaikeyboard.views.AdViewHelper
import com.selrabex.fotoaikeyboard.wordlist.WordDatabase

/**
 * Holds no state of its own; the state shared between calls and between the two methods is
 * WordDatabase.adModel, WordDatabase.preloadedAdActName and NativeAdPopulator.debugEnabled.
 */
object NativeAdLoader2 {

    /**
     * Lets Java callers use a static call. Every exit but the network request reports
     * synchronously, while a started request reports later through the AdLoader listeners.
     */
    @JvmStatic
    fun loadAndShowNativeAdInList(
        activity: Activity,
        actName: String,
        canLoadAd: Boolean,
        forceRefresh: Boolean,
        autoHandleLoad: Boolean,
        frameLayout: FrameLayout,
        adLayout: ViewGroup,
        adLayoutAndMediaViewId: Pair<*, *>?,
        adDataModel: AdDataModel?,
        index: Int,
        nativeKey: String,
        failFunction: Function2<AdDataModel?, Int?, Unit>,
        adLoadedFunction: Function2<AdDataModel?, Int?, Unit>,
        adFinishListener: AdFinishListener?,
        nativeAdHolder: NativeAdHolder,
        wordBoardFront: Boolean
    ) {
        // Any exception inside, including a failed cast or a !! on null, lands in the catch at the
        // end instead of reaching the caller.
        try {
            // The event-name vals are left unassigned here and are each set exactly once in
            // whichever wordBoardFront branch runs.
            val adKey: String
            val adId: String?
            val adNetworkValidation: String
            val adLoadServerCall: String
            val loadEvent: String
            val openEvent: String
            val closeEvent: String
            val impressionEvent: String
            val clickEvent: String

            // An early exit hides the slot and reports adFreeOrDisabled, so the list still gets
            // its adLoadedFunction call with a null model.
            if (AdRegistry.isInitialized || !canLoadAd) {
                AdViewHelper.hideAdLayout(frameLayout)
                adLoadedFunction.invoke(null, index)
                adFinishListener?.adFreeOrDisabled()
                return
            }

            // Online means only cellular or Wi-Fi transport, so a network with, say, Ethernet
            // alone is treated like no network.
            val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network)

            if (networkCapabilities == null || 
                (!networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) && 
                 !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI))) {
                AdViewHelper.hideAdLayout(frameLayout)
                adLoadedFunction.invoke(null, index)
                adFinishListener?.adFreeOrDisabled()
                return
            }

            // The holder view is attached before any ad source is chosen, so the cached, preloaded
            // and network paths all draw into the same view. Clearing the frame first stops an
            // earlier child from staying next to it.
            AdViewHelper.showAdLayout(frameLayout)
            frameLayout.removeAllViews()
            frameLayout.addView(nativeAdHolder.adView as NativeAdView)
            nativeAdHolder.prepareAdView()

            // The item already carries a loaded ad: show it without a new request
            if (adDataModel?.mNativeAd != null) {
                nativeAdHolder.showLoading()
                // The item's ad is reused as is, and adLoadedFunction receives null rather than
                // the model because nothing on it changed.
                NativeAdPopulator.populateNativeAdView(activity, adDataModel.mNativeAd!!, nativeAdHolder, adLayoutAndMediaViewId)
                adLoadedFunction.invoke(null, index)
                adFinishListener?.adLoaded()
                return
            }

            val currentModel: AdDataModel? = WordDatabase.adModel
            var cachedNativeAd: NativeAd? = null

            // Use the preloaded ad once when it was loaded for the same key
            if (currentModel != null && !NativeAdPopulator.debugEnabled && 
                currentModel.keyForAdIDFromNativeAdIdModelMap == nativeKey) {
                
                // Setting the flag before use makes the preload single-use. With two items keyed
                // "home", the first takes the preloaded ad and the second sees the flag set,
                // resets it below and requests its own ad.
                NativeAdPopulator.debugEnabled = true
                nativeAdHolder.showLoading()
                // newModel is the caller's adDataModel; if that is null, cachedNativeAd stays null
                // and the !! below throws into the catch.
                val newModel = adDataModel
                newModel?.mNativeAd = WordDatabase.adModel?.mNativeAd
                WordDatabase.preloadedAdActName = actName
                cachedNativeAd = newModel?.mNativeAd

                NativeAdPopulator.populateNativeAdView(activity, cachedNativeAd!!, nativeAdHolder, adLayoutAndMediaViewId)
                adLoadedFunction.invoke(newModel, index)
                adFinishListener?.adLoaded()
                return
            }

            // Reaching here means the preload was absent, already used or for another key, so it
            // is dropped and the one-shot flag is cleared for the next preload.
            NativeAdPopulator.debugEnabled = false
            WordDatabase.preloadedAdActName = null
            WordDatabase.adModel = null

            // The key names the event for logging. A nativeKey of "home" gives "ads_native_home",
            // and a key equal to the NONE or APP resource string gives plain "ads_native".
            adKey = if (nativeKey == activity.getResources().getString(R.string.ADLIB_CONST_NONE) ||
                nativeKey == activity.getResources().getString(R.string.ADLIB_CONST_APP)) {
                "ads_native"
            } else {
                "ads_native_" + nativeKey
            }

            // A nativeKey with no entry yields a null adId, which leads to the not-found branch
            // below.
            val adList = AdRegistry.getNativeAdModels()

            // Front requests use firstId and "f_" event names, and back requests use backId and
            // "b_" names. The same nativeKey can therefore map to two different ad unit ids.
            if (wordBoardFront) {
                adNetworkValidation = "f_ftl"
                val failAd = adList[nativeKey] as AdIdModel?
                adId = failAd?.firstId
                adLoadServerCall = "f_request"
                loadEvent = "f_load"
                openEvent = "f_open"
                closeEvent = "f_close"
                impressionEvent = "f_impr"
                clickEvent = "f_click"
            } else {
                adNetworkValidation = "b_ftl"
                val failAd2 = adList[nativeKey] as AdIdModel?
                adId = failAd2?.backId
                adLoadServerCall = "b_request"
                loadEvent = "b_load"
                openEvent = "b_open"
                closeEvent = "b_close"
                impressionEvent = "b_impr"
                clickEvent = "b_click"
            }

            // Only null is rejected here, while the list-only method also rejects an empty id.
            if (adId != null) {
                val adLogger = AdRegistry.adEventLogger
                // When a preloaded ad was taken earlier, preloadedAdActName holds the screen that took
                // it. The request is then logged under that screen, and the current actName goes
                // in as the extra argument.
                val defActName = WordDatabase.preloadedAdActName ?: actName
                adLogger.logEvent(adKey, adLoadServerCall, defActName, adId, if (WordDatabase.preloadedAdActName != null) actName else null, null, null)

                // NativeAdLoadedListener receives the holder and layout pair to fill the view on
                // success. FullAdListener receives every input plus the chosen event names.
                val builder2 = AdLoader.Builder(activity, adId)
                builder2.forNativeAd(NativeAdLoadedListener(nativeAdHolder, activity, adLayoutAndMediaViewId, adDataModel, adLoadedFunction, index, adFinishListener))
                    .withAdListener(FullAdListener(adKey, adNetworkValidation, actName, adId, wordBoardFront, forceRefresh, activity, canLoadAd, autoHandleLoad, frameLayout, adLayout, adLayoutAndMediaViewId, adDataModel, index, nativeKey, failFunction, adLoadedFunction, adFinishListener, nativeAdHolder, clickEvent, loadEvent, closeEvent, openEvent, impressionEvent))
                    .withNativeAdOptions(NativeAdOptions.Builder().setAdChoicesPlacement(1).build())

                // loadAd is asynchronous, so returning right away is expected and the outcome
                // arrives through the listeners.
                builder2.build().loadAd(AdRequest.Builder().build())
                return
            }

            // With no ad id the slot is hidden and adFailed is sent, but neither failFunction nor
            // adLoadedFunction is invoked on this path.
            val errorMsg = StringBuilder().append("loadNativeAdRecyclerview: Ad id not found for ").append(nativeKey).toString()
            if (AdRegistry.shouldShowAd) {
                Log.e("AdLibrary_error", errorMsg)
            }

            AdViewHelper.hideAdLayout(frameLayout)
            adFinishListener?.adFailed()
            return

        } catch (e: Exception) {
            // e.message may be null, which just yields "null" in the logged text.
            val errorMsg = "loadAndShowNativeAdInList : " + e.message
            if (AdRegistry.shouldShowAd) {
                Log.e("AdLibrary_error", errorMsg)
            }
            adLoadedFunction.invoke(null, index)
            adFinishListener?.adException()
        }
    }

    /**
     * Same gating and request flow as the view version, but it touches no views. A success stores
     * the ad through NativeAdLoadedHandler for the list to bind later.
     */
    @JvmStatic
    fun loadNativeAdInList(
        activity: Activity,
        actName: String,
        canLoadAd: Boolean,
        forceRefresh: Boolean,
        adDataModel: AdDataModel?,
        index: Int,
        nativeKey: String,
        failFunction: Function2<AdDataModel?, Int?, Unit>,
        adLoadedFunction: Function2<AdDataModel?, Int?, Unit>,
        adFinishListener: AdFinishListener?,
        wordBoardFront: Boolean
    ) {
        try {
            val adKey: String
            val adNetworkValidation: String
            val adLoadServerCall: String
            val loadEvent: String
            val openEvent: String
            val closeEvent: String
            val impressionEvent: String
            val clickEvent: String

            // canLoadAd is checked with the network test below, and its outcome is the same as in
            // the view version.
            if (AdRegistry.isInitialized) {
                adLoadedFunction.invoke(null, index)
                adFinishListener?.adFreeOrDisabled()
                return
            }

            val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network)

            if (networkCapabilities == null || 
                (!networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) && 
                 !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) || 
                !canLoadAd) {
                adLoadedFunction.invoke(null, index)
                adFinishListener?.adFreeOrDisabled()
                return
            }

            // An item that already holds an ad reports adLoaded at once and passes a null model,
            // so the list keeps what it has.
            if (adDataModel?.mNativeAd != null) {
                adLoadedFunction.invoke(null, index)
                adFinishListener?.adLoaded()
                return
            }

            // Use the preloaded ad once when it was loaded for the same key
            val currentModel = WordDatabase.adModel
            if (currentModel != null && !NativeAdPopulator.debugEnabled && 
                currentModel.keyForAdIDFromNativeAdIdModelMap == nativeKey) {
                
                // Same single-use rule as the view version. A null adDataModel is skipped here by
                // let instead of throwing, so adLoadedFunction then gets null.
                NativeAdPopulator.debugEnabled = true
                WordDatabase.preloadedAdActName = actName
                adDataModel?.let {
                    it.mNativeAd = WordDatabase.adModel?.mNativeAd
                }
                adLoadedFunction.invoke(adDataModel, index)
                adFinishListener?.adLoaded()
                return
            }

            // As in the view version, the flag is reset and the preloaded model and preloadedAdActName
            // are dropped.
            NativeAdPopulator.debugEnabled = false
            WordDatabase.preloadedAdActName = null
            WordDatabase.adModel = null

            // Same key rule as above: "home" becomes "ads_native_home".
            adKey = if (nativeKey == activity.getResources().getString(R.string.ADLIB_CONST_NONE) ||
                nativeKey == activity.getResources().getString(R.string.ADLIB_CONST_APP)) {
                "ads_native"
            } else {
                "ads_native_" + nativeKey
            }

            val adList = AdRegistry.getNativeAdModels()
            val adId: String?

            if (wordBoardFront) {
                adNetworkValidation = "f_ftl"
                val failAd = adList[nativeKey] as AdIdModel?
                adId = failAd?.firstId
                adLoadServerCall = "f_request"
                loadEvent = "f_load"
                openEvent = "f_open"
                closeEvent = "f_close"
                impressionEvent = "f_impr"
                clickEvent = "f_click"
            } else {
                adNetworkValidation = "b_ftl"
                val failAd2 = adList[nativeKey] as AdIdModel?
                adId = failAd2?.backId
                adLoadServerCall = "b_request"
                loadEvent = "b_load"
                openEvent = "b_open"
                closeEvent = "b_close"
                impressionEvent = "b_impr"
                clickEvent = "b_click"
            }

            // An empty id string is treated like a missing one.
            if (adId != null && adId.length != 0) {
                val adLogger = AdRegistry.adEventLogger
                val defActName = WordDatabase.preloadedAdActName ?: actName
                adLogger.logEvent(adKey, adLoadServerCall, defActName, adId, if (WordDatabase.preloadedAdActName != null) actName else null, null, null)

                val builder2 = AdLoader.Builder(activity, adId)
                // The handler gets nativeKey and actName instead of views, since nothing is drawn
                // here.
                builder2.forNativeAd(NativeAdLoadedHandler(adDataModel, adLoadedFunction, index, nativeKey, actName, adFinishListener))
                    .withAdListener(NativeAdListener2(adKey, adNetworkValidation, actName, adId, wordBoardFront, forceRefresh, activity, canLoadAd, adDataModel, index, nativeKey, failFunction, adLoadedFunction, adFinishListener, clickEvent, loadEvent, closeEvent, openEvent, impressionEvent))
                    .withNativeAdOptions(NativeAdOptions.Builder().setAdChoicesPlacement(1).build())

                builder2.build().loadAd(AdRequest.Builder().build())
                return
            }

            val errorMsg = StringBuilder().append("loadNativeAdRecyclerview: Ad id not found for ").append(nativeKey).toString()
            if (AdRegistry.shouldShowAd) {
                Log.e("AdLibrary_error", errorMsg)
            }
            // Unlike the view version, a missing id reports through failFunction with the original
            // model so the list can react to that item.
            failFunction.invoke(adDataModel, index)
            adFinishListener?.adFailed()
            return

        } catch (e: Exception) {
            val errorMsg = "loadNativeAdInList : " + e.message
            if (AdRegistry.shouldShowAd) {
                Log.e("AdLibrary_error", errorMsg)
            }
            // Exceptions report through adLoadedFunction with null, the same as the early exits,
            // and not through failFunction.
            adLoadedFunction.invoke(null, index)
            adFinishListener?.adException()
        }
    }
}
