/*
 * Reports the lifecycle of one native ad request to AdRegistry.adEventLogger, using the per-event
 * names given at construction, and decides what happens when loading fails. Every logging callback
 * reads the static WordDatabase.preloadedAdActName to choose the logged names. All callbacks
 * except the failure callback also read the mediation adapter class of the ad stored in
 * WordDatabase.adModel, and the impression callback clears both statics once they belong to this
 * actName. Clicks and closes switch AdStateTracker's app-open permission off and on. The shared
 * adCache Ref carries the loaded NativeAd into onAdLoaded, and a failure either starts a new load
 * through NativeAdLoader3 or releases the holder, hides the container and notifies the finish
 * listener.
 */
package com.selrabex.fotoaikeyboard.nativeads;

import android.app.Activity;
import android.util.Pair;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.nativead.NativeAd;
import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener;
import com.selrabex.common.utilities.ads.model.AdDataModel;
import com.selrabex.fotoaikeyboard.callbacks.NativeAdHolder;
import com.selrabex.fotoaikeyboard.viewutils.AdViewHelper;
import com.selrabex.fotoaikeyboard.appopen2.AdStateTracker;
import com.selrabex.fotoaikeyboard.rewardfunctions.AdRegistry;
import com.selrabex.fotoaikeyboard.wordlist.WordDatabase;
import com.selrabex.fotoaikeyboard.functions.AdEventLogger;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

public final class AdEventListener extends AdListener {
    /**
     * Ref shared with the code that builds this listener; its element is cast to NativeAd in
     * onAdLoaded and is set to null after a click.
     */
    public final Ref.ObjectRef adCache;
    public final String actName;
    public final Activity activity;
    public final String adId;
    public final String adTag;
    /**
     * Event names passed as the second logEvent argument: clickEvent, closeEvent, impressionEvent,
     * loadedEvent and openEvent each belong to one callback, while eventName is used only when a
     * load fails.
     */
    public final String clickEvent;
    public final String closeEvent;
    public final FrameLayout container;
    public final String eventName;
    public final AdFinishListener finishListener;
    public final boolean fullScreen;
    public final String impressionEvent;
    public final boolean keepOpen;
    public final String loadedEvent;
    public final NativeAdHolder nativeAdHolder;
    public final String openEvent;
    public final ViewGroup parentView;
    public final String placement;
    public final boolean preloaded;
    /**
     * A failed load is retried only when reloadOnFail, retryOnFail and AdRegistry.adsEnabled are
     * all true; reloadOnFail is also forwarded unchanged to the new load.
     */
    public final boolean reloadOnFail;
    public final boolean retryOnFail;
    public final boolean showCloseButton;
    /**
     * Size handed back to NativeAdLoader3 on a retry; nothing else in this class reads it.
     */
    public final Pair sizePair;

