/*
 * Logs the lifecycle of one native ad request, as reported to this Mobile Ads SDK AdListener,
 * through AdRegistry.adEventLogger, using the event names passed in at construction. Each logged
 * event gets a name and proxy built from the shared WordDatabase.preloadedAdActName and this
 * listener's actName, plus the mediation adapter class name when adDataModel holds a loaded ad. A
 * click clears AdStateTracker's open-ad flag and a close sets it again. A failed load either
 * re-runs NativeAdLoader2.loadAndShowNativeAdInList with the same container, position, model and
 * callbacks, or reports the failure to failCallback and finishListener and hides the container. A
 * successful load attaches a paid-event listener to the loaded ad.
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
import com.selrabex.fotoaikeyboard.views.AdViewHelper;
import com.selrabex.fotoaikeyboard.appopen2.AdStateTracker;
import com.selrabex.fotoaikeyboard.rewardfunctions.AdRegistry;
import com.selrabex.fotoaikeyboard.wordlist.WordDatabase;
import kotlin.jvm.functions.Function2;
import com.selrabex.fotoaikeyboard.functions.AdEventLogger;
import kotlin.jvm.internal.Intrinsics;

/**
 * The constructor only stores its arguments. Most fields are kept so that onAdFailedToLoad can
 * re-issue the request unchanged; the event name fields and adName are used only for logging.
 */
public final class FullAdListener extends AdListener {
    public final String adName;
    public final String failedEvent;
    public final String actName;
    public final String adPlacement;
    /**
     * A failed load is retried only when ads are enabled and both of these flags are true. If
     * either flag is false, the failure goes to failCallback instead.
     */
    public final boolean retryOnFail;
    public final boolean reloadOnFail;
    public final Activity activity;
    public final boolean isFullScreen;
    public final boolean isPersistent;
    public final FrameLayout adContainer;
    public final ViewGroup parent;
    /**
     * Raw Pair passed through to the loader on retry; its contents are never read here.
     */
    public final Pair positionPair;
    /**
     * May be null. Every read is null-checked; with no model, no mediation adapter is logged and
     * no paid-event listener is attached.
     */
    public final AdDataModel adDataModel;
    public final int requestCode;
    public final String adUnitId;
    /**
     * failCallback is invoked with (adDataModel, requestCode) when a failure is final;
     * showCallback is only forwarded to the retry call.
     */
    public final Function2 failCallback;
    public final Function2 showCallback;
    public final AdFinishListener finishListener;
    public final NativeAdHolder nativeAdHolder;
    public final String clickedEvent;
    public final String loadedEvent;
    public final String closedEvent;
    public final String openedEvent;
    public final String impressionEvent;

    public FullAdListener(
            String adName,
            String failedEvent,
            String actName,
            String adPlacement,
            boolean retryOnFail,
            boolean reloadOnFail,
            Activity activity,
            boolean isFullScreen,
            boolean isPersistent,
            FrameLayout adContainer,
            ViewGroup parent,
            Pair positionPair,
            AdDataModel adDataModel,
            int requestCode,
            String adUnitId,
            Function2 failCallback,
            Function2 showCallback,
            AdFinishListener finishListener,
            NativeAdHolder nativeAdHolder,
            String clickedEvent,
            String loadedEvent,
            String closedEvent,
            String openedEvent,
            String impressionEvent) {
        this.adName = adName;
        this.failedEvent = failedEvent;
        this.actName = actName;
        this.adPlacement = adPlacement;
        this.retryOnFail = retryOnFail;
        this.reloadOnFail = reloadOnFail;
        this.activity = activity;
        this.isFullScreen = isFullScreen;
        this.isPersistent = isPersistent;
        this.adContainer = adContainer;
        this.parent = parent;
        this.positionPair = positionPair;
        this.adDataModel = adDataModel;
        this.requestCode = requestCode;
        this.adUnitId = adUnitId;
        this.failCallback = failCallback;
        this.showCallback = showCallback;
        this.finishListener = finishListener;
        this.nativeAdHolder = nativeAdHolder;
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
        // Key resolution: if WordDatabase.preloadedAdActName is non-null it becomes the logged name and
        // actName is sent as the proxy name. If it is null, actName is the name and the proxy is
        // null.
        String keyOrActName = WordDatabase.preloadedAdActName;
        // Stays null unless adDataModel, its NativeAd and that ad's ResponseInfo are all present.
        String mediationAdapter = null;
        if (keyOrActName == null) {
            keyOrActName = null;
        }
        String actName = this.actName;
        if (keyOrActName == null) {
            keyOrActName = actName;
        }
        String placement = this.adPlacement;
        // Throws if actName is null. keyOrActName has already been computed by then, so a null
        // actName stops the event from being logged even when a preloaded name exists.
        Intrinsics.checkNotNullParameter(actName, "actName");
        String proxyName = WordDatabase.preloadedAdActName != null ? actName : null;
        AdDataModel model = this.adDataModel;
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
        // proxy "editor"; with preloadedAdActName null, it logs "editor" with a null proxy. The
        // last slot carries an error code, filled only in onAdFailedToLoad.
        adEventLogger.logEvent(this.adName, this.clickedEvent, keyOrActName, placement, proxyName, mediationAdapter, null);
    }

