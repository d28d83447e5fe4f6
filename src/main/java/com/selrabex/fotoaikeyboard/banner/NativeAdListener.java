/*
 * Listens to an AdView that it places into a caller's FrameLayout, with an optional shimmer
 * placeholder held in a Ref.ObjectRef. On load it tags the container with Boolean.TRUE, stops and
 * removes the shimmer, adds the ad view if it has no parent, shows it, logs and tracks it, and
 * tells the listener. On failure it logs the error code and then either retries through
 * BannerAds2.loadBannerAds, keeps a container that already showed an ad, or empties and hides the
 * container and reports adFailed. Click and close toggle app-open ads through AdStateTracker in
 * the same way as the banner listener. Unlike that listener, it never touches
 * BannerAds.sharedAdView.
 */
package com.selrabex.fotoaikeyboard.banner;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener;
import com.selrabex.fotoaikeyboard.adview.AdSizeHelper;
import com.selrabex.fotoaikeyboard.views.AdViewHelper;
import com.selrabex.fotoaikeyboard.appopen2.AdStateTracker;
import com.example.basemodule.utils.shimmer.ShimmerFrameLayout;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.rewardfunctions.AdRegistry;

public final class NativeAdListener extends AdListener {
    public final FrameLayout $container;
    public final boolean $showShimmer;
    /**
     * A mutable box shared with the creator. Its element, the shimmer view, is read when each
     * callback fires rather than copied here, and it may be null, which is why every use checks
     * for null.
     */
    public final Ref.ObjectRef $state;
    public final AdView $adView;
    public final String $placement;
    public final String $loadedEventName;
    public final String $location;
    public final Activity $activity;
    public final AdFinishListener $listener;
    public final String $failedEventName;
    public final boolean $showOnFailure;
    public final String $adUnitId;
    public final boolean $fallbackToBackup;
    public final Integer $adHeight;
    public final String $clickEventName;
    public final String $impressionEventName;
    public final String $closeEventName;
    public final String $openEventName;

    public NativeAdListener(FrameLayout frameLayout, boolean z, Ref.ObjectRef adHolder, AdView adView, String str, String str2, String str3, Activity activity, AdFinishListener adFinishListener, String str4, boolean z2, String str5, boolean z3, Integer num, String str6, String str7, String str8, String str9) {
        this.$container = frameLayout;
        this.$showShimmer = z;
        this.$state = adHolder;
        this.$adView = adView;
        this.$placement = str;
        this.$loadedEventName = str2;
        this.$location = str3;
        this.$activity = activity;
        this.$listener = adFinishListener;
        this.$failedEventName = str4;
        this.$showOnFailure = z2;
        this.$adUnitId = str5;
        this.$fallbackToBackup = z3;
        this.$adHeight = num;
        this.$clickEventName = str6;
        this.$impressionEventName = str7;
        this.$closeEventName = str8;
        this.$openEventName = str9;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        AdStateTracker.setCanShowOpenAd(false);
        String adUnitId = this.$adView.getAdUnitId();
        ResponseInfo responseInfo = this.$adView.getResponseInfo();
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
        // Retry loading once when allowed
        if (AdRegistry.adsEnabled && this.$showOnFailure) {
            // Retries with false in place of $showOnFailure and with the same container, height
            // and shimmer settings. No adFailed is raised on this branch.
            BannerAds2.loadBannerAds(this.$activity, false, this.$location, this.$adUnitId, this.$fallbackToBackup, this.$container, this.$adHeight, this.$showShimmer, this.$listener);
        } else if (this.$container.getTag() instanceof Boolean) {
            // A Boolean tag marks a container that already holds a loaded ad
            if (this.$showShimmer) {
                // The shimmer is stopped before it is hidden. The box element is read and
                // null-checked separately for each step.
                ShimmerFrameLayout adHandle = (ShimmerFrameLayout) this.$state.element;
                if (adHandle != null) {
                    adHandle.stopShimmer();
                }
                ShimmerFrameLayout adHandle2 = (ShimmerFrameLayout) this.$state.element;
                if (adHandle2 != null) {
                    AdViewHelper.hide(adHandle2);
                }
            }
            // The container stays visible because it still holds the ad from an earlier load, and
            // the listener is not told of this failure.
            AdViewHelper.show(this.$container);
        } else {
            if (this.$showShimmer) {
                ShimmerFrameLayout adHandle3 = (ShimmerFrameLayout) this.$state.element;
                if (adHandle3 != null) {
                    adHandle3.stopShimmer();
                }
                ShimmerFrameLayout adHandle4 = (ShimmerFrameLayout) this.$state.element;
                if (adHandle4 != null) {
                    AdViewHelper.hide(adHandle4);
                }
            }
            // Failure is reported only when the container never held an ad; after that the
            // container is emptied and hidden so no blank space is left.
            AdFinishListener adFinishListener = this.$listener;
            if (adFinishListener != null) {
                adFinishListener.adFailed();
            }
            this.$container.removeAllViews();
            AdViewHelper.hide(this.$container);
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
        // This tag is what the Boolean check in onAdFailedToLoad looks for, so a later failed
        // refresh keeps this ad on screen.
        this.$container.setTag(Boolean.TRUE);
        if (this.$showShimmer) {
            ShimmerFrameLayout adHandle = (ShimmerFrameLayout) this.$state.element;
            if (adHandle != null) {
                adHandle.stopShimmer();
            }
            ShimmerFrameLayout adHandle2 = (ShimmerFrameLayout) this.$state.element;
            if (adHandle2 != null) {
                AdViewHelper.hide(adHandle2);
            }
            // Removes the placeholder so only the ad view remains in the container.
            this.$container.removeView((View) this.$state.element);
        }
        FrameLayout frameLayout = this.$container;
        AdView adView = this.$adView;
        // A View can have only one parent, and adding one that is already attached throws. On a
        // reload of the same view, it is already in the container and is only shown again.
        if (adView.getParent() == null) {
            frameLayout.addView(adView);
        }
        AdViewHelper.show(adView);
        String adUnitId = adView.getAdUnitId();
        ResponseInfo responseInfo = adView.getResponseInfo();
        AdRegistry.adEventLogger.logEvent(this.$placement, this.$loadedEventName, this.$location, adUnitId, "", responseInfo == null ? null : responseInfo.getMediationAdapterClassName(), null);
        UnitResultLambda unitResultLambda = UnitResultLambda.INSTANCE;
        // Passes the UnitResultLambda singleton as the callback for size tracking, after the ad is
        // attached and visible.
        AdSizeHelper.trackAdView(this.$activity, this.$placement, adView, unitResultLambda);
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
