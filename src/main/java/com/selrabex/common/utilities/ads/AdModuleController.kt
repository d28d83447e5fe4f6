/*
 * Gives the app one shared AdModuleController, reached through with(), to configure, load, show
 * and tear down banner, native, interstitial, rewarded and app-open ads. Configuration setters
 * write into the process-wide AdRegistry and AdStateTracker objects and return the controller, so
 * setup reads as one chain. Most load and show calls forward to loader objects such as BannerAds,
 * InterstitialAds, NativeAdLoader3, NativeAdLoader, UniqueIdNativeAdLoader and RewardedAdManager.
 * Ad-type strings are turned into integers by AdViewHelper.resolveAdType and matched against
 * integer resources to pick a loader. The only state held on the instance itself is
 * splashAppOpenManager, so loadSplashOpenAd has to run before showSplashOpenAd or
 * isSplashOpenAdAvailable can see an ad.
 */
package com.selrabex.common.utilities.ads

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.Keep
import com.foto.ai.keyboard.R
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.nativead.NativeAdView
import com.selrabex.common.utilities.ads.all_ads.app_open.AppOpenAdManager
import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener
import com.selrabex.common.utilities.ads.model.AdDataModel
import com.selrabex.common.utilities.ads.model.AdIdModel
import com.selrabex.fotoaikeyboard.callbacks.NativeAdHolder
import com.selrabex.fotoaikeyboard.adview.AdSizeHelper
import com.selrabex.fotoaikeyboard.util3.AdViewHelper
import androidx.core.content.ContextCompat as ColorCompat
import com.selrabex.fotoaikeyboard.ads2.AdWaitTimer
import com.selrabex.fotoaikeyboard.ads2.AppOpenAdApplication
import com.selrabex.fotoaikeyboard.appopen.AppOpenSplashCallback
import com.selrabex.fotoaikeyboard.appopen.SplashOpenAdManager
import com.selrabex.fotoaikeyboard.banner.BannerAds
import com.selrabex.fotoaikeyboard.banner.loadBannerAds
import com.selrabex.fotoaikeyboard.banner.loadInlineBannerAdsInList
import com.selrabex.fotoaikeyboard.banner.OtherBannerAds
import com.selrabex.fotoaikeyboard.banner.SplashBannerAds
import com.selrabex.fotoaikeyboard.interstitial.finish.AdFinishForwarder
import com.selrabex.fotoaikeyboard.interstitial.InterstitialAds
import com.selrabex.fotoaikeyboard.nativeads.NativeAdLoader
import com.selrabex.fotoaikeyboard.nativeads.UniqueIdNativeAdLoader
import com.selrabex.fotoaikeyboard.nativeads.NativeAdLoader2
import com.selrabex.fotoaikeyboard.nativeads.NativeAdPopulator
import com.selrabex.fotoaikeyboard.nativeads.NativeAdLoader3
import com.selrabex.fotoaikeyboard.appopen2.AdStateTracker
import com.example.basemodule.utils.shimmer.ShimmerFrameLayout as AdHandle
import com.selrabex.fotoaikeyboard.rewardad.RewardedAdManager as RewardedInterstitialAdManager
import com.selrabex.fotoaikeyboard.rewardad.RewardedAdManager
import com.selrabex.fotoaikeyboard.rewardfunctions.AdRegistry
import com.selrabex.fotoaikeyboard.wordlist.WordDatabase
import com.selrabex.fotoaikeyboard.entries.LanguageEntry
import com.selrabex.fotoaikeyboard.maps.MapUtils
import com.selrabex.fotoaikeyboard.functions.AdAnalyticsLogger
import com.selrabex.fotoaikeyboard.functions.AdEventLogger

/**
 * Apart from splashAppOpenManager, every member reads or writes shared singleton objects, so
 * configuration made through one call site is seen by every other caller.
 */
@Keep
class AdModuleController {

    @Keep
    companion object {
        /**
         * lazy uses synchronized initialization by default, so concurrent first calls to with()
         * still create a single controller.
         */
        private val instance by lazy { AdModuleController() }
        /**
         * Returns the same instance on every call, and the setters return it again, so setup can
         * be written as with().setIsAppAdFree(false).setIsProductionMode(true) and so on.
         */
        fun with(): AdModuleController {
            return instance
        }
    }

    /**
     * Written only by loadSplashOpenAd, which replaces it on each call with useAdId true;
     * showSplashOpenAd and isSplashOpenAdAvailable read it and treat null as having no ad.
     */
    private var splashAppOpenManager: SplashOpenAdManager? = null
    /**
     * The activity is not consulted; the result depends only on whether the model carries an
     * AdView, and a null model gives false.
     */
    fun bannerAvailable(activity: Activity, bannerAdDataModel: AdDataModel?): Boolean {
        return bannerAdDataModel?.mAdView != null
    }

    fun initializeMobileAds(
        activity: Activity,
        isDebug: Boolean,
        onInspectorOpenFailed: Function1<Any?, Unit>? = null
    ) {
        // For an Application that is not an AppOpenAdApplication the as? cast yields null and the
        // call does nothing, with no callback and no error.
        val application = (activity.application as? AppOpenAdApplication)
        application?.initializeMobileAds(activity, isDebug, onInspectorOpenFailed)
    }

    fun isAdFailedToLoad(
        keyForAdIDFromInterstitialAdIdModelMap: String
    ): Int {
        // Returns the stored status for the key, or -1 when the key is absent or mapped to null,
        // which is the state left by setInterstitialAdNull and setInterstitialAdNullAndRemoveKey.
        return InterstitialAds.adDataModels[keyForAdIDFromInterstitialAdIdModelMap]?.isAdStatus ?: -1
    }

    fun isInterstitialAdLoaded(keyForAdIDFromInterstitialAdIdModelMap: String): Boolean {
        return InterstitialAds.hasLoadedAd(keyForAdIDFromInterstitialAdIdModelMap)
    }

    fun isOpenAdLoaded(application: Application): Boolean {
        // False when the application is not an AppOpenAdApplication, when no manager is attached,
        // or when the manager reports no ad; comparing with true turns the nullable chain into a
        // plain Boolean.
        return (application as? AppOpenAdApplication)?.appOpenAdManager?.isAdAvailable() == true
    }

    fun isOpenAdVisible(activity: Activity): Boolean {
        // Same null handling as isOpenAdLoaded: any missing link in the chain gives false, not an
        // exception.
        return (activity.application as? AppOpenAdApplication)?.appOpenAdManager?.isShowingAd == true
    }

    fun isSplashOpenAdAvailable(): Boolean {
        return splashAppOpenManager?.isAdAvailable() == true
    }

    fun setNativeAdObjectAsNullObject(){
        // Acts only when a cached ad exists; the timer kept next to that cache is cancelled and
        // set to null in the same step, so the cache and its timer are cleared together.
        NativeAdLoader3.cachedNativeAd?.let {
            NativeAdLoader3.cachedNativeAd = null
            NativeAdLoader3.countDownTimer?.cancel()
            NativeAdLoader3.countDownTimer =    null
        }
    }
    fun setNativeAdNullOnBoarding(){
        // Clears only the onboarding loader's cached ad, the one filled by
        // preLoadNativeOnBoarding; no timer is involved here.
        NativeAdLoader.cachedNativeAd?.let {
            NativeAdLoader.cachedNativeAd = null
        }
    }
    fun setNativeAdNullUniqueId() {
        // Empties the unique-id cache in place, the one filled by preLoadNativeUniqueId; when that
        // cache is null the call does nothing.
        UniqueIdNativeAdLoader.cachedNativeAds?.clear()
    }
    /**
     * True when no shared banner view is held; loadPreBanner then leaves its container empty.
     */
    val extraBannerAdView : Boolean
        get() = BannerAds.sharedAdView == null

    /**
     * These four read-only properties mirror AdStateTracker fields; setCanShowOpenAd,
     * setOpenAdEnableInOnResume, setControlOnPreventOpenAdForSystemDialogAndShare and
     * setShowOpenAdAnyTime write the same fields.
     */
    val canShowOpenAd: Boolean
        get() = AdStateTracker.canShowOpenAd

