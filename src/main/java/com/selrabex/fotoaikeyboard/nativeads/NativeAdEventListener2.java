/*
 * Reports each stage of one native ad request to the shared ad event logger and keeps the loader
 * state in step. Every callback branches on mode. Mode 0 works on the single ad in
 * NativeAdLoader3.cachedNativeAd, and mode 1 on the entry in UniqueIdNativeAdLoader.uniqueAdCache
 * keyed by uniqueId. Clicks and closes toggle whether the app-open ad may show, and load results
 * clear the loading flags and notify finishListener. A failed load can restart the matching
 * preload instead of reporting failure. Events carry the current ad's mediation adapter class
 * name, except failures, which carry the error code.
 */
package com.selrabex.fotoaikeyboard.nativeads;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.nativead.NativeAd;
import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener;
import com.selrabex.common.utilities.ads.all_ads.native_.UniqueIdNativeAdDataModel;
import com.selrabex.fotoaikeyboard.functions.AdEventLogger;
import com.selrabex.fotoaikeyboard.appopen2.AdStateTracker;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.rewardfunctions.AdRegistry;
import com.selrabex.fotoaikeyboard.wordlist.WordDatabase;

public final class NativeAdEventListener2 extends AdListener {
    public final Activity hostActivity;
    public final String adId;
    public final String action;
    public final String altLabel;
    /**
     * Only together with AdRegistry.adsEnabled and foreground does this make onAdFailedToLoad
     * retry the load instead of calling adFailed.
     */
    public final boolean allowReload;
    public final String closedLabel;
    /**
     * A retry happens only when this is true, and it is also passed on as the retry's foreground
     * argument.
     */
    public final boolean foreground;

    // 0: single cached native ad, 1: ad kept in the unique-id cache
    public final int mode;
    public final String label;
    public final String placement;
    /**
     * Mode 0 passes this to the retry preload; mode 1 logs it as the event name for a failed load.
     */
    public final String preloadKey;
    public final String screen;
    public final boolean secondary;
    public final String loadedLabel;
    public final AdFinishListener finishListener;
    /**
     * In mode 1 this is the key into UniqueIdNativeAdLoader.uniqueAdCache for every callback; in
     * mode 0 it is only the event name logged on an impression.
     */
    public final String uniqueId;

    /**
     * Builds a mode 0 listener. The two constructors take the same values in a different order, so
     * arguments must be matched to this signature.
     */
    public NativeAdEventListener2(String screen, String action, String adId, String placement, String uniqueId, String label, String loadedLabel, AdFinishListener finishListener, Activity hostActivity, String closedLabel, String altLabel, boolean allowReload, boolean foreground, boolean secondary, String preloadKey) {
        this.screen = screen;
        this.action = action;
        this.adId = adId;
        this.placement = placement;
        this.uniqueId = uniqueId;
        this.label = label;
        this.loadedLabel = loadedLabel;
        this.finishListener = finishListener;
        this.hostActivity = hostActivity;
        this.closedLabel = closedLabel;
        this.altLabel = altLabel;
        this.allowReload = allowReload;
        this.foreground = foreground;
        this.secondary = secondary;
        this.preloadKey = preloadKey;
        mode = 0;
    }

    /**
     * Builds a mode 1 listener. Here closedLabel comes before finishListener, and preloadKey comes
     * before the three booleans, unlike the mode 0 constructor.
     */
    public NativeAdEventListener2(String screen, String action, String adId, String placement, String uniqueId, String label, String loadedLabel, String closedLabel, AdFinishListener finishListener, Activity hostActivity, String altLabel, String preloadKey, boolean allowReload, boolean foreground, boolean secondary) {
        this.screen = screen;
        this.action = action;
        this.adId = adId;
        this.placement = placement;
        this.uniqueId = uniqueId;
        this.label = label;
        this.loadedLabel = loadedLabel;
        this.closedLabel = closedLabel;
        this.finishListener = finishListener;
        this.hostActivity = hostActivity;
        this.altLabel = altLabel;
        this.preloadKey = preloadKey;
        this.allowReload = allowReload;
        this.foreground = foreground;
        this.secondary = secondary;
        mode = 1;
    }