    /**
     * Stores every argument without checks; actName is checked only later, inside each callback
     * that logs, which throws before logging if it is null.
     */
    public AdEventListener(String placement,
                           String eventName,
                           String actName,
                           String adId,
                           boolean retryOnFail,
                           boolean reloadOnFail,
                           Activity activity,
                           boolean keepOpen,
                           boolean fullScreen,
                           boolean showCloseButton,
                           boolean preloaded,
                           FrameLayout container,
                           ViewGroup parentView,
                           Pair sizePair,
                           String adTag,
                           AdFinishListener finishListener,
                           NativeAdHolder nativeAdHolder,
                           String clickEvent,
                           Ref.ObjectRef adCache,
                           String loadedEvent,
                           String closeEvent,
                           String openEvent,
                           String impressionEvent) {
        this.placement = placement;
        this.eventName = eventName;
        this.actName = actName;
        this.adId = adId;
        this.retryOnFail = retryOnFail;
        this.reloadOnFail = reloadOnFail;
        this.activity = activity;
        this.keepOpen = keepOpen;
        this.fullScreen = fullScreen;
        this.showCloseButton = showCloseButton;
        this.preloaded = preloaded;
        this.container = container;
        this.parentView = parentView;
        this.sizePair = sizePair;
        this.adTag = adTag;
        this.finishListener = finishListener;
        this.nativeAdHolder = nativeAdHolder;
        this.clickEvent = clickEvent;
        this.adCache = adCache;
        this.loadedEvent = loadedEvent;
        this.closeEvent = closeEvent;
        this.openEvent = openEvent;
        this.impressionEvent = impressionEvent;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        AdStateTracker.setCanShowOpenAd(false);
        AdEventLogger logger = AdRegistry.adEventLogger;
        String placementName = placement;
        String storedActName = WordDatabase.preloadedAdActName;
        // When WordDatabase.preloadedAdActName is set it replaces actName as the logged name, and actName
        // moves to the next argument. When it is null that argument is null.
        String adName = storedActName != null ? storedActName : actName;
        String adSize = adId;
        Intrinsics.checkNotNullParameter(actName, "actName");
        String adPlacement = null;
        if (WordDatabase.preloadedAdActName != null) {
            adPlacement = actName;
        }

        NativeAd nativeAd = null;
        ResponseInfo responseInfo = null;
        AdDataModel model = WordDatabase.adModel;
        if (model != null) {
            nativeAd = model.getMNativeAd();
        }
        if (nativeAd != null) {
            responseInfo = nativeAd.getResponseInfo();
        }

        String adUnit = null;

        if (responseInfo != null) {
            // The mediation adapter class is read from the ad in WordDatabase.adModel, not from
            // this listener's own ad, so it is null when no model is stored.
            adUnit = responseInfo.getMediationAdapterClassName();
        }

        // Argument order shared by every logEvent call here: placement, event name, preloaded or
        // own act name, adId, actName or null, adapter class or null, and a last slot that only
        // the failure callback fills.
        logger.logEvent(placementName, clickEvent, adName, adSize, adPlacement, adUnit, null);
        // Cleared after logging, so an onAdLoaded that fires later through this listener finds no
        // NativeAd and attaches no paid-event listener.
        adCache.element = null;
    }

    @Override
    public final void onAdClosed() {
        super.onAdClosed();
        AdStateTracker.setCanShowOpenAd(true);
        AdEventLogger logger = AdRegistry.adEventLogger;
        String placementName = placement;
        String windowType = closeEvent;
        String adName = WordDatabase.preloadedAdActName;
        String adSize = adName != null ? adName : actName;
        String adPlacement = adId;
        Intrinsics.checkNotNullParameter(actName, "actName");
        String adUnit = null;
        if (WordDatabase.preloadedAdActName != null) {
            adUnit = actName;
        }
        String adUnitId = null;
        NativeAd mNativeAd = null;
        ResponseInfo responseInfo = null;
        AdDataModel model = WordDatabase.adModel;
        if (model != null) {
            mNativeAd = model.getMNativeAd();
        }
        if (mNativeAd != null) {
            responseInfo = mNativeAd.getResponseInfo();
        }
        if (responseInfo != null) {
            adUnitId = responseInfo.getMediationAdapterClassName();
        }
        logger.logEvent(placementName, windowType, adSize, adPlacement, adUnit, adUnitId, null);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        super.onAdFailedToLoad(error);
        AdEventLogger logger = AdRegistry.adEventLogger;
        String placementKey = placement;
        String eventKey = eventName;
        String storedActName = WordDatabase.preloadedAdActName;
        String mapName = storedActName != null ? storedActName : actName;
        String extra = adId;
        Intrinsics.checkNotNullParameter(actName, "actName");

        String eventAd = null;
        if (WordDatabase.preloadedAdActName != null) {
            eventAd = actName;
        }

        logger.logEvent(
                placementKey,
                eventKey,
                mapName,
                extra,
                eventAd,
                null,
                String.valueOf(error.getCode())
        );

        // Example: adsEnabled true, retryOnFail true and reloadOnFail false skip the reload, so
        // the holder is released, the container hidden and adFailed called if a finishListener was
        // given.
        if (AdRegistry.adsEnabled && retryOnFail && reloadOnFail) {
            // The new load reuses this listener's activity, actName, view targets, size pair, tag,
            // callback and holder, with false passed in the slot before nativeAdHolder.
            NativeAdLoader3.loadNativeAds(activity,actName,keepOpen,reloadOnFail,fullScreen,showCloseButton,preloaded,container,parentView,sizePair,adTag,finishListener,false,nativeAdHolder);
        }else{
            nativeAdHolder.release();
            AdViewHelper.hideView(container);
            if(finishListener!=null){
                finishListener.adFailed();
            }
        }

    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        AdEventLogger logger = AdRegistry.adEventLogger;
        String placementKey = placement;
        String eventKey = impressionEvent;
        String storedActName = WordDatabase.preloadedAdActName;
        String adName = storedActName != null ? storedActName : actName;
        String extra = adId;
        Intrinsics.checkNotNullParameter(actName, "actName");
        String eventAd = null;
        if (WordDatabase.preloadedAdActName != null) {
            eventAd = actName;
        }
        String eventAd1 = null;
        AdDataModel adModel = WordDatabase.adModel;
        NativeAd nativeAd = null;
        if (adModel != null) {
            nativeAd = adModel.getMNativeAd();
        }

        if (nativeAd != null) {
            ResponseInfo responseInfo = nativeAd.getResponseInfo();
            if (responseInfo != null) {
                eventAd1 = responseInfo.getMediationAdapterClassName();
            }
        }
        logger.logEvent(placementKey, eventKey, adName, extra, eventAd, eventAd1, null);
        AdDataModel adModel1 = WordDatabase.adModel;
        // areEqual copes with a null model: the left side is then null while actName was already
        // checked non-null, so nothing is cleared. Once cleared, later callbacks log actName
        // directly with null in the two following slots.
        if (Intrinsics.areEqual(adModel1 != null ? adModel1.getOldActName() : null, actName)) {
            WordDatabase.adModel = null;
            WordDatabase.preloadedAdActName = null;
        }
    }

