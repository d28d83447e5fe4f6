/*
 * Logs each lifecycle callback of a native ad request to the shared ad event logger, and drives
 * the ad that is cached in NativeAdLoader's static fields. A failed load either starts another
 * preload or reports failure to the finish listener. A successful load attaches paid-event
 * handling, fills the optional view holder and reports success. Clicks and closes switch app-open
 * ads off and on through AdStateTracker. Because it reads NativeAdLoader.cachedNativeAd, what it
 * logs depends on whether a paid event or a close has already cleared that field.
 */
package com.selrabex.fotoaikeyboard.nativeads;

import android.app.Activity;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.nativead.NativeAd;
import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener;
import com.selrabex.fotoaikeyboard.callbacks.NativeAdHolder;
import com.selrabex.fotoaikeyboard.rewardfunctions.AdRegistry;
import com.selrabex.fotoaikeyboard.appopen2.AdStateTracker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The constructor only stores its arguments. Each callback reads these fields together with the
 * static state in NativeAdLoader and AdRegistry.
 */
public final class NativeAdEventListener extends AdListener {
    public final String adPlacement;
    public final String adSource;
    public final String adFormat;
    public final AdFinishListener finishListener;
    public final String screenName;
    public final String closedEventName;
    public final String failedEventName;
    public final String loadedEventName;
    public final String openedEventName;
    public final String clickEventName;
    public final String impressionEventName;
    public final Activity hostActivity;
    /**
     * A failed load is reloaded only when this flag, retryOnFail and AdRegistry.adsEnabled are all
     * true.
     */
    public final boolean reloadOnFail;
    public final boolean retryOnFail;
    public final Pair sizeInfo;
    public final NativeAdHolder loadCallback;
    public final boolean isAutoShow;

    public NativeAdEventListener(String adPlacement, String openedEventName, String adSource, String adFormat, String impressionEventName, String clickEventName, String loadedEventName, Activity hostActivity, NativeAdHolder loadCallback, AdFinishListener finishListener, Pair sizeInfo, String closedEventName, String failedEventName, boolean retryOnFail, boolean reloadOnFail, boolean isAutoShow, String screenName) {
        this.adPlacement = adPlacement;
        this.openedEventName = openedEventName;
        this.adSource = adSource;
        this.adFormat = adFormat;
        this.impressionEventName = impressionEventName;
        this.clickEventName = clickEventName;
        this.loadedEventName = loadedEventName;
        this.hostActivity = hostActivity;
        this.loadCallback = loadCallback;
        this.finishListener = finishListener;
        this.sizeInfo = sizeInfo;
        this.closedEventName = closedEventName;
        this.failedEventName = failedEventName;
        this.retryOnFail = retryOnFail;
        this.reloadOnFail = reloadOnFail;
        this.isAutoShow = isAutoShow;
        this.screenName = screenName;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Intrinsics.checkNotNullParameter throws when the SDK passes a null error, before
        // anything is logged.
        Intrinsics.checkNotNullParameter(loadAdError, "error");
        super.onAdFailedToLoad(loadAdError);
        // The error code is logged as the last argument as a decimal string, for example code 3
        // becomes "3". The mediation adapter slot is left null because a failed load has no
        // response.
        AdRegistry.adEventLogger.logEvent(this.adPlacement, this.failedEventName, this.adSource, this.adFormat, (String) null, (String) null, String.valueOf(loadAdError.getCode()));
        // The shared in-progress flag is cleared on both paths below, so the retry starts with it
        // false and so does any later load after a reported failure.
        NativeAdLoader.adLoadInProgress = false;
        // Example: with ads enabled, retryOnFail true and reloadOnFail false, no reload happens
        // and the listener's adFailed is called instead. The reload passes false as its sixth
        // argument and reuses the other settings.
        if (AdRegistry.adsEnabled && this.retryOnFail && this.reloadOnFail) {
            NativeAdLoader.preloadNativeAd(this.hostActivity, this.adSource, this.screenName, this.isAutoShow, this.reloadOnFail, false, this.finishListener);
            return;
        }
        // Reached when ads are disabled or either flag is false. adFailed is not called when a
        // reload was started.
        AdFinishListener adFinishListener = this.finishListener;
        if (adFinishListener != null) {
            adFinishListener.adFailed();
        }
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        NativeAdLoader.adLoadInProgress = false;
        NativeAd loadedAd = NativeAdLoader.cachedNativeAd;
        ResponseInfo responseInfo;
        String mediationAdapterClassName;
        // The adapter class name is null when nothing is cached or the ad has no response info,
        // and that null is logged as is.
        if (loadedAd != null && (responseInfo = loadedAd.getResponseInfo()) != null) {
            mediationAdapterClassName = responseInfo.getMediationAdapterClassName();
        } else {
            mediationAdapterClassName = null;
        }
        AdRegistry.adEventLogger.logEvent(this.adPlacement, this.loadedEventName, this.adSource, this.adFormat, (String) null, mediationAdapterClassName, (String) null);
        NativeAd nativeAd = NativeAdLoader.cachedNativeAd;
        // Intrinsics.checkNotNull throws if the cache is empty here, so this callback requires the
        // ad to be cached before onAdLoaded fires.
        Intrinsics.checkNotNull(nativeAd);
        NativeAdPopulator.attachPaidEventListener(this.hostActivity, this.adPlacement, nativeAd, this.adFormat);
        NativeAd cachedNativeAd = NativeAdLoader.cachedNativeAd;
        if (cachedNativeAd != null) {
            // The paid listener gets type 1, which selects PaidAdEventListener's default branch. A
            // paid event then clears the cache and the in-progress flag.
            cachedNativeAd.setOnPaidEventListener(new PaidAdEventListener(this.hostActivity, this.adPlacement, this.adFormat, this.finishListener, 1));
        }
        NativeAdHolder adView = this.loadCallback;
        // With a holder, it is released first and then filled with the cached ad. Without one, an
        // error log line is written only when AdRegistry.shouldShowAd is true.
        if (adView != null) {
            adView.release();
            NativeAd adToShow = NativeAdLoader.cachedNativeAd;
            if (adToShow != null) {
                NativeAdPopulator.populateNativeAdView(this.hostActivity, adToShow, adView, this.sizeInfo);
            }
        } else if (AdRegistry.shouldShowAd) {
            Log.e("AdsEvent", "onAdLoaded: else");
        }
        AdFinishListener adFinishListener = this.finishListener;
        if (adFinishListener != null) {
            // adLoaded runs after logging and view population on every successful load, with or
            // without a holder.
            adFinishListener.adLoaded();
        }
    }

