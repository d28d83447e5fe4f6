/*
 * Logs the lifecycle of a native ad request through AdRegistry.adEventLogger, like FullAdListener
 * but with no container, parent or position to manage. The name and proxy come from
 * WordDatabase.preloadedAdActName and actName. The mediation adapter name is read from the shared
 * WordDatabase.adModel, while the paid-event listener in onAdLoaded goes on this listener's own
 * adDataModel. A failed load is retried through NativeAdLoader2.loadNativeAdInList when ads are
 * enabled and both retry flags are set; otherwise failCallback and the optional finishListener are
 * told. A click clears AdStateTracker's open-ad flag and a close sets it again.
 */
package com.selrabex.fotoaikeyboard.nativeads;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.nativead.NativeAd;
import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener;
import com.selrabex.common.utilities.ads.model.AdDataModel;
import com.selrabex.fotoaikeyboard.appopen2.AdStateTracker;
import com.selrabex.fotoaikeyboard.rewardfunctions.AdRegistry;
import com.selrabex.fotoaikeyboard.wordlist.WordDatabase;
import kotlin.jvm.functions.Function2;
import com.selrabex.fotoaikeyboard.functions.AdEventLogger;
import kotlin.jvm.internal.Intrinsics;

/**
 * Apart from the event names and adName, the fields exist to be forwarded unchanged to the retry
 * call or to failCallback.
 */
public final class NativeAdListener2 extends AdListener {
    public final String adName;
    public final String failedEvent;
    public final String actName;
    public final String adPlacement;
    public final boolean retryOnFail;
    public final boolean reloadOnFail;
    public final Activity activity;
    public final boolean isFullScreen;
    /**
     * Used only for retry, failCallback and the paid-event listener. Logging reads
     * WordDatabase.adModel instead, so the adapter name reflects whatever model is stored there
     * when the callback runs.
     */
    public final AdDataModel adDataModel;
    public final int requestCode;
    public final String adUnitId;
    public final Function2 failCallback;
    public final Function2 showCallback;
    /**
     * Optional. When it is null, a failed load is reported only through failCallback.
     */
    public final AdFinishListener finishListener;
    public final String clickedEvent;
    public final String loadedEvent;
    public final String closedEvent;
    public final String openedEvent;
    public final String impressionEvent;

    public NativeAdListener2(
            String adName,
            String failedEvent,
            String actName,
            String adPlacement,
            boolean retryOnFail,
            boolean reloadOnFail,
            Activity activity,
            boolean isFullScreen,
            AdDataModel adDataModel,
            int requestCode,
            String adUnitId,
            Function2 failCallback,
            Function2 showCallback,
            AdFinishListener finishListener,
            String clickedEvent,
            String loadedEvent,
            String closedEvent,
            String openedEvent,
            String impressionEvent)
    {
        this.adName = adName;
        this.failedEvent = failedEvent;
        this.actName = actName;
        this.adPlacement = adPlacement;
        this.retryOnFail = retryOnFail;
        this.reloadOnFail = reloadOnFail;
        this.activity = activity;
        this.isFullScreen = isFullScreen;
        this.adDataModel = adDataModel;
        this.requestCode = requestCode;
        this.adUnitId = adUnitId;
        this.failCallback = failCallback;
        this.showCallback = showCallback;
        this.finishListener = finishListener;
        this.clickedEvent = clickedEvent;
        this.loadedEvent = loadedEvent;
        this.closedEvent = closedEvent;
        this.openedEvent = openedEvent;
        this.impressionEvent = impressionEvent;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        // Cleared on click and set back to true in onAdClosed.
        AdStateTracker.setCanShowOpenAd(false);
        AdEventLogger adEventLogger = AdRegistry.adEventLogger;
        String keyOrActName = WordDatabase.preloadedAdActName;
        String mediationAdapter = null;
        if (keyOrActName == null) {
            keyOrActName = null;
        }
        String actName = this.actName;
        if (keyOrActName == null) {
            keyOrActName = actName;
        }
        String placement = this.adPlacement;
        // Throws if actName is null. keyOrActName is already resolved by then, so a null actName
        // means nothing is logged.
        Intrinsics.checkNotNullParameter(actName, "actName");
        String proxyName = WordDatabase.preloadedAdActName != null ? actName : null;
        // Reads the shared static model rather than this.adDataModel. If that model is null or
        // holds no loaded NativeAd, the adapter slot is logged as null.
        AdDataModel model = WordDatabase.adModel;
        if (model != null) {
            NativeAd nativeAd = model.getMNativeAd();
            if (nativeAd != null) {
                ResponseInfo responseInfo = nativeAd.getResponseInfo();
                if (responseInfo != null) {
                    mediationAdapter = responseInfo.getMediationAdapterClassName();
                }
            }
        }
        // With preloadedAdActName "home" and actName "editor", this logs the name "home" with
        // proxy "editor"; with no preloaded name, it logs "editor" and a null proxy.
        adEventLogger.logEvent(this.adName, this.clickedEvent, keyOrActName, placement, proxyName, mediationAdapter, null);
    }