    @Override
    public final void onAdLoaded() {
        // Attaches the paid-event listener to the ad held in adCache, passing placement as the
        // event name, then logs loadedEvent; when the Ref holds nothing, only the log happens.
        super.onAdLoaded();
        NativeAd nativeAd = (NativeAd) adCache.element;
        if (nativeAd != null) {
            NativeAdPopulator.attachPaidEventListener(activity, placement, nativeAd, adId);
        }
        AdEventLogger logger = AdRegistry.adEventLogger;
        String placementKey = placement;
        String eventKey = loadedEvent;
        String storedActName = WordDatabase.preloadedAdActName;
        String adName = storedActName != null ? storedActName : actName;
        String extra = adId;
        Intrinsics.checkNotNullParameter(actName, "actName");
        String eventAd = null;
        if (WordDatabase.preloadedAdActName != null) {
            eventAd = actName;
        }
        String eventAd1 = null;
        AdDataModel adModel = WordDatabase.adModel;
        NativeAd modelNativeAd = null;
        if (adModel != null) {
            modelNativeAd = adModel.getMNativeAd();
        }
        if (modelNativeAd != null) {
            ResponseInfo responseInfo = modelNativeAd.getResponseInfo();
            if (responseInfo != null) {
                eventAd1 = responseInfo.getMediationAdapterClassName();
            }
        }
        logger.logEvent(placementKey, eventKey, adName, extra, eventAd, eventAd1, null);
    }


    @Override
    public final void onAdOpened() {
        super.onAdOpened();
        AdEventLogger logger = AdRegistry.adEventLogger;
        String placementKey = placement;
        String eventKey = openEvent;
        String storedActName = WordDatabase.preloadedAdActName;
        String adName = storedActName != null ? storedActName : actName;
        String extra = adId;
        Intrinsics.checkNotNullParameter(actName, "actName");
        String eventAd = null;
        if (WordDatabase.preloadedAdActName != null) {
            eventAd = actName;
        }
        String eventAd1 = null;
        AdDataModel adModel = WordDatabase.adModel;
        NativeAd nativeAd = null;
        if (adModel != null) {
            nativeAd = adModel.getMNativeAd();
        }
        if (nativeAd != null) {
            ResponseInfo responseInfo = nativeAd.getResponseInfo();
            if (responseInfo != null) {
                eventAd1 = responseInfo.getMediationAdapterClassName();
            }
        }
        logger.logEvent(placementKey, eventKey, adName, extra, eventAd, eventAd1, null);
    }


}