    val openAdEnableInOnResume: Boolean
        get() = AdStateTracker.openAdEnableInOnResume

    val preventOpenAdForSystemDialogAndShare: Boolean
        get() = AdStateTracker.preventOpenAdForSystemDialogAndShare

    val showOpenAdAnyTime: Boolean
        get() = AdStateTracker.showOpenAdAnyTime

    /**
     * Pause, resume and destroy forward to the splash banner view when one exists; destroy does
     * not clear SplashBannerAds.adView, so the reference stays after the view is destroyed.
     */
    fun pauseSplashBannerAd(){
        SplashBannerAds.adView?.pause()
    }
    fun resumeSplashBannerAd(){
        SplashBannerAds.adView?.resume()
    }
    fun destroySplashBannerAd(){
        SplashBannerAds.adView?.destroy()
    }
    /**
     * The same lifecycle forwarding for the banner loaded by loadOtherBanner, meant to be called
     * from the host activity's onPause, onResume and onDestroy.
     */
    fun pauseOtherBannerAd(){
        OtherBannerAds.adView?.pause()
    }
    fun resumeOtherBannerAd(){
        OtherBannerAds.adView?.resume()
    }
    fun destroyOtherBannerAd(){
        OtherBannerAds.adView?.destroy()
    }

     /**
      * Reads and writes WordDatabase.adModel directly; showNativeAdInList resets it and
      * WordDatabase.preloadedAdActName to null once it has been shown for the activity name held
      * in its oldActName.
      */
     var nativeAdExtraObject
        get() = WordDatabase.adModel?.let { it }
        set(value) {
            WordDatabase.adModel = value
        }



    /**
     * With useAdId false nothing is loaded and adsFinishCallback is never called, so a caller
     * waiting on that callback has to handle this case itself.
     */
    fun loadInterstitialAd(
      activity: Activity,
        actName: String,
        keyForAdIDFromInterstitialAdIdModelMap: String = activity.getString(R.string.ADLIB_CONST_APP),
        checkForInternet: Boolean=false,
        showTimeOut: Boolean=true,
        useAdId: Boolean = true,
        adsFinishCallback: AdFinishListener? =null,

    ) {
        if (useAdId) {
            InterstitialAds.loadInterstitialAd(
                activity,
                actName,
                keyForAdIDFromInterstitialAdIdModelMap,
                checkForInternet,
                showTimeOut,
                adsFinishCallback
            )
        }
    }

    fun loadNativeAdInList(
        activity: Activity,
        actName: String,
        showTimeOut: Boolean=true,
        useAdId: Boolean = true,
        nativeAdCommonObjects: AdDataModel?,
        keepReserveFrameTime: Int,
        keyForAdIDFromNativeAdIdModelMap: String = activity.getString(R.string.ADLIB_CONST_APP),
        nativeAdFailedCallBack: Function2<AdDataModel?, Int?, Unit> = { _, _ -> },
        nativeAdLoadCallBack: Function2<AdDataModel?, Int?, Unit> = { _, _ -> },
        adsFinishCallback: AdFinishListener? = null,
    ) {
        // Passes every argument through to NativeAdLoader2 with a trailing true;
        // keepReserveFrameTime has no default here, while loadAndShowNativeAdInList defaults it to
        // -1.
        NativeAdLoader2.loadNativeAdInList(activity, actName, showTimeOut, useAdId, nativeAdCommonObjects, keepReserveFrameTime, keyForAdIDFromNativeAdIdModelMap, nativeAdFailedCallBack, nativeAdLoadCallBack, adsFinishCallback, true)
    }

    fun loadAndShowNativeAdInList(
        activity: Activity,
        actName: String,
        showTimeOut: Boolean =true,
        forceReload: Boolean = true,
        useAdId: Boolean = true,
        nativeAdFrameLayout: FrameLayout,
        customAdditionalAdView: ViewGroup,
        positions: Pair<Int, Int>? = null,
        nativeAdCommonObjects: AdDataModel?,
        keepReserveFrameTime: Int = -1,
        keyForAdIDFromNativeAdIdModelMap: String = activity.getString(R.string.ADLIB_CONST_APP),
        nativeAdFailedCallBack: Function2<AdDataModel?, Int?, Unit> = { _, _ -> },
        nativeAdLoadCallBack: Function2<AdDataModel?, Int?, Unit> = { _, _ -> },
        adsFinishCallback: AdFinishListener? = null
    ) {
        // A new NativeAdHolder is built from customAdditionalAdView on every call and handed over
        // with the other arguments, so each load gets its own holder.
        NativeAdLoader2.loadAndShowNativeAdInList(
            activity,
            actName,
            showTimeOut,
            forceReload,
            useAdId,
            nativeAdFrameLayout,
            customAdditionalAdView,
            positions,
            nativeAdCommonObjects,
            keepReserveFrameTime,
            keyForAdIDFromNativeAdIdModelMap,
            nativeAdFailedCallBack,
            nativeAdLoadCallBack,
            adsFinishCallback,
            NativeAdHolder(activity, customAdditionalAdView, useAdId),
            true
        )
    }

    /**
     * True once the model holds a native ad object; it says nothing about whether that ad has
     * already been placed in a view.
     */
    fun getNativeADItemIsLoaded(item: AdDataModel):Boolean{
        return item.mNativeAd !=null
    }

    /**
     * Stores the logger in AdRegistry; a later call replaces it, since only one logger is kept.
     */
    fun setEvents(eventCallback: AdEventLogger): AdModuleController {
        AdRegistry.adEventLogger = eventCallback
        return this
    }

    /**
     * Stores the paid-event handler in AdRegistry, replacing any earlier one.
     */
    fun setEventsBundle(eventCallback: AdAnalyticsLogger): AdModuleController {
        AdRegistry.paidEventHandler = eventCallback
        return this
    }

    /**
     * The flag is stored before the check below, so this log line and the ones in
     * setOpenAdEnableInOnResume and setShowOpenAdAnyTime all see the new value; nothing is logged
     * unless both this flag and AdRegistry.shouldShowAd are true.
     */
    fun setWantToShowLogOfOpenAd(wantToShowLogOfOpenAd: Boolean): AdModuleController {
        AdStateTracker.wantToShowLogOfOpenAd = wantToShowLogOfOpenAd
        if (wantToShowLogOfOpenAd && AdRegistry.shouldShowAd) {
            Log.i(
                "firebaseEvents", "appopen setWantToShowLogOfOpenAd: $wantToShowLogOfOpenAd"
            )
        }
        return this
    }

    /**
     * The list is stored as given in AdRegistry.isLoading; loadAdOpenInspector only does anything
     * when this list is non-empty.
     */
    fun setDeviceTestAdIds(testDeviceAdIDList: ArrayList<String>): AdModuleController {
        AdRegistry.isLoading = testDeviceAdIDList
        return this
    }

    /**
     * AdRegistry.shouldShowAd also gates log output in this class, such as the open-ad setter logs
     * and the error log in showNativeAdInList.
     */
    fun setIsProductionMode(shouldShowAd: Boolean): AdModuleController {
        AdRegistry.shouldShowAd = shouldShowAd
        return this
    }