    @Override
    public void onAdClicked() {
        // A click sets the app-open flag to false; onAdClosed sets it back to true in both modes.
        switch (mode) {
            case 0: {
                super.onAdClicked();
                AdStateTracker.setCanShowOpenAd(false);
                AdEventLogger adEventLogger = AdRegistry.adEventLogger;
                String eventScreen = screen;
                String eventName = label;
                String eventAdId = adId;
                String eventPlacement = placement;
                NativeAd nativeAd = NativeAdLoader3.cachedNativeAd;
                ResponseInfo responseInfo;
                // Mode 0 logs under label. The adapter name is null when no ad is cached or it has
                // no response info, and the event is still logged without it.
                adEventLogger.logEvent(eventScreen, eventName, eventAdId, eventPlacement, (String) null, (nativeAd == null || (responseInfo = nativeAd.getResponseInfo()) == null) ? null : responseInfo.getMediationAdapterClassName(), (String) null);
                break;
            }
            default: {
                super.onAdClicked();
                AdStateTracker.setCanShowOpenAd(false);
                AdEventLogger adEventLogger = AdRegistry.adEventLogger;
                String eventScreen = screen;
                String eventName = loadedLabel;
                String eventAdId = adId;
                String eventPlacement = placement;
                // Mode 1 logs under loadedLabel and finds the ad by uniqueId. A missing cache
                // entry or an entry without an ad leaves the adapter name null.
                UniqueIdNativeAdDataModel uniqueIdNativeAdDataModel = (UniqueIdNativeAdDataModel) UniqueIdNativeAdLoader.uniqueAdCache.get(uniqueId);
                ResponseInfo responseInfo = null;
                NativeAd mNativeAd = uniqueIdNativeAdDataModel != null ? uniqueIdNativeAdDataModel.getMNativeAd() : null;
                if (mNativeAd != null) {
                    responseInfo = mNativeAd.getResponseInfo();
                }
                adEventLogger.logEvent(eventScreen, eventName, eventAdId, eventPlacement, (String) null, responseInfo != null ? responseInfo.getMediationAdapterClassName() : null, (String) null);
                break;
            }
        }
    }

