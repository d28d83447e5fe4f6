/*
 * Loads AdMob banner ads into a caller's FrameLayout, or into an AdView that is never attached,
 * and reports the outcome through an AdFinishListener. Each loader checks AdRegistry and the
 * active network, looks up an AdIdModel in AdRegistry.bannerAdModels, and builds an AdView sized
 * through AdViewHelper and AdSizeHelper. It attaches an AdListener that logs request, load, fail,
 * click, impression, open and close events through AdRegistry.adEventLogger. An attempt first uses
 * the model's firstId; if that load fails, the method calls itself once with its flag off, which
 * switches to backId, and a second failure ends in adFailed. When adRepeatAndReloadLogic is set, a
 * shimmer placeholder fills the frame until the attempt ends, and calls made with isReload leave
 * their AdView in sharedAdView.
 */
package com.selrabex.fotoaikeyboard.banner

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.Log
import android.widget.FrameLayout
import com.foto.ai.keyboard.R
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener
import com.selrabex.common.utilities.ads.model.AdDataModel
import com.selrabex.fotoaikeyboard.adsize.AdSizeHelper
import com.selrabex.fotoaikeyboard.adview.AdViewHelper
import androidx.core.content.ContextCompat
import com.example.basemodule.utils.shimmer.ShimmerFrameLayout as AdHandle
import com.selrabex.common.utilities.ads.model.AdIdModel
import com.selrabex.fotoaikeyboard.rewardfunctions.AdRegistry

object BannerAds {

    /**
     * Holds the AdView from the latest call made with isReload true. It is assigned right after
     * loadAd, before the ad has loaded or failed, and nothing in this object clears it.
     */
    @JvmField
    var sharedAdView: AdView? = null

    /**
     * Always starts with the firstId attempt by passing useInterstitial as true. The map key moves
     * ahead of bannerAdControl in the internal signature, so the arguments are reordered rather
     * than passed straight through.
     */
    @JvmStatic
    fun loadBanner(
        activity: Activity,
        actName: String,
        bannerAdControl: String,
        fromSplash: Boolean,
        fromRetry: Boolean,
        isReload: Boolean,
        bannerAdFrameLayout: FrameLayout,
        keyForAdIDFromBannerAdIdModelMap: String,
        adRepeatAndReloadLogic: Boolean,
        callbackAdFinish: AdFinishListener?
    ) {
        loadBannerInternal(
            activity,
            true,
            actName,
            keyForAdIDFromBannerAdIdModelMap,
            bannerAdControl,
            fromSplash,
            fromRetry,
            isReload,
            bannerAdFrameLayout,
            adRepeatAndReloadLogic,
            callbackAdFinish
        )
    }