    @Override
    public final void onAdClosed() {

        super.onAdClosed();
        // Reverses the clear done in onAdClicked, so the open-ad flag is true again after the ad
        // is dismissed.
        AdStateTracker.setCanShowOpenAd(true);

        AdEventLogger adEventLogger = AdRegistry.adEventLogger;
        // Name, proxy and adapter are resolved exactly as in onAdClicked; only the event name
        // differs.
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
        AdDataModel model = this.adDataModel;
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
    public final void onAdFailedToLoad(LoadAdError error) {

        // Throws on a null error before anything is logged or retried.
        Intrinsics.checkNotNullParameter(error, "error");
        super.onAdFailedToLoad(error);

        AdEventLogger adEventLogger = AdRegistry.adEventLogger;
        String screenName = this.adName;
        String eventName = this.failedEvent;
        String preloadedAdActName = WordDatabase.preloadedAdActName;
        if (preloadedAdActName == null) {
            preloadedAdActName = null;
        }
        String fallbackKey = this.actName;
        // Same name choice as the other handlers, written as one conditional: the preloaded name
        // wins when present.
        String keyOrActName = preloadedAdActName == null ? fallbackKey : preloadedAdActName;
        String placement = this.adPlacement;
        Intrinsics.checkNotNullParameter(fallbackKey, "actName");
        String proxyName = WordDatabase.preloadedAdActName == null ? null : fallbackKey;
        // The numeric load error code is logged as text in the last slot, which every other event
        // leaves null. The mediation adapter slot is null here.
        String errorCodeStr = String.valueOf(error.getCode());
        adEventLogger.logEvent(screenName, eventName, keyOrActName, placement, proxyName, null, errorCodeStr);

        // Check if we should retry loading
        if (AdRegistry.adsEnabled && this.retryOnFail && this.reloadOnFail) {

            // Retry loading
            NativeAdLoader2.loadAndShowNativeAdInList(
                    this.activity,
                    this.actName,
                    this.isFullScreen,
                    this.reloadOnFail,
                    this.isPersistent,
                    this.adContainer,
                    this.parent,
                    this.positionPair,
                    this.adDataModel,
                    this.requestCode,
                    this.adUnitId,
                    this.failCallback,
                    this.showCallback,
                    this.finishListener,
                    this.nativeAdHolder,
                    false
            );

        } else {

            // Boxed because Function2.invoke takes Object arguments.
            Integer boxedRequestCode = this.requestCode;

            // failCallback must be non-null on this path. It receives the model and request code,
            // so the caller can tell which request failed.
            failCallback.invoke(this.adDataModel, boxedRequestCode);

            // After a final failure the container is hidden, so the slot shows nothing.
            AdViewHelper.hideAdContainer(this.adContainer);

            // finishListener is optional; when it is null, only failCallback learns of the
            // failure.
            AdFinishListener listener = this.finishListener;
            if (listener != null) {
                listener.adFailed();
            }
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
        // Gives the same proxy as onAdClicked by nulling the local actName when no preloaded name
        // exists, then passing that local as the proxy argument.
        if (WordDatabase.preloadedAdActName == null) {
            actName = null;
        }
        AdDataModel model = this.adDataModel;
        if (model != null) {
            NativeAd nativeAd = model.getMNativeAd();
            if (nativeAd != null) {
                ResponseInfo responseInfo = nativeAd.getResponseInfo();
                if (responseInfo != null) {
                    mediationAdapter = responseInfo.getMediationAdapterClassName();
                }
            }
        }

        // Logs impressionEvent; impressions do not touch the open-ad flag.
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
        AdDataModel model = this.adDataModel;
        if (model != null) {
            NativeAd nativeAd = model.getMNativeAd();
            if (nativeAd != null) {
                ResponseInfo responseInfo = nativeAd.getResponseInfo();
                if (responseInfo != null) {
                    mediationAdapter = responseInfo.getMediationAdapterClassName();
                }
            }
        }

        // The loaded event is logged before the paid-event listener is attached, reusing the model
        // that was already null-checked for the adapter name.
        adEventLogger.logEvent(this.adName, this.loadedEvent, keyOrActName, placement, actName, mediationAdapter, null);

        // The paid-event listener is attached only when adDataModel already holds the NativeAd;
        // with a null model or no ad, nothing is attached.
        if (model != null) {
            NativeAd loadedAd = model.getMNativeAd();

            if (loadedAd != null) {
                String adPlacement = this.adPlacement;

                // Passes adName and adPlacement, so paid events carry the same name and placement
                // as the lifecycle events logged here.
                NativeAdPopulator.attachPaidEventListener(this.activity, this.adName, loadedAd, adPlacement);
            }
        }
    }

    @Override
    public final void onAdOpened() {

        super.onAdOpened();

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
        AdDataModel model = this.adDataModel;
        if (model != null) {
            NativeAd nativeAd = model.getMNativeAd();
            if (nativeAd != null) {
                ResponseInfo responseInfo = nativeAd.getResponseInfo();
                if (responseInfo != null) {
                    mediationAdapter = responseInfo.getMediationAdapterClassName();
                }
            }
        }

        // Logs openedEvent with the same name, proxy and adapter rules as onAdImpression. Unlike
        // click and close, opening leaves the open-ad flag unchanged.
        adEventLogger.logEvent(this.adName, this.openedEvent, keyOrActName, placement, actName, mediationAdapter, null);
    }
}