    fun setFullScreenAdDialogData(
        activity: Activity,
        primaryColor: Int? = null,
        dialogStyle: Int? = null,
        progressBarColor: Int? = null,
        videoDrawableColor: Int? = null,
        videoDrawable: Int? = null
    ): AdModuleController {
        // Builds a map from five dialog keys, read from string resources, to the given values and
        // replaces AdRegistry.adModelsByKey with it; each call replaces the whole map, so an
        // argument omitted later is passed as null instead of keeping its earlier value.
        AdRegistry.adModelsByKey = MapUtils.toLanguageMap(
            entries = arrayOf(
                LanguageEntry(
                    key = activity.getString(R.string.ADLIB_CONST_DIALOG_TEXT_STYLE),
                    value = dialogStyle
                ),
                LanguageEntry(
                    key = activity.getString(R.string.ADLIB_CONST_DIALOG_ROOT_COLOR),
                    value = primaryColor
                ),
                LanguageEntry(
                    key = activity.getString(R.string.ADLIB_CONST_DIALOG_DRAWABLE_VIDEO),
                    value = videoDrawable
                ),
                LanguageEntry(
                    key = activity.getString(R.string.ADLIB_CONST_DIALOG_DRAWABLE_VIDEO_COLOR),
                    value = videoDrawableColor
                ),
                LanguageEntry(
                    key = activity.getString(R.string.ADLIB_CONST_DIALOG_PROGRESSBAR_COLOR),
                    value = progressBarColor
                )
            )
        )

        return this
    }

    /**
     * Writes the field read back through the canShowOpenAd property.
     */
    fun setCanShowOpenAd(canShowOpenAd: Boolean): AdModuleController {
        AdStateTracker.canShowOpenAd = canShowOpenAd
        return this
    }

    /**
     * Writes the field read back through the preventOpenAdForSystemDialogAndShare property.
     */
    fun setControlOnPreventOpenAdForSystemDialogAndShare(preventOpenAdForSystemDialogAndShare: Boolean): AdModuleController {
        AdStateTracker.preventOpenAdForSystemDialogAndShare =
            preventOpenAdForSystemDialogAndShare
        return this
    }

    fun loadSplashOpenAd(
        activity: Activity,
        actName: String,
        useAdId: Boolean=true,
        adsFinishCallback: AdFinishListener? = null,
    ) {
        // Each call with useAdId true creates a fresh SplashOpenAdManager and drops the earlier
        // one with any ad it held; with useAdId false the previous manager stays and no callback
        // is called.
        if (useAdId) {
            splashAppOpenManager = SplashOpenAdManager()
            // A null adsFinishCallback is replaced by an empty AdFinishListener object, so the
            // manager is always given a listener.
            splashAppOpenManager?.loadSplashOpenAd(
                activity,
                actName,
                true,
                listener = adsFinishCallback ?: object : AdFinishListener() {}
            )
        }

    }


    fun showSplashOpenAd(
        activity: Activity,
        useAdId: Boolean=true,
        actName: String,
        openAdFinishCallback: AdFinishListener,
    ) {
        // Relies on the manager created by loadSplashOpenAd; with useAdId false the caller gets
        // adFinished at once and nothing is shown.
        if (useAdId) {

            splashAppOpenManager?.run {
                try {
                    // Ad-free mode, stored in AdRegistry.isInitialized, or a manager without a
                    // loaded ad both end in adFreeOrDisabled without showing anything.
                    if (AdRegistry.isInitialized  || !isAdAvailable()) {
                        openAdFinishCallback.adFreeOrDisabled()
                    } else {
                        // The AppOpenSplashCallback is attached before show so that it receives
                        // the full-screen events of this showing and can report them to
                        // openAdFinishCallback.
                        appOpenAd?.fullScreenContentCallback = AppOpenSplashCallback(
                            this, actName, openAdFinishCallback
                        )
                        appOpenAd?.show(activity)
                    }
                } catch (_: Exception) {
                    // Any exception while setting up or showing is turned into adException, so the
                    // caller's flow continues instead of the exception reaching the activity.
                    openAdFinishCallback.adException()
                }
            }


        } else {
            openAdFinishCallback.adFinished()
        }
    }

    fun showBannerAdWithObjects(
        activity: Activity,
        actName: String,
        bannerAdDataModel: AdDataModel?,
        isAdShow: Boolean,
        bannerAdFrameLayout: FrameLayout,
        adFinishListener: AdFinishListener?,
    ) {
        try {
            // The banner view is added only when ads are not switched off and isAdShow is true; a
            // null model adds nothing.
            if (!AdRegistry.isInitialized && isAdShow) {
                if (bannerAdDataModel != null) {
                    bannerAdFrameLayout.addView(bannerAdDataModel.mAdView)
                }
            }
            // adLoaded is reported even when no view was added, so it signals that this call
            // finished rather than that a banner is visible.
            adFinishListener?.adLoaded()
        } catch (_: Exception) {
            // addView throws when the view already has a parent, for example from an earlier
            // container; that and any other exception are reported as adFailed.
            adFinishListener?.adFailed()
        }


    }

    fun loadOpenAdData(
        activity: Activity,
        forceStartModuleAgain: Boolean,
        isSdkInitialized: Boolean,
    ) {
        // Any exception, including OutOfMemoryError, is swallowed here, so a failure leaves the
        // current manager unchanged and nobody is notified.
        try {
            // Returns early for applications that are not AppOpenAdApplication, leaving nothing to
            // attach the manager to.
            val application = activity.application as? AppOpenAdApplication ?: return
            // A new AppOpenAdManager is attached only when the SDK is reported initialized and no
            // forced restart was requested; in every other case the existing manager, possibly
            // null, stays.
            if (!forceStartModuleAgain && isSdkInitialized) {
                application.appOpenAdManager = AppOpenAdManager()
            }
        } catch (_: OutOfMemoryError) {
        } catch (_: Exception) {
        }
    }


    fun loadAdOpenInspector(
        activity: Activity,
        shouldOpen: Boolean,
        callback: Function2<String?, Int?, Unit>? = null,
    ): AdModuleController {

        // Nothing happens and the callback is never called unless test device ids were set through
        // setDeviceTestAdIds.
        if (AdRegistry.isLoading.isNotEmpty()) {
            RequestConfiguration.Builder()
                .setTestDeviceIds(AdRegistry.isLoading as List<String>)
            if (shouldOpen) {
                // The inspector result arrives in this lambda; its error message and code, both
                // null when there is no error, are passed to callback.
                MobileAds.openAdInspector(activity) { inspectorError ->
                    callback?.invoke(inspectorError?.message, inspectorError?.code)
                }
            }
        }

        return this
    }

    fun loadBannerAdview(
        activity: Activity,
        actName: String,

        isOpenInspector: Boolean = true,
        keyForAdIDFromBannerAdIdModelMap: String = activity.getString(R.string.ADLIB_CONST_APP),
        adFinishListener: AdFinishListener? = null,
    ) {
        // Forwards to BannerAds.loadBannerById with a fixed true after the key; isOpenInspector
        // defaults to true here.
        BannerAds.loadBannerById(
            activity,
            actName,
            keyForAdIDFromBannerAdIdModelMap,
            true,
            isOpenInspector,

            adFinishListener
        )
    }


    /**
     * Does nothing until an open-ad id model has been set through setOpenAdIdModel, which stores
     * it in AdRegistry.nativeAdIds.
     */
    fun loadOpenAd(activity: Activity) {

        (activity.application as? AppOpenAdApplication)?.let { application ->
            if (AdRegistry.nativeAdIds != null) {
                // A load is asked for only when no ad is available, so repeated calls while an ad
                // is cached leave that ad in place.
                if (application.appOpenAdManager == null || application.appOpenAdManager?.isAdAvailable() == false) {
                    application.appOpenAdManager?.loadOpenAd(activity)
                }
            }
        }
    }

    /**
     * Detaches the open-ad manager; isOpenAdLoaded and isOpenAdVisible then return false until
     * loadOpenAdData attaches a new one.
     */
    fun makeAppOpenManagerNull(activity: Activity) {
        if (activity.application is AppOpenAdApplication) {
            (activity.application as AppOpenAdApplication).appOpenAdManager = null
        }
    }

    /**
     * Stored on the application, so it outlives the activity passed in; passing null clears it.
     */
    fun setOpenAdFinishedListener(activity: Activity, adFinishListener: AdFinishListener?) {
        (activity.application as? AppOpenAdApplication)?.adFinishListener = adFinishListener
    }