    @Override
    public final void onAdClosed() {
        super.onAdClosed();
        // Closing re-allows app-open ads, which a click turns off.
        AdStateTracker.setCanShowOpenAd(true);
        NativeAd nativeAd = NativeAdLoader.cachedNativeAd;
        ResponseInfo responseInfo;
        String mediationAdapterClassName;
        if (nativeAd != null && (responseInfo = nativeAd.getResponseInfo()) != null) {
            mediationAdapterClassName = responseInfo.getMediationAdapterClassName();
        } else {
            mediationAdapterClassName = null;
        }
        AdRegistry.adEventLogger.logEvent(this.adPlacement, this.closedEventName, this.adSource, this.adFormat, (String) null, mediationAdapterClassName, (String) null);
        // The cache is cleared only after the close event has been logged, so the log can still
        // read the adapter name.
        NativeAdLoader.cachedNativeAd = null;
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        NativeAd nativeAd = NativeAdLoader.cachedNativeAd;
        ResponseInfo responseInfo;
        String mediationAdapterClassName;
        if (nativeAd != null && (responseInfo = nativeAd.getResponseInfo()) != null) {
            mediationAdapterClassName = responseInfo.getMediationAdapterClassName();
        } else {
            mediationAdapterClassName = null;
        }
        // If a paid event has already cleared the cache, the impression is logged with a null
        // adapter name.
        AdRegistry.adEventLogger.logEvent(this.adPlacement, this.impressionEventName, this.adSource, this.adFormat, (String) null, mediationAdapterClassName, (String) null);
    }

    @Override
    public final void onAdOpened() {
        super.onAdOpened();
        NativeAd nativeAd = NativeAdLoader.cachedNativeAd;
        ResponseInfo responseInfo;
        String mediationAdapterClassName;
        if (nativeAd != null && (responseInfo = nativeAd.getResponseInfo()) != null) {
            mediationAdapterClassName = responseInfo.getMediationAdapterClassName();
        } else {
            mediationAdapterClassName = null;
        }
        AdRegistry.adEventLogger.logEvent(this.adPlacement, this.openedEventName, this.adSource, this.adFormat, (String) null, mediationAdapterClassName, (String) null);
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        // A click blocks app-open ads until onAdClosed allows them again.
        AdStateTracker.setCanShowOpenAd(false);
        NativeAd nativeAd = NativeAdLoader.cachedNativeAd;
        ResponseInfo responseInfo;
        String mediationAdapterClassName;
        if (nativeAd != null && (responseInfo = nativeAd.getResponseInfo()) != null) {
            mediationAdapterClassName = responseInfo.getMediationAdapterClassName();
        } else {
            mediationAdapterClassName = null;
        }
        AdRegistry.adEventLogger.logEvent(this.adPlacement, this.clickEventName, this.adSource, this.adFormat, (String) null, mediationAdapterClassName, (String) null);
    }
}
