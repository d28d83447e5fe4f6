/*
 * Logs the lifecycle callbacks of a native ad whose NativeAd object lives in a shared
 * Ref.ObjectRef, adHolder, rather than in NativeAdLoader's static cache. A failed load either
 * starts another request through UniqueIdNativeAdLoader with the same container, layout and
 * cache-key settings, or tears down the view and reports failure. Every logged event looks up the
 * mediation adapter name from whatever adHolder holds at that moment. The click callback empties
 * adHolder, so every later event in the same flow logs a null adapter name.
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
import com.selrabex.fotoaikeyboard.callbacks.NativeAdHolder;
import com.selrabex.fotoaikeyboard.rewardfunctions.AdRegistry;
import com.selrabex.fotoaikeyboard.appopen2.AdStateTracker;
import com.selrabex.fotoaikeyboard.functions.AdEventLogger;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

public final class NativeAdListener extends AdListener {
    public final String adPlacement;
    public final String failedLoadTag;
    public final String adSource;
    public final String adFormat;
    public final NativeAdHolder loadCallback;
    /**
     * This reference is shared with whoever sets element to the loaded NativeAd. Each callback
     * here reads it fresh, and onAdClicked sets it to null.
     */
    public final Ref.ObjectRef adHolder;
    public final String loadedEventName;
    public final String impressionEventName;
    public final String openedEventName;
    public final String closedEventName;
    public final String screenName;
    public final Activity hostActivity;
    public final Pair sizeInfo;
    public final ViewGroup parentContainer;
    public final FrameLayout adContainer;
    public final boolean useCustomLayout;
    public final boolean allowAutoShow;
    public final boolean isFullScreen;
    public final boolean reloadOnFail;
    public final AdFinishListener finishListener;
    /**
     * A reload happens only when this flag, reloadOnFail and AdRegistry.adsEnabled are all true.
     */
    public final boolean retryEnabled;
    /**
     * Passed unchanged to the reload, so a retried request uses the same key as the first one.
     */
    public final String cacheKey;

    public NativeAdListener(String adPlacement, String failedLoadTag, String adSource, String adFormat, boolean retryEnabled, boolean reloadOnFail, Activity hostActivity, boolean isFullScreen, boolean allowAutoShow, boolean useCustomLayout, FrameLayout adContainer, ViewGroup parentContainer, Pair sizeInfo, String cacheKey, AdFinishListener finishListener, NativeAdHolder loadCallback, String screenName, Ref.ObjectRef adHolder, String loadedEventName, String closedEventName, String openedEventName, String impressionEventName) {
        this.adPlacement = adPlacement;
        this.failedLoadTag = failedLoadTag;
        this.adSource = adSource;
        this.adFormat = adFormat;
        this.retryEnabled = retryEnabled;
        this.reloadOnFail = reloadOnFail;
        this.hostActivity = hostActivity;
        this.isFullScreen = isFullScreen;
        this.allowAutoShow = allowAutoShow;
        this.useCustomLayout = useCustomLayout;
        this.adContainer = adContainer;
        this.parentContainer = parentContainer;
        this.sizeInfo = sizeInfo;
        this.cacheKey = cacheKey;
        this.finishListener = finishListener;
        this.loadCallback = loadCallback;
        this.screenName = screenName;
        this.adHolder = adHolder;
        this.loadedEventName = loadedEventName;
        this.closedEventName = closedEventName;
        this.openedEventName = openedEventName;
        this.impressionEventName = impressionEventName;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "error");
        super.onAdFailedToLoad(loadAdError);
        // failedLoadTag is the event name for failures. The numeric error code is sent as a
        // string, for example 2 becomes "2".
        AdRegistry.adEventLogger.logEvent(this.adPlacement, this.failedLoadTag, this.adSource, this.adFormat, (String) null, (String) null, String.valueOf(loadAdError.getCode()));
        if (AdRegistry.adsEnabled && this.retryEnabled && this.reloadOnFail) {
            LinkedHashMap map = UniqueIdNativeAdLoader.uniqueAdCache;
            // The twelfth argument, false, differs from the first request. Every other setting,
            // including the container, parent, size, cache key and holder, is passed through
            // unchanged.
            UniqueIdNativeAdLoader.loadNativeAdsUniqueId(this.hostActivity, this.adSource, this.isFullScreen, this.reloadOnFail, this.allowAutoShow, this.useCustomLayout, this.adContainer, this.parentContainer, this.sizeInfo, this.cacheKey, this.finishListener, false, this.loadCallback);
            return;
        }
        // This path dereferences loadCallback and adContainer without a null check, so both must
        // be non-null whenever a failure is not retried.
        this.loadCallback.release();
        // Clearing the container removes whatever views were in it before adFailed is reported.
        this.adContainer.removeAllViews();
        AdFinishListener adFinishListener = this.finishListener;
        if (adFinishListener != null) {
            adFinishListener.adFailed();
        }
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        Ref.ObjectRef holder = this.adHolder;
        NativeAd nativeAd = (NativeAd) holder.element;
        // The paid listener is attached only when adHolder already holds the ad. If element is
        // still null when onAdLoaded fires, no paid listener is attached and the loaded event logs
        // a null adapter name.
        if (nativeAd != null) {
            NativeAdPopulator.attachPaidEventListener(this.hostActivity, this.adPlacement, nativeAd, this.adFormat);
        }
        NativeAd loadedAd = (NativeAd) holder.element;
        ResponseInfo responseInfo;
        String mediationAdapterClassName;
        if (loadedAd != null && (responseInfo = loadedAd.getResponseInfo()) != null) {
            mediationAdapterClassName = responseInfo.getMediationAdapterClassName();
        } else {
            mediationAdapterClassName = null;
        }
        // Unlike NativeAdEventListener, this callback neither fills a view nor calls the finish
        // listener. It only attaches paid handling and logs.
        AdRegistry.adEventLogger.logEvent(this.adPlacement, this.loadedEventName, this.adSource, this.adFormat, (String) null, mediationAdapterClassName, (String) null);
    }

    @Override
    public final void onAdClosed() {
        super.onAdClosed();
        // Re-allows app-open ads, which onAdClicked turns off.
        AdStateTracker.setCanShowOpenAd(true);
        AdEventLogger adEventLogger = AdRegistry.adEventLogger;
        String placement = this.adPlacement;
        String eventName = this.closedEventName;
        String source = this.adSource;
        String format = this.adFormat;
        NativeAd nativeAd = (NativeAd) this.adHolder.element;
        ResponseInfo responseInfo;
        String mediationAdapterClassName;
        if (nativeAd != null && (responseInfo = nativeAd.getResponseInfo()) != null) {
            mediationAdapterClassName = responseInfo.getMediationAdapterClassName();
        } else {
            mediationAdapterClassName = null;
        }
        // After a click, adHolder is empty, so this close event logs a null adapter name.
        adEventLogger.logEvent(placement, eventName, source, format, (String) null, mediationAdapterClassName, (String) null);
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        AdEventLogger adEventLogger = AdRegistry.adEventLogger;
        String placement = this.adPlacement;
        String eventName = this.impressionEventName;
        String source = this.adSource;
        String format = this.adFormat;
        NativeAd nativeAd = (NativeAd) this.adHolder.element;
        ResponseInfo responseInfo;
        String mediationAdapterClassName;
        if (nativeAd != null && (responseInfo = nativeAd.getResponseInfo()) != null) {
            mediationAdapterClassName = responseInfo.getMediationAdapterClassName();
        } else {
            mediationAdapterClassName = null;
        }
        // The adapter name comes from adHolder, which is null before the ad is stored and after
        // any click.
        adEventLogger.logEvent(placement, eventName, source, format, (String) null, mediationAdapterClassName, (String) null);
    }

    @Override
    public final void onAdOpened() {
        super.onAdOpened();
        AdEventLogger adEventLogger = AdRegistry.adEventLogger;
        String placement = this.adPlacement;
        String eventName = this.openedEventName;
        String source = this.adSource;
        String format = this.adFormat;
        NativeAd nativeAd = (NativeAd) this.adHolder.element;
        ResponseInfo responseInfo;
        String mediationAdapterClassName;
        if (nativeAd != null && (responseInfo = nativeAd.getResponseInfo()) != null) {
            mediationAdapterClassName = responseInfo.getMediationAdapterClassName();
        } else {
            mediationAdapterClassName = null;
        }
        adEventLogger.logEvent(placement, eventName, source, format, (String) null, mediationAdapterClassName, (String) null);
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        // Blocks app-open ads until onAdClosed allows them again.
        AdStateTracker.setCanShowOpenAd(false);
        AdEventLogger adEventLogger = AdRegistry.adEventLogger;
        String placement = this.adPlacement;
        // The event name logged for a click is the screenName field.
        String eventName = this.screenName;
        String source = this.adSource;
        String format = this.adFormat;
        Ref.ObjectRef holder = this.adHolder;
        NativeAd nativeAd = (NativeAd) holder.element;
        ResponseInfo responseInfo;
        String mediationAdapterClassName;
        if (nativeAd != null && (responseInfo = nativeAd.getResponseInfo()) != null) {
            mediationAdapterClassName = responseInfo.getMediationAdapterClassName();
        } else {
            mediationAdapterClassName = null;
        }
        adEventLogger.logEvent(placement, eventName, source, format, (String) null, mediationAdapterClassName, (String) null);
        // Clearing the holder after logging means later close, open or impression events in the
        // same flow see a null ad.
        holder.element = null;
    }
}