    /**
     * Forwards every argument to BannerAds.loadBannerWithLayout with a fixed true as the second
     * argument; bannerAdControl defaults to the adaptive-banner string resource.
     */
    fun loadBannerAdWithObject(
        activity: Activity,
        actName: String,
        bannerAdControl: String = activity.getString(R.string.ADLIB_CONST_ADAPTIVE_BANNER),
        isFullScreen: Boolean = false,
        checkForInternet: Boolean = true,
        isOpenInspector: Boolean = false,
        bannerAdFrameLayout: FrameLayout,
        keyForAdIDFromBannerAdIdModelMap: String = activity.getString(R.string.ADLIB_CONST_APP),
        isExtra_: Boolean = false,
        adFinishListener: AdFinishListener? = null,
        nativeAdCommonObjects: AdDataModel? = null, keepReserveFrameTime: Int = -1,
        showCallback: Function2<String?, Int?, Unit>? = null,
        loadCallback: Function2<String?, Int?, Unit>? = null
    ) {
        BannerAds.loadBannerWithLayout(
            activity,
            true,
            actName,
            keyForAdIDFromBannerAdIdModelMap,
            bannerAdControl,
            isFullScreen,
            checkForInternet,
            isOpenInspector,
            bannerAdFrameLayout,
            isExtra_,
            adFinishListener,
            nativeAdCommonObjects,
            keepReserveFrameTime,
            showCallback,
            loadCallback
        )
    }

    /**
     * Loads into OtherBannerAds, whose view is then driven by pauseOtherBannerAd,
     * resumeOtherBannerAd and destroyOtherBannerAd.
     */
    fun loadOtherBanner(
        activity: Activity,
        actName: String,
        bannerAdControl: String = activity.getString(R.string.ADLIB_CONST_ADAPTIVE_BANNER),
        checkForInternet: Boolean = true,
        bannerAdFrameLayout: FrameLayout,
        keyForAdIDFromBannerAdIdModelMap: String = activity.getString(R.string.ADLIB_CONST_APP),

        adFinishListener: AdFinishListener? = null,

        ) {

        OtherBannerAds.loadBannerAds(
            activity,
            true,
            actName,
            keyForAdIDFromBannerAdIdModelMap,
            bannerAdControl,
            checkForInternet,
            bannerAdFrameLayout,
            adFinishListener
        )
    }

    /**
     * Loads into SplashBannerAds, whose view is then driven by the splash pause, resume and
     * destroy methods; isOpenInspector defaults to true here.
     */
    fun loadSplashBanner(
        activity: Activity,
        actName: String,
        bannerAdControl: String = activity.getString(R.string.ADLIB_CONST_ADAPTIVE_BANNER),
        isOpenInspector: Boolean = true,
        bannerAdFrameLayout: FrameLayout,
        keyForAdIDFromBannerAdIdModelMap: String = activity.getString(R.string.ADLIB_CONST_APP),

        adFinishListener: AdFinishListener? = null,

        ) {
        SplashBannerAds.loadBannerAds(
            activity,
            true,
            actName,
            keyForAdIDFromBannerAdIdModelMap,
            bannerAdControl,
            isOpenInspector,
            bannerAdFrameLayout,
            adFinishListener
        )
    }

    /**
     * Straight forward to BannerAds.loadBanner; showInterstitialOrOpenAtSplash uses it for its
     * splash banner with the default adaptive-banner type.
     */
    fun loadBanner(
        activity: Activity,
        actName: String,
        bannerAdControl: String = activity.getString(R.string.ADLIB_CONST_ADAPTIVE_BANNER),
        isFullScreen: Boolean = false,
        checkForInternet: Boolean = true,
        isOpenInspector: Boolean = false,
        bannerAdFrameLayout: FrameLayout,
        keyForAdIDFromBannerAdIdModelMap: String = activity.getString(R.string.ADLIB_CONST_APP),
        isExtra_: Boolean = false,
        adFinishListener: AdFinishListener? = null,

        ) {
        BannerAds.loadBanner(
            activity,
            actName,
            bannerAdControl,
            isFullScreen,
            checkForInternet,
            isOpenInspector,
            bannerAdFrameLayout,
            keyForAdIDFromBannerAdIdModelMap,
            isExtra_,
            adFinishListener
        )
    }

    /**
     * Goes through the loadBannerAds Activity extension; maxItems defaults to 50 here but has no
     * default in loadInlineBannerAdsInList.
     */
    fun loadInlineBannerAds(
        activity: Activity,
        actName: String,
        keyForAdIDFromBannerAdIdModelMap: String = activity.getString(R.string.ADLIB_CONST_APP),
        checkForInternet: Boolean = true,
        bannerAdFrameLayout: FrameLayout,
        maxItems: Int? = 50,
        isExtra_: Boolean = false,
        adFinishListener: AdFinishListener? = null,

        ) {
        activity.loadBannerAds(
            true,
            actName,
            keyForAdIDFromBannerAdIdModelMap,
            checkForInternet,
            bannerAdFrameLayout,
            maxItems,
            isExtra_,
            adFinishListener
        )
    }

    /**
     * Loads through the loadInlineBannerAdsInList Activity extension; showInlineBannerAdsInList
     * later places a loaded model's view into a row container.
     */
    fun loadInlineBannerAdsInList(
        activity: Activity,
        actName: String,
        keyForAdIDFromBannerAdIdModelMap: String = activity.getString(R.string.ADLIB_CONST_APP),
        checkForInternet: Boolean = true,
        adFinishListener: AdFinishListener? = null,
        nativeAdCommonObjects: AdDataModel? = null, keepReserveFrameTime: Int = -1,
        maxItems: Int?,
        showCallback: Function2<String?, Int?, Unit>? = null,
        loadCallback: Function2<String?, Int?, Unit>? = null
    ) {
        activity.loadInlineBannerAdsInList(
            true,
            actName,
            keyForAdIDFromBannerAdIdModelMap,
            checkForInternet,
            adFinishListener,
            nativeAdCommonObjects,
            keepReserveFrameTime,
            maxItems,
            showCallback,
            loadCallback
        )
    }

    fun showInlineBannerAdsInList(
        activity: Activity,
        bannerAdDataModel: AdDataModel?,
        isAdShow: Boolean = true,
        bannerAdFrameLayout: FrameLayout,
        showPlaceholder: Boolean = true,
        placeholderHeight: Int?,
        adFinishListener: AdFinishListener? = null,
    ) {
        try {
            var placeholderLayout: AdHandle? = null
            if (showPlaceholder) {
                // Placeholder height is given in dp
                val height = placeholderHeight ?: 50
                placeholderLayout = AdHandle(activity, null)
                // -2 is WRAP_CONTENT for the shimmer wrapper, and gravity 1 is
                // Gravity.CENTER_HORIZONTAL.
                val layoutParams = FrameLayout.LayoutParams(-2, -2)
                layoutParams.gravity = 1
                placeholderLayout.layoutParams = layoutParams
                val placeholderView = View(activity)
                // Width -1 is MATCH_PARENT; the height converts dp to pixels, so the default 50 dp
                // at density 3.0 gives 150 px, and since toInt truncates, 50 dp at density 2.75
                // gives 137 px.
                val placeholderParams = FrameLayout.LayoutParams(
                    -1,
                    (height * activity.resources.displayMetrics.density).toInt()
                )
                placeholderParams.gravity = 1
                placeholderView.setBackgroundColor(
                    ColorCompat.getColor(activity, R.color.ads_lib_shimmer_placeholder)
                )
                placeholderView.layoutParams = placeholderParams
                placeholderLayout.addView(placeholderView)
                // Existing children are removed only when a placeholder is shown; with
                // showPlaceholder false the banner is added next to whatever the container already
                // holds.
                bannerAdFrameLayout.removeAllViews()
                bannerAdFrameLayout.addView(placeholderLayout)
                placeholderLayout.startShimmer()
            }
            // The banner is placed only when ads are not switched off, isAdShow is true and the
            // model holds a view; otherwise the placeholder keeps shimmering.
            if (!AdRegistry.isInitialized && isAdShow && bannerAdDataModel != null && bannerAdDataModel.mAdView != null) {
                val mAdView = bannerAdDataModel.mAdView
                // A View can have only one parent, so a banner reused across list rows is detached
                // from its previous row first; without this addView would throw and the catch
                // would report adFailed.
                if (mAdView != null && mAdView.parent != null) {
                    (mAdView.parent as ViewGroup).removeView(mAdView)
                }
                bannerAdFrameLayout.addView(mAdView)
                // The shimmer is stopped and hidden only after the banner was actually added, so
                // the placeholder and the ad are never visible together.
                if (showPlaceholder) {
                    placeholderLayout?.stopShimmer()
                    placeholderLayout?.let { AdViewHelper.hideView(it) }
                }
            }
            // adLoaded is reported whether or not a banner was placed, so the callback alone does
            // not mean an ad is on screen.
            adFinishListener?.adLoaded()
        } catch (_: Exception) {
            adFinishListener?.adFailed()
        }
    }