    @Override
    public final void onAdClosed() {
        super.onAdClosed();
        // Restores the open-ad flag that onAdClicked cleared.
        AdStateTracker.setCanShowOpenAd(true);
        AdEventLogger adEventLogger = AdRegistry.adEventLogger;
        String keyOrActName = WordDatabase.preloadedAdActName;
        String mediationAdapter = null;
        if (keyOrActName == null) {
            keyOrActName = null;
        }
        String actName = this.actName;
        if (keyOrActName == null) {
            keyOrActName = actName;
        }
        String placement = this.adPlacement;
        Intrinsics.checkNotNullParameter(actName, "actName");
        String proxyName = WordDatabase.preloadedAdActName != null ? actName : null;
        AdDataModel model = WordDatabase.adModel;
        if (model != null) {
            NativeAd nativeAd = model.getMNativeAd();
            if (nativeAd != null) {
                ResponseInfo responseInfo = nativeAd.getResponseInfo();
                if (responseInfo != null) {
                    mediationAdapter = responseInfo.getMediationAdapterClassName();
                }
            }
        }
        adEventLogger.logEvent(this.adName, this.closedEvent, keyOrActName, placement, proxyName, mediationAdapter, null);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        // Throws on a null error before logging.
        Intrinsics.checkNotNullParameter(adError, "error");
        super.onAdFailedToLoad(adError);
        AdEventLogger adEventLogger = AdRegistry.adEventLogger;
        String preloadedAdActName = WordDatabase.preloadedAdActName;
        if (preloadedAdActName == null) {
            preloadedAdActName = null;
        }
        String fallbackKey = this.actName;
        String keyOrActName = preloadedAdActName == null ? fallbackKey : preloadedAdActName;
        String placement = this.adPlacement;
        Intrinsics.checkNotNullParameter(fallbackKey, "actName");
        // The proxy is chosen inline, with the same rule as the other handlers. The error code is
        // sent as text in the last slot and the adapter slot is null.
        adEventLogger.logEvent(this.adName, this.failedEvent, keyOrActName, placement,
                WordDatabase.preloadedAdActName != null ? fallbackKey : null, null, String.valueOf(adError.getCode()));
        // Retry loading when enabled
        if (AdRegistry.adsEnabled && this.retryOnFail) {
            // The retry needs ads enabled, retryOnFail and reloadOnFail all true; reloadOnFail is
            // also passed on to the loader.
            boolean reload = this.reloadOnFail;
            if (reload) {
                NativeAdLoader2.loadNativeAdInList(this.activity, this.actName, this.isFullScreen, reload,
                        this.adDataModel, this.requestCode, this.adUnitId, this.failCallback, this.showCallback,
                        this.finishListener, false);
                // Returning skips the failure reporting below, so failCallback and finishListener
                // are not told about this attempt.
                return;
            }
        }
        // Reached when ads are disabled or either flag is false. For example, retryOnFail false
        // with reloadOnFail true still reports the failure. The value is boxed for
        // Function2.invoke.
        Integer boxedRequestCode = this.requestCode;
        // failCallback must be non-null here. Unlike FullAdListener, no view is hidden on failure.
        this.failCallback.invoke(this.adDataModel, boxedRequestCode);
        AdFinishListener listener = this.finishListener;
        if (listener != null) {
            listener.adFailed();
        }
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        AdEventLogger adEventLogger = AdRegistry.adEventLogger;
        String keyOrActName = WordDatabase.preloadedAdActName;
        String mediationAdapter = null;
        if (keyOrActName == null) {
            keyOrActName = null;
        }
        String actName = this.actName;
        if (keyOrActName == null) {
            keyOrActName = actName;
        }
        String placement = this.adPlacement;
        Intrinsics.checkNotNullParameter(actName, "actName");
        // Nulls the local actName when no preloaded name exists, so the same local serves as the
        // proxy argument.
        if (WordDatabase.preloadedAdActName == null) {
            actName = null;
        }
        AdDataModel model = WordDatabase.adModel;
        if (model != null) {
            NativeAd nativeAd = model.getMNativeAd();
            if (nativeAd != null) {
                ResponseInfo responseInfo = nativeAd.getResponseInfo();
                if (responseInfo != null) {
                    mediationAdapter = responseInfo.getMediationAdapterClassName();
                }
            }
        }
        // Logs impressionEvent; the open-ad flag is left unchanged.
        adEventLogger.logEvent(this.adName, this.impressionEvent, keyOrActName, placement, actName, mediationAdapter, null);
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        AdEventLogger adEventLogger = AdRegistry.adEventLogger;
        String keyOrActName = WordDatabase.preloadedAdActName;
        String mediationAdapter = null;
        if (keyOrActName == null) {
            keyOrActName = null;
        }
        String actName = this.actName;
        if (keyOrActName == null) {
            keyOrActName = actName;
        }
        String placement = this.adPlacement;
        Intrinsics.checkNotNullParameter(actName, "actName");
        if (WordDatabase.preloadedAdActName == null) {
            actName = null;
        }
        AdDataModel model = WordDatabase.adModel;
        if (model != null) {
            NativeAd nativeAd = model.getMNativeAd();
            if (nativeAd != null) {
                ResponseInfo responseInfo = nativeAd.getResponseInfo();
                if (responseInfo != null) {
                    mediationAdapter = responseInfo.getMediationAdapterClassName();
                }
            }
        }
        // The loaded event is logged with the adapter name taken from WordDatabase.adModel.
        adEventLogger.logEvent(this.adName, this.loadedEvent, keyOrActName, placement, actName, mediationAdapter, null);
        // The paid-event listener goes on this listener's own model, not the shared one. If the
        // two models differ, the logged adapter and the listener can belong to different ads.
        AdDataModel ownModel = this.adDataModel;
        if (ownModel != null) {
            NativeAd loadedAd = ownModel.getMNativeAd();
            if (loadedAd != null) {
                String adPlacement = this.adPlacement;
                NativeAdPopulator.attachPaidEventListener(this.activity, this.adName, loadedAd, adPlacement);
            }
        }
    }

    @Override
    public final void onAdOpened() {
        AdEventLogger adEventLogger = AdRegistry.adEventLogger;
        String keyOrActName = WordDatabase.preloadedAdActName;
        String mediationAdapter = null;
        if (keyOrActName == null) {
            keyOrActName = null;
        }
        String actName = this.actName;
        if (keyOrActName == null) {
            keyOrActName = actName;
        }
        String placement = this.adPlacement;
        Intrinsics.checkNotNullParameter(actName, "actName");
        if (WordDatabase.preloadedAdActName == null) {
            actName = null;
        }
        AdDataModel model = WordDatabase.adModel;
        if (model != null) {
            NativeAd nativeAd = model.getMNativeAd();
            if (nativeAd != null) {
                ResponseInfo responseInfo = nativeAd.getResponseInfo();
                if (responseInfo != null) {
                    mediationAdapter = responseInfo.getMediationAdapterClassName();
                }
            }
        }
        // Logs openedEvent with the same name, proxy and adapter rules as onAdImpression; the
        // open-ad flag is left unchanged.
        adEventLogger.logEvent(this.adName, this.openedEvent, keyOrActName, placement, actName, mediationAdapter, null);
    }
}