    /**
     * Runs one load attempt: useInterstitial true picks firstId and the f_ event names, false
     * picks backId and the b_ names. The AdView is put into the frame only from onAdLoaded, so a
     * failed attempt never leaves an empty ad view on screen.
     */
    @JvmStatic
    fun loadBannerInternal(
        activity: Activity,
        useInterstitial: Boolean,
        actName: String,
        keyForAdIDFromBannerAdIdModelMap: String,
        bannerAdControl: String,
        fromSplash: Boolean,
        fromRetry: Boolean,
        isReload: Boolean,
        bannerAdFrameLayout: FrameLayout,
        adRepeatAndReloadLogic: Boolean,
        callbackAdFinish: AdFinishListener?
    ) {
        // The try covers only the setup done before this method returns; listener callbacks run
        // later, so an exception thrown inside them does not reach this catch.
        try {
            var loadingView: AdHandle? = null

            // The placeholder replaces whatever the frame held, so a banner shown earlier
            // disappears as soon as a reload starts.
            if (adRepeatAndReloadLogic) {
                // The placeholder is built from the same bannerAdControl string that later chooses
                // the ad size.
                loadingView = AdSizeHelper.createAdHandle(activity, bannerAdControl)
                bannerAdFrameLayout.removeAllViews()
                bannerAdFrameLayout.addView(loadingView)
                (loadingView as AdHandle).startShimmer()
            }

            // Only load when the registry allows it, a Wi-Fi or cellular network is up and the caller enabled it
            val isConnected = if (AdRegistry.isInitialized) false
            else {
                val cm =
                    activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // With no connection activeNetwork is null, and getNetworkCapabilities then
                // returns null, which the caps != null test treats as not connected.
                val net = cm.activeNetwork
                val caps = cm.getNetworkCapabilities(net)
                // Example: on Wi-Fi with fromRetry false the result is false, so the method stops
                // below with adFreeOrDisabled; a network with neither Wi-Fi nor cellular transport
                // gives the same result.
                caps != null &&
                        (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) &&
                        fromRetry
            }

            if (!isConnected) {
                if (adRepeatAndReloadLogic) {
                    loadingView?.stopShimmer()
                    loadingView?.let { AdViewHelper.releaseAd(it) }
                }
                // On this path the frame is cleared whether or not a placeholder was used, so any
                // banner it held is removed too. The caller hears adFreeOrDisabled, not adFailed.
                bannerAdFrameLayout.removeAllViews()
                AdViewHelper.releaseAd(bannerAdFrameLayout)
                callbackAdFinish?.adFreeOrDisabled()
                return
            }

            val noneKey = activity.resources.getString(R.string.ADLIB_CONST_NONE)
            val appKey = activity.resources.getString(R.string.ADLIB_CONST_APP)
            // Placement name for event logs: a key equal to the ADLIB_CONST_NONE or
            // ADLIB_CONST_APP resource string logs under ads_banner, and any other key, e.g. home,
            // logs under ads_banner_home.
            val adPlacementType =
                if (keyForAdIDFromBannerAdIdModelMap == noneKey || keyForAdIDFromBannerAdIdModelMap == appKey)
                    "ads_banner"
                else
                    "ads_banner_$keyForAdIDFromBannerAdIdModelMap"

            // Event names come in two families, f_ for the firstId attempt and b_ for the backId
            // attempt. For example, a failed first try logs f_ftl, and the retry then logs
            // b_request.
            val fbKey = if (useInterstitial) "f_request" else "b_request"
            val ftlKey = if (useInterstitial) "f_ftl" else "b_ftl"
            val loadKey = if (useInterstitial) "f_load" else "b_load"
            val openKey = if (useInterstitial) "f_open" else "b_open"
            val closeKey = if (useInterstitial) "f_close" else "b_close"
            val imprKey = if (useInterstitial) "f_impr" else "b_impr"
            val clickKey = if (useInterstitial) "f_click" else "b_click"

            // A key missing from bannerAdModels yields null through the nullable cast and safe
            // call, and the next check treats that the same as an empty id.
            val currentAdId =
                if (useInterstitial) {
                    (AdRegistry.bannerAdModels[keyForAdIDFromBannerAdIdModelMap] as AdIdModel?)?.firstId
                } else {
                    (AdRegistry.bannerAdModels[keyForAdIDFromBannerAdIdModelMap] as AdIdModel?)?.backId
                }

            // A missing id ends the attempt at once. No fallback to backId is tried when firstId
            // is missing, and the caller gets adFailed.
            if (currentAdId.isNullOrEmpty()) {
                val msg =
                    "loadBannerAds: Ad id not found for $keyForAdIDFromBannerAdIdModelMap"
                // The error is written to Logcat only while AdRegistry.shouldShowAd is true.
                if (AdRegistry.shouldShowAd) Log.e("AdLibrary_error", msg)
                // With a placeholder, only the placeholder is stopped and released; without one,
                // the frame itself is cleared and released.
                if (adRepeatAndReloadLogic) {
                    loadingView?.stopShimmer()
                    loadingView?.let { AdViewHelper.releaseAd(it) }
                } else {
                    bannerAdFrameLayout.removeAllViews()
                    AdViewHelper.releaseAd(bannerAdFrameLayout)
                }
                callbackAdFinish?.adFailed()
                return
            }

            // The request event logs currentAdId, while later events read mAdView.adUnitId, which
            // holds the same id once it is set below.
            AdRegistry.adEventLogger
                .logEvent(adPlacementType, fbKey, actName, currentAdId, "", null, null)

            // A new AdView is created for every attempt, the backId retry included; the view from
            // a failed attempt is not reused.
            val mAdView = AdView(activity)
            val sizeType = AdViewHelper.getAdSizeSpec(activity, bannerAdControl)
            // bannerAdControl selects a size spec, which AdSizeHelper turns into an AdSize. The
            // size and unit id must both be set before loadAd, which AdView requires.
            mAdView.setAdSize(AdSizeHelper.getAdSize(activity, sizeType))
            mAdView.setAdUnitId(currentAdId)

            // Only requests that come from the splash carry the collapsible extra and a white
            // background; every other caller gets a plain request.
            val adRequest = if (!fromSplash) {
                AdRequest.Builder().build()
            } else {
                // Collapsible banner anchored to the bottom
                val bundle = Bundle()
                bundle.putString("collapsible", "bottom")
                mAdView.setBackgroundColor(ContextCompat.getColor(activity, R.color.ads_lib_white))
                // Keying the bundle by AdMobAdapter makes the extras reach only the AdMob adapter.
                AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, bundle).build()
            }

            // The listener is assigned before loadAd at the end of the method, so it is in place
            // for every callback of this load.
            mAdView.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    if (adRepeatAndReloadLogic) {
                        loadingView?.stopShimmer()
                        loadingView?.let { AdViewHelper.releaseAd(it) }
                    }
                    // removeAllViews drops the placeholder or any older banner before the new view
                    // goes in. This is the only place this method attaches the AdView to the
                    // frame.
                    bannerAdFrameLayout.removeAllViews()
                    bannerAdFrameLayout.addView(mAdView)
                    AdRegistry.adEventLogger
                        .logEvent(adPlacementType, loadKey, actName, mAdView.adUnitId, "", null, null)
                    callbackAdFinish?.adLoaded()
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // If the activity is destroyed or finishing, the callback returns before
                    // logging, retrying or notifying. The caller then gets no outcome, and the
                    // placeholder is left as it is.
                    if (activity.isDestroyed || activity.isFinishing) return
                    AdRegistry.adEventLogger
                        .logEvent(adPlacementType, ftlKey, actName, mAdView.adUnitId, "", null, null)
                    // A failed firstId attempt recurses once with useInterstitial false. That call
                    // repeats every check, including the network test and a new placeholder, and a
                    // failure there lands in the else branch, so at most two requests go out per
                    // chain.
                    if (useInterstitial) {
                        // Retry with the back-up ad id
                        loadBannerInternal(
                            activity,
                            false,
                            actName,
                            keyForAdIDFromBannerAdIdModelMap,
                            bannerAdControl,
                            fromSplash,
                            fromRetry,
                            isReload,
                            bannerAdFrameLayout,
                            adRepeatAndReloadLogic,
                            callbackAdFinish
                        )
                    } else {
                        if (adRepeatAndReloadLogic) {
                            loadingView?.stopShimmer()
                            loadingView?.let { AdViewHelper.releaseAd(it) }
                        } else {
                            bannerAdFrameLayout.removeAllViews()
                            AdViewHelper.releaseAd(bannerAdFrameLayout)
                        }
                        // Reached only after the backId attempt fails, so adFailed means both ids
                        // were tried, unless firstId was missing, which already returned above.
                        callbackAdFinish?.adFailed()
                    }
                }