    @Override
    public void onAdClosed() {
        switch (mode) {
            case 0: {
                super.onAdClosed();
                // Mode 0 re-allows the app-open ad and logs under closedLabel.
                AdStateTracker.setCanShowOpenAd(true);
                AdEventLogger adEventLogger = AdRegistry.adEventLogger;
                String eventScreen = screen;
                String eventName = closedLabel;
                String eventAdId = adId;
                String eventPlacement = placement;
                NativeAd nativeAd = NativeAdLoader3.cachedNativeAd;
                ResponseInfo responseInfo;
                adEventLogger.logEvent(eventScreen, eventName, eventAdId, eventPlacement, (String) null, (nativeAd == null || (responseInfo = nativeAd.getResponseInfo()) == null) ? null : responseInfo.getMediationAdapterClassName(), (String) null);
                // Cleared only after logging, so the adapter name can still be read from the ad
                // first. After this, other code reading the loader sees no cached ad.
                NativeAdLoader3.cachedNativeAd = null;
                break;
            }
            default: {
                super.onAdClosed();
                // Mode 1 re-allows the app-open ad and logs under altLabel.
                AdStateTracker.setCanShowOpenAd(true);
                AdEventLogger adEventLogger = AdRegistry.adEventLogger;
                String eventScreen = screen;
                String eventName = altLabel;
                String eventAdId = adId;
                String eventPlacement = placement;
                UniqueIdNativeAdDataModel uniqueIdNativeAdDataModel = (UniqueIdNativeAdDataModel) UniqueIdNativeAdLoader.uniqueAdCache.get(uniqueId);
                ResponseInfo responseInfo = null;
                NativeAd mNativeAd = uniqueIdNativeAdDataModel != null ? uniqueIdNativeAdDataModel.getMNativeAd() : null;
                if (mNativeAd != null) {
                    responseInfo = mNativeAd.getResponseInfo();
                }
                adEventLogger.logEvent(eventScreen, eventName, eventAdId, eventPlacement, (String) null, responseInfo != null ? responseInfo.getMediationAdapterClassName() : null, (String) null);
                // The cache entry is kept but its ad is dropped, so a later lookup for this
                // uniqueId finds a model with no ad.
                UniqueIdNativeAdDataModel closedModel = (UniqueIdNativeAdDataModel) UniqueIdNativeAdLoader.uniqueAdCache.get(uniqueId);
                if (closedModel != null) {
                    closedModel.setMNativeAd((NativeAd) null);
                    break;
                }
                break;
            }
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Fails at once on a null error, before any logging or state change.
        Intrinsics.checkNotNull(loadAdError, "error");
        switch (mode) {
            case 0: {
                super.onAdFailedToLoad(loadAdError);
                // Mode 0 logs under altLabel with no adapter name and the numeric error code as
                // the last argument, then clears NativeAdLoader3.loading.
                AdRegistry.adEventLogger.logEvent(screen, altLabel, adId, placement, (String) null, (String) null, String.valueOf(loadAdError.getCode()));
                NativeAdLoader3.loading = false;
                // A retry needs ads enabled, allowReload and foreground all true. It hands
                // finishListener to the new preload and returns, so adFailed is not called for
                // this attempt. For example, allowReload true with foreground false falls through
                // to adFailed.
                if (AdRegistry.adsEnabled && allowReload) {
                    boolean reloadInForeground = foreground;
                    if (reloadInForeground) {
                        NativeAdLoader3.preloadNativeAd(hostActivity, adId, preloadKey, secondary, reloadInForeground, false, finishListener);
                        return;
                    }
                }
                AdFinishListener adFinishListener = finishListener;
                if (adFinishListener != null) {
                    adFinishListener.adFailed();
                    break;
                }
                break;
            }
            default: {
                super.onAdFailedToLoad(loadAdError);
                // Mode 1 logs under preloadKey with the error code, then clears the loading flag
                // on the cache entry when one exists.
                AdRegistry.adEventLogger.logEvent(screen, preloadKey, adId, placement, (String) null, (String) null, String.valueOf(loadAdError.getCode()));
                UniqueIdNativeAdDataModel uniqueIdNativeAdDataModel = (UniqueIdNativeAdDataModel) UniqueIdNativeAdLoader.uniqueAdCache.get(uniqueId);
                if (uniqueIdNativeAdDataModel != null) {
                    uniqueIdNativeAdDataModel.setNativeAdIsLoading(false);
                }
                // Same retry rule as mode 0, but through preloadNativeAdUniqueId for the same
                // uniqueId.
                if (AdRegistry.adsEnabled && allowReload) {
                    boolean reloadInForeground = foreground;
                    if (reloadInForeground) {
                        UniqueIdNativeAdLoader.preloadNativeAdUniqueId(hostActivity, adId, uniqueId, secondary, reloadInForeground, false, finishListener);
                        return;
                    }
                }
                AdFinishListener adFinishListener = finishListener;
                if (adFinishListener != null) {
                    adFinishListener.adFailed();
                    break;
                }
                break;
            }
        }
    }

    @Override
    public void onAdImpression() {
        switch (mode) {
            case 0: {
                super.onAdImpression();
                // On an impression, mode 0 clears WordDatabase's preloaded activity name and ad
                // model, then logs with uniqueId as the event name.
                WordDatabase.preloadedAdActName = null;
                WordDatabase.adModel = null;
                AdEventLogger adEventLogger = AdRegistry.adEventLogger;
                String eventScreen = screen;
                String eventName = uniqueId;
                String eventAdId = adId;
                String eventPlacement = placement;
                NativeAd nativeAd = NativeAdLoader3.cachedNativeAd;
                ResponseInfo responseInfo;
                adEventLogger.logEvent(eventScreen, eventName, eventAdId, eventPlacement, (String) null, (nativeAd == null || (responseInfo = nativeAd.getResponseInfo()) == null) ? null : responseInfo.getMediationAdapterClassName(), (String) null);
                break;
            }
            default: {
                super.onAdImpression();
                AdEventLogger adEventLogger = AdRegistry.adEventLogger;
                String eventScreen = screen;
                // Mode 1 logs under label and leaves WordDatabase untouched.
                String eventName = label;
                String eventAdId = adId;
                String eventPlacement = placement;
                UniqueIdNativeAdDataModel uniqueIdNativeAdDataModel = (UniqueIdNativeAdDataModel) UniqueIdNativeAdLoader.uniqueAdCache.get(uniqueId);
                ResponseInfo responseInfo = null;
                NativeAd mNativeAd = uniqueIdNativeAdDataModel != null ? uniqueIdNativeAdDataModel.getMNativeAd() : null;
                if (mNativeAd != null) {
                    responseInfo = mNativeAd.getResponseInfo();
                }
                adEventLogger.logEvent(eventScreen, eventName, eventAdId, eventPlacement, (String) null, responseInfo != null ? responseInfo.getMediationAdapterClassName() : null, (String) null);
                // The shown ad is dropped from its cache entry only after logging, so the adapter
                // name is read first.
                UniqueIdNativeAdDataModel shownModel = (UniqueIdNativeAdDataModel) UniqueIdNativeAdLoader.uniqueAdCache.get(uniqueId);
                if (shownModel != null) {
                    shownModel.setMNativeAd((NativeAd) null);
                    break;
                }
                break;
            }
        }
    }

    @Override
    public void onAdLoaded() {
        switch (mode) {
            case 0: {
                super.onAdLoaded();
                // Mode 0 does not store the ad; it only reads NativeAdLoader3.cachedNativeAd. If
                // that is still null, the event has no adapter name and no paid-event listener is
                // attached, yet finishListener still hears adLoaded.
                NativeAdLoader3.loading = false;
                AdEventLogger adEventLogger = AdRegistry.adEventLogger;
                String eventScreen = screen;
                String eventName = loadedLabel;
                String eventAdId = adId;
                String eventPlacement = placement;
                NativeAd nativeAd = NativeAdLoader3.cachedNativeAd;
                ResponseInfo responseInfo;
                adEventLogger.logEvent(eventScreen, eventName, eventAdId, eventPlacement, (String) null, (nativeAd == null || (responseInfo = nativeAd.getResponseInfo()) == null) ? null : responseInfo.getMediationAdapterClassName(), (String) null);
                NativeAd loadedAd = NativeAdLoader3.cachedNativeAd;
                if (loadedAd != null) {
                    NativeAdPopulator.attachPaidEventListener(hostActivity, screen, loadedAd, placement);
                }
                AdFinishListener adFinishListener = finishListener;
                if (adFinishListener != null) {
                    adFinishListener.adLoaded();
                    break;
                }
                break;
            }
            default: {
                super.onAdLoaded();
                // Mode 1 clears the entry's loading flag before logging under closedLabel.
                UniqueIdNativeAdDataModel uniqueIdNativeAdDataModel = (UniqueIdNativeAdDataModel) UniqueIdNativeAdLoader.uniqueAdCache.get(uniqueId);
                if (uniqueIdNativeAdDataModel != null) {
                    uniqueIdNativeAdDataModel.setNativeAdIsLoading(false);
                }
                AdEventLogger adEventLogger = AdRegistry.adEventLogger;
                String eventScreen = screen;
                String eventName = closedLabel;
                String eventAdId = adId;
                String eventPlacement = placement;
                UniqueIdNativeAdDataModel loggedModel = (UniqueIdNativeAdDataModel) UniqueIdNativeAdLoader.uniqueAdCache.get(uniqueId);
                NativeAd nativeAd;
                ResponseInfo responseInfo = (loggedModel == null || (nativeAd = loggedModel.getMNativeAd()) == null) ? null : nativeAd.getResponseInfo();
                adEventLogger.logEvent(eventScreen, eventName, eventAdId, eventPlacement, (String) null, responseInfo != null ? responseInfo.getMediationAdapterClassName() : null, (String) null);
                UniqueIdNativeAdDataModel loadedModel = (UniqueIdNativeAdDataModel) UniqueIdNativeAdLoader.uniqueAdCache.get(uniqueId);
                NativeAd loadedAd;
                // The paid-event listener is attached only when the cache entry already holds an
                // ad; finishListener is told either way.
                if (loadedModel != null && (loadedAd = loadedModel.getMNativeAd()) != null) {
                    NativeAdPopulator.attachPaidEventListener(hostActivity, screen, loadedAd, placement);
                }
                AdFinishListener adFinishListener = finishListener;
                if (adFinishListener != null) {
                    adFinishListener.adLoaded();
                    break;
                }
                break;
            }
        }
    }

    @Override
    public void onAdOpened() {
        switch (mode) {
            case 0: {
                super.onAdOpened();
                AdEventLogger adEventLogger = AdRegistry.adEventLogger;
                String eventScreen = screen;
                // Both modes log under action; only the source of the adapter name differs.
                String eventName = this.action;
                String eventAdId = adId;
                String eventPlacement = placement;
                NativeAd nativeAd = NativeAdLoader3.cachedNativeAd;
                ResponseInfo responseInfo;
                adEventLogger.logEvent(eventScreen, eventName, eventAdId, eventPlacement, (String) null, (nativeAd == null || (responseInfo = nativeAd.getResponseInfo()) == null) ? null : responseInfo.getMediationAdapterClassName(), (String) null);
                break;
            }
            default: {
                super.onAdOpened();
                AdEventLogger adEventLogger = AdRegistry.adEventLogger;
                String eventScreen = screen;
                String eventName = this.action;
                String eventAdId = adId;
                String eventPlacement = placement;
                UniqueIdNativeAdDataModel uniqueIdNativeAdDataModel = (UniqueIdNativeAdDataModel) UniqueIdNativeAdLoader.uniqueAdCache.get(uniqueId);
                ResponseInfo responseInfo = null;
                NativeAd mNativeAd = uniqueIdNativeAdDataModel != null ? uniqueIdNativeAdDataModel.getMNativeAd() : null;
                if (mNativeAd != null) {
                    responseInfo = mNativeAd.getResponseInfo();
                }
                adEventLogger.logEvent(eventScreen, eventName, eventAdId, eventPlacement, (String) null, responseInfo != null ? responseInfo.getMediationAdapterClassName() : null, (String) null);
                break;
            }
        }
    }
}
