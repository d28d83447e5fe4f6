/*
 * Listens to one banner AdView and logs each lifecycle event (load, failure, click, open,
 * impression, close) through AdRegistry.adEventLogger, using event names supplied by the caller. A
 * successful load shows the view, tracks its size and publishes it as BannerAds.sharedAdView. A
 * failure clears that shared view and then either retries through BannerAds.loadBannerById or
 * reports adFailed. A click turns off app-open ads through AdStateTracker, and closing the ad
 * turns them back on, so the two calls must stay paired.
 */
package com.selrabex.fotoaikeyboard.banner;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener;
import com.selrabex.fotoaikeyboard.adview.AdSizeHelper;
import com.selrabex.fotoaikeyboard.views.AdViewHelper;
import com.selrabex.fotoaikeyboard.appopen2.AdStateTracker;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.rewardfunctions.AdRegistry;

public final class BannerAdListener extends AdListener {
    public final AdView $adView;
    public final String $placement;
    public final String $loadedEventName;
    public final String $location;
    public final AdFinishListener $listener;
    public final Activity $activity;
    public final String $failedEventName;
    public final boolean $showOnFailure;
    public final String $adUnitId;
    public final boolean $fallbackToBackup;
    public final String $clickEventName;
    public final String $impressionEventName;
    public final String $closeEventName;
    public final String $openEventName;

    /**
     * Arguments are stored as they come. The strings include both identifiers and logger event
     * names, so the order of the fourteen arguments must match exactly what the caller passes.
     */
    public BannerAdListener(AdView adView, String str, String str2, String str3, AdFinishListener adFinishListener, Activity activity, String str4, boolean z, String str5, boolean z2, String str6, String str7, String str8, String str9) {
        this.$adView = adView;
        this.$placement = str;
        this.$loadedEventName = str2;
        this.$location = str3;
        this.$listener = adFinishListener;
        this.$activity = activity;
        this.$failedEventName = str4;
        this.$showOnFailure = z;
        this.$adUnitId = str5;
        this.$fallbackToBackup = z2;
        this.$clickEventName = str6;
        this.$impressionEventName = str7;
        this.$closeEventName = str8;
        this.$openEventName = str9;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        // App-open ads are blocked while the user follows the click out of the app; onAdClosed
        // lifts the block.
        AdStateTracker.setCanShowOpenAd(false);
        String adUnitId = this.$adView.getAdUnitId();
        ResponseInfo responseInfo = this.$adView.getResponseInfo();
        // getResponseInfo can return null, and then the adapter class name is logged as null
        // instead of failing.
        AdRegistry.adEventLogger.logEvent(this.$placement, this.$clickEventName, this.$location, adUnitId, "", responseInfo == null ? null : responseInfo.getMediationAdapterClassName(), null);
    }

    @Override
    public final void onAdClosed() {
        super.onAdClosed();
        AdStateTracker.setCanShowOpenAd(true);
        String adUnitId = this.$adView.getAdUnitId();
        ResponseInfo responseInfo = this.$adView.getResponseInfo();
        AdRegistry.adEventLogger.logEvent(this.$placement, this.$closeEventName, this.$location, adUnitId, "", responseInfo == null ? null : responseInfo.getMediationAdapterClassName(), null);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "error");
        AdRegistry.adEventLogger.logEvent(this.$placement, this.$failedEventName, this.$location, this.$adView.getAdUnitId(), "", null, String.valueOf(loadAdError.getCode()));
        // Dropped so a view whose load failed is never handed out as the shared banner.
        BannerAds.sharedAdView = null;
        // Retry loading once when allowed
        if (AdRegistry.adsEnabled && this.$showOnFailure) {
            // Retries with the same location, unit id, fallback flag and listener but with false
            // in place of $showOnFailure. The return means adFailed is not raised for this
            // attempt.
            BannerAds.loadBannerById(this.$activity, this.$location, this.$adUnitId, false, this.$fallbackToBackup, this.$listener);
            return;
        }
        AdFinishListener adFinishListener = this.$listener;
        if (adFinishListener != null) {
            adFinishListener.adFailed();
        }
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        String adUnitId = this.$adView.getAdUnitId();
        ResponseInfo responseInfo = this.$adView.getResponseInfo();
        AdRegistry.adEventLogger.logEvent(this.$placement, this.$impressionEventName, this.$location, adUnitId, "", responseInfo == null ? null : responseInfo.getMediationAdapterClassName(), null);
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        AdView adView = this.$adView;
        // Made visible before logging so the loaded event matches a banner that is on screen.
        AdViewHelper.show(adView);
        String adUnitId = adView.getAdUnitId();
        ResponseInfo responseInfo = adView.getResponseInfo();
        AdRegistry.adEventLogger.logEvent(this.$placement, this.$loadedEventName, this.$location, adUnitId, "", responseInfo == null ? null : responseInfo.getMediationAdapterClassName(), null);
        UnitInvoker unitInvoker = UnitInvoker.INSTANCE;
        // Passes the UnitInvoker singleton as the callback for size tracking.
        AdSizeHelper.trackAdView(this.$activity, this.$placement, adView, unitInvoker);
        // Published only here, after a successful load, so sharedAdView is either null or a loaded
        // banner.
        BannerAds.sharedAdView = adView;
        AdFinishListener adFinishListener = this.$listener;
        if (adFinishListener != null) {
            adFinishListener.adLoaded();
        }
    }

    @Override
    public final void onAdOpened() {
        super.onAdOpened();
        String adUnitId = this.$adView.getAdUnitId();
        ResponseInfo responseInfo = this.$adView.getResponseInfo();
        AdRegistry.adEventLogger.logEvent(this.$placement, this.$openEventName, this.$location, adUnitId, "", responseInfo == null ? null : responseInfo.getMediationAdapterClassName(), null);
    }
}