    /**
     * Each of these setters replaces its whole map or model in AdRegistry and returns this, so an
     * entry left out of a later map is gone.
     */
    fun setNativeAdIdModelMap(adIdModel: Map<String, AdIdModel>): AdModuleController {
        AdRegistry.nativeAdModels = adIdModel
        return this
    }

    /**
     * Stored in AdRegistry.rewardInterstitialAdModels.
     */
    fun setRewardIntAdIdModelMap(map: Map<String, AdIdModel>): AdModuleController {
        AdRegistry.rewardInterstitialAdModels = map
        return this
    }

    /**
     * Stored in AdRegistry.bannerAdModels.
     */
    fun setBannerAdIdModelMap(map: Map<String, AdIdModel>): AdModuleController {
        AdRegistry.bannerAdModels = map
        return this
    }

    /**
     * Stored in AdRegistry.rewardAdModels.
     */
    fun setRewardAdIdsMap(map: Map<String, AdIdModel>): AdModuleController {
        AdRegistry.rewardAdModels = map
        return this
    }

    /**
     * Stored in AdRegistry.adModelsByPlacement.
     */
    fun setInterstitialAdIdModelMap(adIdModelMap: Map<String, AdIdModel>): AdModuleController {
        AdRegistry.adModelsByPlacement = adIdModelMap
        return this
    }

    /**
     * Stored in AdRegistry.isInitialized, which the show methods here check: true keeps banners
     * out of their containers, hides native list ads and makes the splash open ad report
     * adFreeOrDisabled.
     */
    fun setIsAppAdFree(isAppAdFree: Boolean): AdModuleController {
        AdRegistry.isInitialized = isAppAdFree
        return this
    }

    /**
     * Stored in AdRegistry.adsEnabled.
     */
    fun setBackIdRequired(isBackIdRequired: Boolean): AdModuleController {
        AdRegistry.adsEnabled = isBackIdRequired
        return this
    }

    /**
     * Stored in AdRegistry.loadTimeoutMillis.
     */
    fun setFullScreenTimeOutDuration(timeOut: Long): AdModuleController {
        AdRegistry.loadTimeoutMillis = timeOut
        return this
    }

    /**
     * Stored in AdRegistry.bannerAdIds.
     */
    fun setOtherBannerAdIdModel(adIdModel: AdIdModel): AdModuleController {
        AdRegistry.bannerAdIds = adIdModel
        return this
    }

    /**
     * Stored in AdRegistry.rewardAdIds.
     */
    fun setSplashOpenAdIdModel(adIdModel: AdIdModel): AdModuleController {
        AdRegistry.rewardAdIds = adIdModel
        return this
    }

    /**
     * Stored in AdRegistry.nativeAdIds, the field loadOpenAd checks before asking for an ad.
     */
    fun setOpenAdIdModel(adIdModel: AdIdModel): AdModuleController {
        AdRegistry.nativeAdIds = adIdModel
        return this
    }

    /**
     * Logs only when the flag set by setWantToShowLogOfOpenAd and AdRegistry.shouldShowAd are both
     * true.
     */
    fun setOpenAdEnableInOnResume(openAdEnableInOnResume: Boolean): AdModuleController {
        AdStateTracker.openAdEnableInOnResume = openAdEnableInOnResume
        if (AdStateTracker.wantToShowLogOfOpenAd && AdRegistry.shouldShowAd) {
            Log.i(
                "firebaseEvents", "appopen setOpenAdEnableInOnResume: $openAdEnableInOnResume"
            )
        }
        return this
    }

    /**
     * Stored in AdStateTracker.eventLogger, separate from the logger set by setEvents and the
     * handler set by setEventsBundle.
     */
    fun setOpenAdEventCallback(eventCallback: AdAnalyticsLogger): AdModuleController {
        AdStateTracker.eventLogger = eventCallback
        return this
    }

    /**
     * The list object itself is stored, so later changes to the same ArrayList are seen through
     * AdStateTracker without calling this again.
     */
    fun setOpenAdPreventedActivity(activityList: ArrayList<Class<*>>): AdModuleController {
        AdStateTracker.openAdPreventedActivity = activityList
        return this
    }

    /**
     * Unlike the other setters it returns Unit, so it cannot be chained and has to end a setup
     * chain.
     */
    fun setShowOpenAdAnyTime(value: Boolean) {
        AdStateTracker.showOpenAdAnyTime = value
        if (AdStateTracker.wantToShowLogOfOpenAd && AdRegistry.shouldShowAd) {
            Log.i(
                "firebaseEvents", "appopen setShowOpenAdAnyTime: $value"
            )
        }
    }

/**
 * Stored in AdRegistry.splashBannerAdIds.
 */
fun setSplashBannerAdIdModel(adIdModel: AdIdModel): AdModuleController {
    AdRegistry.splashBannerAdIds = adIdModel
    return this
}

    /**
     * Removes the entry, while setInterstitialAdNull keeps the key mapped to null; both make
     * isAdFailedToLoad return -1 for that key.
     */
    fun setInterstitialAdNullAndRemoveKey(keyForAdIDFromInterstitialAdIdModelMap: String) {
        InterstitialAds.adDataModels.remove(keyForAdIDFromInterstitialAdIdModelMap)
    }
    fun setInterstitialAdNull(keyForAdIDFromInterstitialAdIdModelMap: String) {
        InterstitialAds. adDataModels.put(keyForAdIDFromInterstitialAdIdModelMap,null)
    }

    /**
     * After this extraBannerAdView becomes true, and loadPreBanner leaves its container empty.
     */
    fun setBannerAdExtraVariableAsNull() {
        BannerAds.sharedAdView=null
    }

    fun preLoadFullScreenAd(
        activity: Activity,
        actName: String,
        preloadAdType: String,
        keyForAdIDFromAdIdModelMap: String = activity.getString(R.string.ADLIB_CONST_APP),
        checkForInternet: Boolean = true,
        adFinishListener: AdFinishListener? = null)
    {
        // resolveAdType turns the string into an integer matched against the integer resources; a
        // value matching none of the three types loads nothing and never calls adFinishListener.
        val allType=AdViewHelper.resolveAdType(activity,preloadAdType)

          if(allType==activity.resources.getInteger(R.integer.OPTION_AD_TYPE_INTERSTITIAL)){
              InterstitialAds.loadInterstitialAd(
                  activity,
                  actName,
                  keyForAdIDFromAdIdModelMap,
                  false,
                  checkForInternet,
                  adFinishListener
              )
          }else if(allType==activity.resources.getInteger(R.integer.OPTION_AD_TYPE_REWARD)){
              // Reward ads are preloaded through RewardedAdManager with a fixed true flag.
              RewardedAdManager.preLoadRewardAd(
                  activity,
                  actName,
                  keyForAdIDFromAdIdModelMap,
                  true,
                  adFinishListener
              )
          }else if(allType==activity.resources.getInteger(R.integer.OPTION_AD_TYPE_REWARD_INTERSTITIAL)){
              // The reward-interstitial branch uses the same RewardedAdManager class under its
              // import alias, passing the arguments by name.
              RewardedInterstitialAdManager.preLoadRewardAd(
                  activity = activity,
                  from = actName,
                  type = keyForAdIDFromAdIdModelMap,
                  isOnDemand = true,
                  finishListener = adFinishListener
              )
          }

    }
    /**
     * Fills the cache that setNativeAdNullUniqueId clears and showNativeAdUniqueId reads.
     */
    fun preLoadNativeUniqueId(
        activity: Activity,
        actName: String,
        keyForAdIDFromNativeAdIdModelMap: String = activity.getString(R.string.ADLIB_CONST_APP),
        checkForInternet: Boolean = true,
        isOpenInspector: Boolean = true,
        adFinishListener: AdFinishListener? = null,
    ) {

        UniqueIdNativeAdLoader.preloadNativeAdUniqueId(
            activity,
            actName,
            keyForAdIDFromNativeAdIdModelMap,
            checkForInternet,
            isOpenInspector,
            true,
            adFinishListener
        )

    }