                // Click, impression, close and open only log under the current attempt's event
                // family; none of them calls the AdFinishListener.
                override fun onAdClicked() {
                    AdRegistry.adEventLogger
                        .logEvent(adPlacementType, clickKey, actName, mAdView.adUnitId, "", null, null)
                }

                override fun onAdImpression() {
                    AdRegistry.adEventLogger
                        .logEvent(adPlacementType, imprKey, actName, mAdView.adUnitId, "", null, null)
                }

                override fun onAdClosed() {
                    AdRegistry.adEventLogger
                        .logEvent(adPlacementType, closeKey, actName, mAdView.adUnitId, "", null, null)
                }

                override fun onAdOpened() {
                    AdRegistry.adEventLogger
                        .logEvent(adPlacementType, openKey, actName, mAdView.adUnitId, "", null, null)
                }
            }
            mAdView.loadAd(adRequest)
            // sharedAdView is assigned right after loadAd, so it can point to a view that is still
            // loading or that later fails. The backId retry passes isReload through and overwrites
            // it with its own view.
            if (isReload) {
                sharedAdView = mAdView
            }
        } catch (ex: Exception) {
            // Any exception from the setup, such as a failed resource lookup or cast, ends with
            // adException; this catch does not stop or remove a placeholder already shown.
            val msg = "loadBannerAds: $keyForAdIDFromBannerAdIdModelMap ${ex.message}"
            if (AdRegistry.shouldShowAd) Log.e("AdLibrary_error", msg)
            callbackAdFinish?.adException()
        }
    }

    /**
     * Works like loadBannerInternal, except that the AdView is added to the frame right after
     * loadAd, before it loads, and the listener is assigned after loadAd. A missing ad id is
     * reported as adLoaded. fromAd, retryForFailedAd, retryAdCall and bannerAdIds are passed
     * unchanged into the backId retry.
     */
    @JvmStatic
    fun loadBannerWithLayout(
        activity: Activity,
        useInterstitial: Boolean,
        actName: String,
        keyForAdIDFromBannerAdIdModelMap: String,
        bannerAdControl: String,
        fromSplash: Boolean,
        fromRetry: Boolean,
        isReload: Boolean,
        bannerAdFrameLayout: FrameLayout,
        adRepeatAndReloadLogic: Boolean,
        callbackAdFinish: AdFinishListener?,
        fromAd: AdDataModel?,
        retryForFailedAd: Int,
        retryAdCall: Function2<String?, Int?, Unit>?,
        bannerAdIds: Function2<String?, Int?, Unit>?
    ) {
        try {
            var loadingView: AdHandle? = null

            // As in loadBannerInternal, the placeholder clears the frame, and it comes from the
            // same control string that sets the size.
            if (adRepeatAndReloadLogic) {
                loadingView = AdSizeHelper.createAdHandle(activity, bannerAdControl)
                bannerAdFrameLayout.removeAllViews()
                bannerAdFrameLayout.addView(loadingView)
                (loadingView as AdHandle).startShimmer()
            }

            // Only load when the registry allows it, a Wi-Fi or cellular network is up and the caller enabled it
            val isConnected = if (AdRegistry.isInitialized) false
            else {
                val cm =
                    activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val net = cm.activeNetwork
                val caps = cm.getNetworkCapabilities(net)
                // True only when AdRegistry.isInitialized is false, Wi-Fi or cellular is active
                // and fromRetry is true; any other combination ends below with adFreeOrDisabled
                // and an emptied frame.
                caps != null &&
                        (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) &&
                        fromRetry
            }

            if (!isConnected) {
                if (adRepeatAndReloadLogic) {
                    loadingView?.stopShimmer()
                    loadingView?.let { AdViewHelper.releaseAd(it) }
                }
                bannerAdFrameLayout.removeAllViews()
                AdViewHelper.releaseAd(bannerAdFrameLayout)
                callbackAdFinish?.adFreeOrDisabled()
                return
            }

            val noneKey = activity.resources.getString(R.string.ADLIB_CONST_NONE)
            val appKey = activity.resources.getString(R.string.ADLIB_CONST_APP)
            // Same naming as above: a none or app key gives ads_banner, and any other key is
            // appended after ads_banner_.
            val adPlacementType =
                if (keyForAdIDFromBannerAdIdModelMap == noneKey || keyForAdIDFromBannerAdIdModelMap == appKey)
                    "ads_banner"
                else
                    "ads_banner_$keyForAdIDFromBannerAdIdModelMap"

            val fbKey = if (useInterstitial) "f_request" else "b_request"
            val ftlKey = if (useInterstitial) "f_ftl" else "b_ftl"
            val loadKey = if (useInterstitial) "f_load" else "b_load"
            val openKey = if (useInterstitial) "f_open" else "b_open"
            val closeKey = if (useInterstitial) "f_close" else "b_close"
            val imprKey = if (useInterstitial) "f_impr" else "b_impr"
            val clickKey = if (useInterstitial) "f_click" else "b_click"

            // useInterstitial picks between the firstId and backId fields of the same AdIdModel;
            // an absent key gives null.
            val currentAdId =
                if (useInterstitial) {
                    (AdRegistry.bannerAdModels[keyForAdIDFromBannerAdIdModelMap] as AdIdModel?)?.firstId
                } else {
                    (AdRegistry.bannerAdModels[keyForAdIDFromBannerAdIdModelMap] as AdIdModel?)?.backId
                }

            if (currentAdId.isNullOrEmpty()) {
                val msg =
                    "loadBannerAds: Ad id not found for $keyForAdIDFromBannerAdIdModelMap"
                if (AdRegistry.shouldShowAd) Log.e("AdLibrary_error", msg)
                if (adRepeatAndReloadLogic) {
                    loadingView?.stopShimmer()
                    loadingView?.let { AdViewHelper.releaseAd(it) }
                } else {
                    bannerAdFrameLayout.removeAllViews()
                    AdViewHelper.releaseAd(bannerAdFrameLayout)
                }
                // Here a missing id is reported as adLoaded, so callers go on as on success,
                // whereas loadBannerInternal reports adFailed in the same case; no backId attempt
                // follows.
                callbackAdFinish?.adLoaded()
                return
            }

            // The request is logged under the f_ or b_ family before the view is even built.
            AdRegistry.adEventLogger
                .logEvent(adPlacementType, fbKey, actName, currentAdId, "", null, null)

            val mAdView = AdView(activity)
            val sizeType = AdViewHelper.getAdSizeSpec(activity, bannerAdControl)
            mAdView.setAdSize(AdSizeHelper.getAdSize(activity, sizeType))
            mAdView.setAdUnitId(currentAdId)

            // A splash request adds the collapsible bottom extra and a white background; all
            // others use a plain request.
            val adRequest = if (!fromSplash) {
                AdRequest.Builder().build()
            } else {
                // Collapsible banner anchored to the bottom
                val bundle = Bundle()
                bundle.putString("collapsible", "bottom")
                mAdView.setBackgroundColor(ContextCompat.getColor(activity, R.color.ads_lib_white))
                AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, bundle).build()
            }

            mAdView.loadAd(adRequest)
            // The view is added without clearing the frame first, so with a placeholder both share
            // the frame until onAdLoaded stops and releases the placeholder.
            bannerAdFrameLayout.addView(mAdView)
            // As above, sharedAdView takes the view as soon as loading starts, before the result
            // is known.
            if (isReload) {
                sharedAdView = mAdView
            }

            mAdView.adListener = object : AdListener() {
                // onAdLoaded does not touch the frame's children here, because the view was
                // already added when the request was made.
                override fun onAdLoaded() {
                    if (adRepeatAndReloadLogic) {
                        loadingView?.stopShimmer()
                        loadingView?.let { AdViewHelper.releaseAd(it) }
                    }
                    AdRegistry.adEventLogger
                        .logEvent(adPlacementType, loadKey, actName, mAdView.adUnitId, "", null, null)
                    callbackAdFinish?.adLoaded()
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // A destroyed or finishing activity gets no log, no retry and no callback.
                    if (activity.isDestroyed || activity.isFinishing) return
                    AdRegistry.adEventLogger
                        .logEvent(adPlacementType, ftlKey, actName, mAdView.adUnitId, "", null, null)
                    // The retry calls loadBannerWithLayout with the same extras, so the backId
                    // attempt also adds its view early; its own failure ends in the else branch
                    // with adFailed.
                    if (useInterstitial) {
                        // Retry with the back-up ad id
                        loadBannerWithLayout(
                            activity,
                            false,
                            actName,
                            keyForAdIDFromBannerAdIdModelMap,
                            bannerAdControl,
                            fromSplash,
                            fromRetry,
                            isReload,
                            bannerAdFrameLayout,
                            adRepeatAndReloadLogic,
                            callbackAdFinish,
                            fromAd,
                            retryForFailedAd,
                            retryAdCall,
                            bannerAdIds
                        )
                    } else {
                        if (adRepeatAndReloadLogic) {
                            loadingView?.stopShimmer()
                            loadingView?.let { AdViewHelper.releaseAd(it) }
                        } else {
                            bannerAdFrameLayout.removeAllViews()
                            AdViewHelper.releaseAd(bannerAdFrameLayout)
                        }
                        callbackAdFinish?.adFailed()
                    }
                }

                // The remaining callbacks only log events, under the family of the current
                // attempt.
                override fun onAdClicked() {
                    AdRegistry.adEventLogger
                        .logEvent(adPlacementType, clickKey, actName, mAdView.adUnitId, "", null, null)
                }

                override fun onAdImpression() {
                    AdRegistry.adEventLogger
                        .logEvent(adPlacementType, imprKey, actName, mAdView.adUnitId, "", null, null)
                }

                override fun onAdClosed() {
                    AdRegistry.adEventLogger
                        .logEvent(adPlacementType, closeKey, actName, mAdView.adUnitId, "", null, null)
                }

                override fun onAdOpened() {
                    AdRegistry.adEventLogger
                        .logEvent(adPlacementType, openKey, actName, mAdView.adUnitId, "", null, null)
                }
            }
        } catch (ex: Exception) {
            // A setup exception ends with adException, and the message is logged only while
            // shouldShowAd is true.
            val msg = "loadBannerAds: $keyForAdIDFromBannerAdIdModelMap ${ex.message}"
            if (AdRegistry.shouldShowAd) Log.e("AdLibrary_error", msg)
            callbackAdFinish?.adException()
        }
    }

    /**
     * Loads a square banner with no frame. backId is the key into bannerAdModels, and isFirstId
     * picks that model's firstId or backId field. The AdView is not attached to any layout here,
     * so only the listener outcome reaches the caller.
     */
    @JvmStatic
    fun loadBannerById(
        activity: Activity,
        actName: String,
        backId: String,
        isFirstId: Boolean,
        fromSplash: Boolean,
        callbackAdFinish: AdFinishListener?
    ) {
        try {
            // A true AdRegistry.isInitialized stops the load before any network check, as in the
            // other loaders.
            if (AdRegistry.isInitialized) {
                callbackAdFinish?.adFreeOrDisabled()
                return
            }
            val cm =
                activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val net = cm.activeNetwork
            val caps = cm.getNetworkCapabilities(net)
            // Proceeds only with Wi-Fi or cellular active and fromSplash true. For example, on
            // cellular with fromSplash false the method returns adFreeOrDisabled without building
            // a view.
            if (caps == null ||
                !(caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) ||
                !fromSplash
            ) {
                callbackAdFinish?.adFreeOrDisabled()
                return
            }

            val noneKey = activity.resources.getString(R.string.ADLIB_CONST_NONE)
            val appKey = activity.resources.getString(R.string.ADLIB_CONST_APP)
            // The map key also names the placement, e.g. the key promo logs under
            // ads_banner_promo.
            val adPlacementType =
                if (backId == noneKey || backId == appKey)
                    "ads_banner"
                else
                    "ads_banner_$backId"

            // isFirstId chooses the f_ or b_ event family, the same way useInterstitial does in
            // the other loaders.
            val fbKey = if (isFirstId) "f_request" else "b_request"
            val ftlKey = if (isFirstId) "f_ftl" else "b_ftl"
            val loadKey = if (isFirstId) "f_load" else "b_load"
            val openKey = if (isFirstId) "f_open" else "b_open"
            val closeKey = if (isFirstId) "f_close" else "b_close"
            val imprKey = if (isFirstId) "f_impr" else "b_impr"
            val clickKey = if (isFirstId) "f_click" else "b_click"

            val currentAdId =
                if (isFirstId) {
                    (AdRegistry.bannerAdModels[backId] as AdIdModel?)?.firstId
                } else {
                    (AdRegistry.bannerAdModels[backId] as AdIdModel?)?.backId
                }
            // A missing id ends with adLoaded and no backId attempt.
            if (currentAdId.isNullOrEmpty()) {
                val msg = "loadBannerAds: Ad id not found for $backId"
                if (AdRegistry.shouldShowAd) Log.e("AdLibrary_error", msg)
                callbackAdFinish?.adLoaded()
                return
            }

            AdRegistry.adEventLogger.logEvent(
                adPlacementType,
                fbKey,
                actName,
                currentAdId,
                "",
                null,
                null
            )

            // The size always comes from the ADLIB_CONST_SQUARE_BANNER control string, not from a
            // caller argument.
            val mAdView = AdView(activity)
            mAdView.setAdSize(
                AdSizeHelper.getAdSize(
                    activity,
                    AdViewHelper.getAdSizeSpec(
                        activity,
                        activity.resources.getString(R.string.ADLIB_CONST_SQUARE_BANNER)
                    )
                )
            )
            mAdView.setAdUnitId(currentAdId)

            // A plain request is used with no collapsible extra, even though this path runs only
            // when fromSplash is true.
            val adRequest = AdRequest.Builder().build()
            mAdView.loadAd(adRequest)

            // The listener is assigned after loadAd has been called.
            mAdView.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    AdRegistry.adEventLogger.logEvent(
                        adPlacementType,
                        loadKey,
                        actName,
                        mAdView.adUnitId,
                        "",
                        null,
                        null
                    )
                    callbackAdFinish?.adLoaded()
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // A destroyed or finishing activity gets no log, retry or callback.
                    if (activity.isDestroyed || activity.isFinishing) return
                    AdRegistry.adEventLogger.logEvent(
                        adPlacementType,
                        ftlKey,
                        actName,
                        mAdView.adUnitId,
                        "",
                        null,
                        null
                    )
                    // The retry keeps the same key with isFirstId false, so the second attempt
                    // reads backId and logs b_ events; if it fails too, it reaches adFailed.
                    if (isFirstId) {
                        // Retry with the back-up ad id
                        loadBannerById(activity, actName, backId, false, fromSplash, callbackAdFinish)
                    } else {
                        callbackAdFinish?.adFailed()
                    }
                }

                // Click, impression, close and open only log events and never call the
                // AdFinishListener.
                override fun onAdClicked() {
                    AdRegistry.adEventLogger
                        .logEvent(
                            adPlacementType,
                            clickKey,
                            actName,
                            mAdView.adUnitId,
                            "",
                            null,
                            null
                        )
                }

                override fun onAdImpression() {
                    AdRegistry.adEventLogger
                        .logEvent(
                            adPlacementType,
                            imprKey,
                            actName,
                            mAdView.adUnitId,
                            "",
                            null,
                            null
                        )
                }

                override fun onAdClosed() {
                    AdRegistry.adEventLogger
                        .logEvent(
                            adPlacementType,
                            closeKey,
                            actName,
                            mAdView.adUnitId,
                            "",
                            null,
                            null
                        )
                }

                override fun onAdOpened() {
                    AdRegistry.adEventLogger
                        .logEvent(
                            adPlacementType,
                            openKey,
                            actName,
                            mAdView.adUnitId,
                            "",
                            null,
                            null
                        )
                }
            }
        } catch (ex: Exception) {
            // A setup exception ends with adException, and the message is logged only while
            // shouldShowAd is true.
            val msg = "loadBannerAds: $backId ${ex.message}"
            if (AdRegistry.shouldShowAd) Log.e("AdLibrary_error", msg)
            callbackAdFinish?.adException()
        }
    }

}