    /**
     * Fills the NativeAdLoader3 cache that setNativeAdObjectAsNullObject clears.
     */
    fun preLoadNative(
        activity: Activity,
        actName: String,
        keyForAdIDFromNativeAdIdModelMap: String = activity.getString(R.string.ADLIB_CONST_APP),
        checkForInternet: Boolean = true,
        isOpenInspector: Boolean = true,
        adFinishListener: AdFinishListener? = null,
    ) {

        NativeAdLoader3.preloadForegroundNativeAd(
            activity,
            actName,
            keyForAdIDFromNativeAdIdModelMap,
            checkForInternet,
            isOpenInspector,
            adFinishListener
        )

    }

    /**
     * Fills the NativeAdLoader cache that setNativeAdNullOnBoarding clears.
     */
    fun preLoadNativeOnBoarding(
        activity: Activity,
        actName: String,
        keyForAdIDFromNativeAdIdModelMap: String = activity.getString(R.string.ADLIB_CONST_APP),
        checkForInternet: Boolean = true,
        isOpenInspector: Boolean = true,
        adFinishListener: AdFinishListener? = null,
    ) {

        NativeAdLoader.preloadNativeAd(
            activity,
            actName,
            keyForAdIDFromNativeAdIdModelMap,
            checkForInternet,
            isOpenInspector,
            true,
            adFinishListener
        )

    }


    fun showFullScreenAd(
        activity: Activity,
        actName: String,
        keyForAdIDFromAdIdModelMap: String = activity.getString(R.string.ADLIB_CONST_APP),
        adControlType: String,
        checkForInternet: Boolean = true,
        isOpenInspector: Boolean = true,
        dialogShouldShow: Boolean=false,
        loadingDialog: Dialog?=null,
        adFinishListener: AdFinishListener,
    ) {
        val allType=AdViewHelper.resolveAdType(activity,adControlType)

        if(allType==activity.resources.getInteger(R.integer.OPTION_AD_TYPE_INTERSTITIAL)){

           // An interstitial already loaded for the key is shown at once and the method returns,
           // so no second load is started.
           if(InterstitialAds.hasLoadedAd(keyForAdIDFromAdIdModelMap)){
                InterstitialAds.showInterstitialAd(
                    activity,
                    actName,
                    keyForAdIDFromAdIdModelMap,
                    false,
                    isOpenInspector,
                    checkForInternet,
                    dialogShouldShow,
                    adFinishListener
                )
                return
            }
            // Otherwise a load starts with an AdFinishForwarder that carries the caller's listener
            // together with the activity, key and show options.
            InterstitialAds.loadInterstitialAd(
            activity,
            actName,
            keyForAdIDFromAdIdModelMap,
            false,
            isOpenInspector,
            AdFinishForwarder(
                activity,
                actName,
                keyForAdIDFromAdIdModelMap,
                checkForInternet,
                dialogShouldShow,
                adFinishListener
            ))

        }else if(allType==activity.resources.getInteger(R.integer.OPTION_AD_TYPE_REWARD)){
            // Reward and reward-interstitial ads load with the optional loadingDialog; a type
            // matching none of the three branches does nothing.
            RewardedAdManager.loadRewardAd(
                activity,
                actName,
                keyForAdIDFromAdIdModelMap,
                checkForInternet,
                isOpenInspector,
                loadingDialog,
                adFinishListener,
                true
            )
        }else if(allType==activity.resources.getInteger(R.integer.OPTION_AD_TYPE_REWARD_INTERSTITIAL)){
            RewardedInterstitialAdManager.loadRewardAd(
                activity = activity,
                from = actName,
                type = keyForAdIDFromAdIdModelMap,
                isOnDemand = checkForInternet,
                hideProgress = isOpenInspector,
                dialog = loadingDialog,
                finishListener = adFinishListener,
                isForeground = true
            )
        }

    }

    fun showBannerOrNativeAd(
        activity: Activity,
        actName: String,
       adType: String,
      fullScreenBanner: Boolean=false,
      checkForInternet: Boolean=true,

        isOpenInspector: Boolean=false,
        shouldUpdateMediaView: Boolean=true,
       isAdmobFcNativeAd: Boolean=true,
       isCacheRefreshable: Boolean=true,
       bannerAdFrameLayout: FrameLayout,
       customAdditionalAdView: ViewGroup,
       positions: Pair<Int, Int>?=null,
       keyForAdIDFromBannerAndNativeAdIdModelMap: String = activity.getString(R.string.ADLIB_CONST_APP),
       makeCacheNull: Boolean=false,
        adFinishListener: AdFinishListener? = null)
    {
        val allType=AdViewHelper.resolveAdType(activity,adType)

       // The branch conditions are resource lookups checked in order, so the first matching
       // integer wins and a type matching none of them does nothing.
       when (allType) {
           // All four banner types take the same call, and the original adType string, not the
           // resolved integer, is passed on to BannerAds.loadBanner.
           activity.resources.getInteger(R.integer.OPTION_AD_TYPE_BANNER) -> {
               BannerAds.loadBanner(activity, actName, adType, fullScreenBanner, checkForInternet, isOpenInspector, bannerAdFrameLayout, keyForAdIDFromBannerAndNativeAdIdModelMap, makeCacheNull, adFinishListener)
           }
           activity.resources.getInteger(R.integer.OPTION_AD_TYPE_ADAPTIVE_BANNER) -> {
               BannerAds.loadBanner(activity, actName, adType, fullScreenBanner, checkForInternet, isOpenInspector, bannerAdFrameLayout, keyForAdIDFromBannerAndNativeAdIdModelMap, makeCacheNull, adFinishListener)
           }
           activity.resources.getInteger(R.integer.OPTION_AD_TYPE_LARGE_BANNER) -> {
               BannerAds.loadBanner(activity, actName, adType, fullScreenBanner, checkForInternet, isOpenInspector, bannerAdFrameLayout, keyForAdIDFromBannerAndNativeAdIdModelMap, makeCacheNull, adFinishListener)
           }
           activity.resources.getInteger(R.integer.OPTION_AD_TYPE_SQUARE_BANNER) -> {
               BannerAds.loadBanner(activity, actName, adType, fullScreenBanner, checkForInternet, isOpenInspector, bannerAdFrameLayout, keyForAdIDFromBannerAndNativeAdIdModelMap, makeCacheNull, adFinishListener)
           }
           // The big, medium and small native types all use the same NativeAdLoader3.showNativeAd
           // call.
           activity.resources.getInteger(R.integer.OPTION_AD_TYPE_BIG_NATIVE) -> {
               NativeAdLoader3.showNativeAd(
                   activity,
                   actName,
                   checkForInternet,
                   isAdmobFcNativeAd,
                   makeCacheNull,
                   shouldUpdateMediaView,
                   isCacheRefreshable,
                   customAdditionalAdView,
                   positions,
                   bannerAdFrameLayout,
                   adFinishListener ,
                   keyForAdIDFromBannerAndNativeAdIdModelMap
               )
           }
           activity.resources.getInteger(R.integer.OPTION_AD_TYPE_MEDIUM_NATIVE) -> {
               NativeAdLoader3.showNativeAd(
                   activity,
                   actName,
                   checkForInternet,
                   isAdmobFcNativeAd,
                   makeCacheNull,
                   shouldUpdateMediaView,
                   isCacheRefreshable,
                   customAdditionalAdView,
                   positions,
                   bannerAdFrameLayout,
                   adFinishListener ,
                   keyForAdIDFromBannerAndNativeAdIdModelMap
               )
           }
           activity.resources.getInteger(R.integer.OPTION_AD_TYPE_SMALL_NATIVE) -> {
               NativeAdLoader3.showNativeAd(
                   activity,
                   actName,
                   checkForInternet,
                   isAdmobFcNativeAd,
                   makeCacheNull,
                   shouldUpdateMediaView,
                   isCacheRefreshable,
                   customAdditionalAdView,
                   positions,
                   bannerAdFrameLayout,
                   adFinishListener ,
                   keyForAdIDFromBannerAndNativeAdIdModelMap
               )
           }
       }

    }

    fun showBannerOrNativeAdOnBoarding(
        activity: Activity,
        actName: String,
        adType: String,
        fullScreenBanner: Boolean=false,
        checkForInternet: Boolean=true,

        isOpenInspector: Boolean=false,
        shouldUpdateMediaView: Boolean=true,

        bannerAdFrameLayout: FrameLayout,
        customAdditionalAdView: ViewGroup,
        positions: Pair<Int, Int>?=null,
        keyForAdIDFromBannerAndNativeAdIdModelMap: String = activity.getString(R.string.ADLIB_CONST_APP),
        makeCacheNull: Boolean=false,
        adFinishListener: AdFinishListener? = null)
    {
        // Same dispatch as showBannerOrNativeAd for banners; the native types go to
        // NativeAdLoader.loadNativeAds, the loader whose cache setNativeAdNullOnBoarding clears.
        val allType=AdViewHelper.resolveAdType(activity,adType)

        when (allType) {
            activity.resources.getInteger(R.integer.OPTION_AD_TYPE_BANNER) -> {
                BannerAds.loadBanner(activity, actName, adType, fullScreenBanner, checkForInternet, isOpenInspector, bannerAdFrameLayout, keyForAdIDFromBannerAndNativeAdIdModelMap, makeCacheNull, adFinishListener)
            }
            activity.resources.getInteger(R.integer.OPTION_AD_TYPE_ADAPTIVE_BANNER) -> {
                BannerAds.loadBanner(activity, actName, adType, fullScreenBanner, checkForInternet, isOpenInspector, bannerAdFrameLayout, keyForAdIDFromBannerAndNativeAdIdModelMap, makeCacheNull, adFinishListener)
            }
            activity.resources.getInteger(R.integer.OPTION_AD_TYPE_LARGE_BANNER) -> {
                BannerAds.loadBanner(activity, actName, adType, fullScreenBanner, checkForInternet, isOpenInspector, bannerAdFrameLayout, keyForAdIDFromBannerAndNativeAdIdModelMap, makeCacheNull, adFinishListener)
            }
            activity.resources.getInteger(R.integer.OPTION_AD_TYPE_SQUARE_BANNER) -> {
                BannerAds.loadBanner(activity, actName, adType, fullScreenBanner, checkForInternet, isOpenInspector, bannerAdFrameLayout, keyForAdIDFromBannerAndNativeAdIdModelMap, makeCacheNull, adFinishListener)
            }
            activity.resources.getInteger(R.integer.OPTION_AD_TYPE_BIG_NATIVE) -> {
                NativeAdLoader.loadNativeAds(
                    activity,
                    actName,
                    checkForInternet,
                    shouldUpdateMediaView,
                    makeCacheNull,
                    customAdditionalAdView,
                    positions,
                    bannerAdFrameLayout,
                    adFinishListener ,
                    keyForAdIDFromBannerAndNativeAdIdModelMap
                )
            }
            activity.resources.getInteger(R.integer.OPTION_AD_TYPE_MEDIUM_NATIVE) -> {
                NativeAdLoader.loadNativeAds(
                    activity,
                    actName,
                    checkForInternet,
                    shouldUpdateMediaView,
                    makeCacheNull,
                    customAdditionalAdView,
                    positions,
                    bannerAdFrameLayout,
                    adFinishListener,
                    keyForAdIDFromBannerAndNativeAdIdModelMap
                )
            }
            activity.resources.getInteger(R.integer.OPTION_AD_TYPE_SMALL_NATIVE) -> {
                NativeAdLoader.loadNativeAds(
                    activity,
                    actName,
                    checkForInternet,
                    shouldUpdateMediaView,
                    makeCacheNull,
                    customAdditionalAdView,
                    positions,
                    bannerAdFrameLayout,
                    adFinishListener ,
                    keyForAdIDFromBannerAndNativeAdIdModelMap
                )
            }
        }

    }


    fun showNative(
        activity: Activity,
        actName: String,
        fullScreenBanner: Boolean=true,
        checkForInternet: Boolean=true,
        isOpenInspector: Boolean=true,
        shouldUpdateMediaView: Boolean=true,
        isAdmobFcNativeAd: Boolean=true,

        customAdditionalAdView: ViewGroup,
        positions: Pair<Int, Int>?=null,
        nativeAdFrameLayout: FrameLayout,
        adFinishListener: AdFinishListener? = null,
        keyForAdIDFromNativeAdIdModelMap: String = activity.getString(R.string.ADLIB_CONST_APP)) {

        // Straight forward to NativeAdLoader3.showNativeAd with the arguments in the order listed.
        NativeAdLoader3.showNativeAd(
            activity,
            actName,
            fullScreenBanner,
            checkForInternet,
            isOpenInspector,
            shouldUpdateMediaView,
            isAdmobFcNativeAd,

            customAdditionalAdView,
            positions,
            nativeAdFrameLayout,
           adFinishListener ,
            keyForAdIDFromNativeAdIdModelMap)
    }

    fun showNativeAdUniqueId(
        activity: Activity,
        actName: String,
        checkForInternet: Boolean = true,
        shouldUpdateMediaView: Boolean = true,
        isOpenInspector: Boolean = true,
        isCacheRefreshable: Boolean = true,
        customAdditionalAdView: ViewGroup,
        positions: Pair<Int, Int>? = null,
        nativeAdFrameLayout: FrameLayout,
        adFinishListener: AdFinishListener? = null,
        keyForAdIDFromNativeAdIdModelMap: String = activity.getString(R.string.ADLIB_CONST_APP)
    ) {
        // Builds a fresh NativeAdHolder for this call and passes it with a fixed true to the
        // unique-id loader.
        UniqueIdNativeAdLoader.loadNativeAdsUniqueId(
            activity,
            actName,
            checkForInternet,
            isCacheRefreshable,
            shouldUpdateMediaView,
            isOpenInspector,
            nativeAdFrameLayout,
            customAdditionalAdView,
            positions,
            keyForAdIDFromNativeAdIdModelMap,
            adFinishListener,
            true,
            NativeAdHolder(activity, customAdditionalAdView, shouldUpdateMediaView)
        )
    }

    fun showOnBoardingNativeAd(
        activity: Activity,
        actName: String,
        checkForInternet: Boolean = true,
        isOpenInspector: Boolean = true,
        shouldUpdateMediaView: Boolean = true,
        customAdditionalAdView: ViewGroup,
        positions: Pair<Int, Int>? = null,
        nativeAdFrameLayout: FrameLayout,
        adFinishListener: AdFinishListener? = null,
        keyForAdIDFromNativeAdIdModelMap: String = activity.getString(R.string.ADLIB_CONST_APP)
    ) {
        // Straight forward to NativeAdLoader.loadNativeAds with the arguments in the order listed.
        NativeAdLoader.loadNativeAds(
            activity,
            actName,
            checkForInternet,
            shouldUpdateMediaView,
            isOpenInspector,
            customAdditionalAdView,
            positions,
            nativeAdFrameLayout,
            adFinishListener,
            keyForAdIDFromNativeAdIdModelMap
        )
    }


    fun showNativeAdInList(
        activity: Activity,
        actName: String,
        nativeAdCommonObjects: AdDataModel?,
        isCacheRefreshable: Boolean=true,
        shouldUpdateMediaView: Boolean=true,
        nativeAdFrameLayout: FrameLayout,
        customAdditionalAdView: ViewGroup,
        positions: Pair<Int, Int>?=null,
        adFinishListener: AdFinishListener? = null) {
        try {
            // Ad-free mode or isCacheRefreshable false both hide the frame and report
            // adFreeOrDisabled without touching its children.
            if (AdRegistry.isInitialized || !isCacheRefreshable) {
                AdViewHelper.hideView(nativeAdFrameLayout)
                adFinishListener?.adFreeOrDisabled()
            } else {
                AdViewHelper.show(nativeAdFrameLayout)
                nativeAdFrameLayout.removeAllViews()
                val holder = NativeAdHolder(activity, customAdditionalAdView, shouldUpdateMediaView)
                // holder.adView is cast to NativeAdView; if it has another type the cast throws
                // and the catch hides the frame and reports adException.
                nativeAdFrameLayout.addView(holder.adView as NativeAdView)
                // The placeholder is shown first so the frame is not empty while the model is
                // checked.
                holder.showPlaceholder()

                // With no native ad in the model the placeholder simply stays; otherwise the
                // holder switches to the ad and the populator fills it, passing positions along.
                if (nativeAdCommonObjects?.mNativeAd == null) {
                    holder.showPlaceholder()

                } else {
                    holder.showAd()
                NativeAdPopulator.populateNativeAdView(activity,
                    nativeAdCommonObjects.mNativeAd!!,
                    holder,
                    positions)
                }
                // adLoaded is reported in both cases, including when only the placeholder is
                // showing.
                adFinishListener?.adLoaded()
            // A preloaded extra model is used up once it has been shown for the activity name
            // stored in oldActName, so the same model is not shown twice for that activity.
            if (WordDatabase.adModel != null && (WordDatabase.adModel?.oldActName == actName)) {
                WordDatabase.adModel = null
                WordDatabase.preloadedAdActName=null
            }
        }

        } catch (e: Exception) {
            // On any exception the frame is hidden, the message is logged only when
            // AdRegistry.shouldShowAd is true, and the caller gets adException.
            AdViewHelper.hideView(nativeAdFrameLayout)
            if (AdRegistry.shouldShowAd) {
                Log.e("AdLibrary_error","${"showNativeAdInList : ${e.message}"}")
            }
            adFinishListener?.adException()
        }

    }

    fun showInterstitialAd(
        activity: Activity,
        actName: String,
        keyForAdIDFromInterstitialAdIdModelMap: String = activity.getString(R.string.ADLIB_CONST_APP),

        checkForInternet: Boolean=false,

        isOpenInspector: Boolean=true,
        dialogShouldShow: Boolean=true,
        dialogVisible: Boolean=false,
        adFinishListener: AdFinishListener) {
        // Straight forward to InterstitialAds.showInterstitialAd; unlike showFullScreenAd it never
        // starts a load first.
        InterstitialAds.showInterstitialAd(activity,
            actName,
            keyForAdIDFromInterstitialAdIdModelMap,
            checkForInternet,
             isOpenInspector,
            dialogShouldShow,
             dialogVisible,

             adFinishListener)
    }

    fun loadPreBanner(
        activity: Activity,
   flAd:FrameLayout){
        // The container is always emptied, so with no shared banner it stays empty and nothing is
        // tracked.
        flAd.removeAllViews()
        // The shared banner leaves the container that still holds it before it is added here.
        (BannerAds.sharedAdView?.parent as? ViewGroup)?.removeView(BannerAds.sharedAdView)
        BannerAds.sharedAdView?.let { flAd.addView(it) }
        if (flAd.childCount > 0) {
            // Tracking is posted to the view's message queue so it runs after the banner has been
            // attached here; the result callback is ignored.
            flAd.post {
                BannerAds.sharedAdView?.let { adView ->
                    AdSizeHelper.trackBannerAdView(activity, "", adView) { }
                }
            }
        }
    }

    fun loadPreBannerWithoutRemove(
        flAd:FrameLayout){
        try {
            // If the shared banner is null or still attached to another parent, addView throws,
            // the exception is swallowed and the container stays empty.
            flAd.removeAllViews()
            flAd.addView(BannerAds.sharedAdView)
        } catch ( _: Exception) {
        }
    }

    fun showInterstitialOrOpenAtSplash(
        activity: Activity,
        actName: String,
        timeOut: Long,
        splashAdType: String,
        checkForInternet: Boolean = true,
        keyForAdIDFromInterstitialAdIdModelMap: String,
        keyForAdIDForBannerAdIdModelMap: String,
        adContainer: FrameLayout?,
        fallbackTimeOut: Long = 2000L,
        finishCallBack: AdFinishListener? = null,
        finishBannerCallBack: AdFinishListener? = null,
        adShowInterstitialOrOpenFinishListener: AdFinishListener)
    {
        // The connectivity check decides between the load path and the fallback timer below.
        val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
        // The device counts as online only when the active network reports Wi-Fi or cellular
        // transport; no active network, or other transports such as Ethernet, go to the fallback.
        if (networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))) {
            // In ad-free mode nothing is loaded and the flow also goes to the fallback.
            if (!AdRegistry.isInitialized) {
                val allType=AdViewHelper.resolveAdType(activity,splashAdType)
                // Every splash type except app-open also loads a banner into adContainer, using
                // the banner key and finishBannerCallBack; for app-open the container is hidden
                // instead.
                if(allType!=activity.resources.getInteger(R.integer.OPTION_AD_TYPE_APPOPEN) && adContainer!=null){

                    loadBanner(activity = activity,
                        actName = actName,
                        checkForInternet = checkForInternet,
                        bannerAdFrameLayout = adContainer,
                        keyForAdIDFromBannerAdIdModelMap = keyForAdIDForBannerAdIdModelMap,
                        adFinishListener = finishBannerCallBack)
                }
                // Interstitial splash loads always check for internet and use the timeout,
                // whatever checkForInternet was passed.
                if(allType==activity.resources.getInteger(R.integer.OPTION_AD_TYPE_INTERSTITIAL)){
                    loadInterstitialAd(activity = activity,
                        actName = actName,
                        keyForAdIDFromInterstitialAdIdModelMap = keyForAdIDFromInterstitialAdIdModelMap,
                    checkForInternet = true,
                        showTimeOut = true,
                        adsFinishCallback =  finishCallBack
                    )
            }else if(allType==activity.resources.getInteger(R.integer.OPTION_AD_TYPE_APPOPEN)){
                // The splash open ad is loaded with the default useAdId true, which creates a new
                // splashAppOpenManager that AdWaitTimer can later show through this controller.
                loadSplashOpenAd(activity = activity,
                    actName = actName,
                    adsFinishCallback =finishCallBack
                )
                    adContainer?.let {
                     AdViewHelper.hideView(it)
                }
            }

                // AdWaitTimer gets the timeout, the resolved type, the interstitial key and this
                // controller, and is started only after the loads have been requested.
                AdWaitTimer(timeOut,allType,
                    activity = activity,
                keyForAdIDFromInterstitialAdIdModelMap,
                this,
                actName,
                adShowInterstitialOrOpenFinishListener).start()
                // The early return keeps the fallback below from also calling the listener.
                return
            }
        }
        // Offline or ad-free: after fallbackTimeOut, 2000 ms by default, adFreeOrDisabled is
        // called; Looper.myLooper() is null on a thread without a looper, so this method has to
        // run on a looper thread such as the main thread.
        Handler(Looper.myLooper()!!).postDelayed({ adShowInterstitialOrOpenFinishListener.adFreeOrDisabled() }, fallbackTimeOut)
    }

}
