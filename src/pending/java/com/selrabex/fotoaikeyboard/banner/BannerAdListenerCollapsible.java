/*
 * Receives AdMob banner events for one load attempt of a banner shown in a FrameLayout. Each event
 * is logged through AdRegistry.adEventLogger, and clicks and closes switch AdStateTracker's
 * open-ad permission off and on. A successful load swaps out any banner held in adHolder, attaches
 * adView to the layout and tags the layout with true. A failed load takes one of three paths: it
 * starts a new attempt through BannerAds.loadBannerInternal, keeps an already tagged layout
 * visible, or clears the layout and reports the failure. The constructor captures every value that
 * retry needs, so the same request can be rebuilt from inside the failure callback.
 */
package com.selrabex.fotoaikeyboard.banner;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener;
import com.selrabex.fotoaikeyboard.adsize.AdSizeHelper;
import com.selrabex.fotoaikeyboard.appopen2.AdStateTracker;
import com.selrabex.fotoaikeyboard.adviews.AdHandle;
import com.selrabex.fotoaikeyboard.holders.AdHolder;
import com.selrabex.fotoaikeyboard.rewardfunctions.AdRegistry;
import com.selrabex.fotoaikeyboard.viewutils.AdViewHelper;

/**
 * Every field is final and set once in the constructor, so this listener stays bound to one
 * adView, one layout and one adHolder for its whole life.
 */
public final class BannerAdListenerCollapsible extends AdListener {
    public final FrameLayout layout;
    public final boolean replacePrevious;
    public final AdHolder adHolder;
    public final AdView adView;
    public final String adType;
    public final String loadedAction;
    public final String adKey;
    public final Activity activity;
    public final AdFinishListener finishListener;
    /**
     * When true, a failed load clears BannerAds.sharedAdView. The same value is also passed on to
     * the retry and to the FlagClearer built after a successful load.
     */
    public final boolean flag;
    public final String failedAction;
    public final boolean bannerEnabled;
    public final String bannerAdId;
    public final String fallbackAdId;
    public final boolean forceRefresh;
    public final boolean preload;
    public final String clickAction;
    public final String impressionAction;
    public final String closeAction;
    public final String openAction;

    public BannerAdListenerCollapsible(
            FrameLayout layout,
            boolean replacePrevious,
            AdHolder adHolder,
            AdView adView,
            String adType,
            String loadedAction,
            String adKey,
            Activity activity,
            AdFinishListener finishListener,
            boolean flag,
            String failedAction,
            boolean bannerEnabled,
            String bannerAdId,
            String fallbackAdId,
            boolean forceRefresh,
            boolean preload,
            String clickAction,
            String impressionAction,
            String closeAction,
            String openAction
    ) {
        this.layout = layout;
        this.replacePrevious = replacePrevious;
        this.adHolder = adHolder;
        this.adView = adView;
        this.adType = adType;
        this.loadedAction = loadedAction;
        this.adKey = adKey;
        this.activity = activity;
        this.finishListener = finishListener;
        this.flag = flag;
        this.failedAction = failedAction;
        this.bannerEnabled = bannerEnabled;
        this.bannerAdId = bannerAdId;
        this.fallbackAdId = fallbackAdId;
        this.forceRefresh = forceRefresh;
        this.preload = preload;
        this.clickAction = clickAction;
        this.impressionAction = impressionAction;
        this.closeAction = closeAction;
        this.openAction = openAction;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        // Open-ad display is switched off on a click, and onAdClosed switches it back on, so the
        // two calls bracket the time the clicked ad is open.
        AdStateTracker.setCanShowOpenAd(false);
        // getResponseInfo can be null, and the ternary then logs null as the adapter name instead
        // of throwing.
        AdRegistry.adEventLogger.logEvent(adType, clickAction, adKey, adView.getAdUnitId(), "", adView.getResponseInfo() != null ? adView.getResponseInfo().getMediationAdapterClassName() : null, null);
    }

    @Override
    public final void onAdClosed() {
        super.onAdClosed();
        AdStateTracker.setCanShowOpenAd(true);
        AdRegistry.adEventLogger.logEvent(adType, closeAction, adKey, adView.getAdUnitId(), "", adView.getResponseInfo() != null ? adView.getResponseInfo().getMediationAdapterClassName() : null, null);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Failure events put the numeric LoadAdError code in the last argument and log no adapter
        // name, since response info is not read here.
        AdRegistry.adEventLogger.logEvent(adType, failedAction, adKey, adView.getAdUnitId(), "", null, String.valueOf(loadAdError.getCode()));
        if (flag) {
            BannerAds.sharedAdView = null;
        }
        // A retry happens only while ads are globally enabled and this banner is enabled. It
        // reuses every captured setting except the second argument, which is always false.
        if (AdRegistry.adsEnabled && bannerEnabled) {
            BannerAds.loadBannerInternal(activity, false, adKey, bannerAdId, fallbackAdId, forceRefresh, preload, flag, layout, replacePrevious, finishListener);
        } else if (layout.getTag() instanceof Boolean) {
            // A banner was already loaded into this layout, so it stays shown
            if (replacePrevious) {
                // A banner tracked by adHolder is disposed and then released even on this failure
                // path, but only when replacePrevious is set.
                AdHandle adHandle = (AdHandle) adHolder.handle;
                if (adHandle != null) {
                    adHandle.dispose();
                }
                AdHandle adHandle2 = (AdHandle) adHolder.handle;
                if (adHandle2 != null) {
                    AdViewHelper.release(adHandle2);
                }
            }
            // finishListener is not notified in this branch, so a layout that has shown a banner
            // does not report failure.
            AdViewHelper.setVisible(layout);
        } else {
            if (replacePrevious) {
                AdHandle adHandle = (AdHandle) adHolder.handle;
                if (adHandle != null) {
                    adHandle.dispose();
                }
                AdHandle adHandle2 = (AdHandle) adHolder.handle;
                if (adHandle2 != null) {
                    AdViewHelper.release(adHandle2);
                }
            }
            // The failure is reported before the layout is emptied and released.
            AdFinishListener adFinishListener = finishListener;
            if (adFinishListener != null) {
                adFinishListener.adFailed();
            }
            layout.removeAllViews();
            AdViewHelper.release(layout);
        }
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        AdRegistry.adEventLogger.logEvent(adType, impressionAction, adKey, adView.getAdUnitId(), "", adView.getResponseInfo() != null ? adView.getResponseInfo().getMediationAdapterClassName() : null, null);
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        // onAdFailedToLoad checks this tag, so after one successful load any later failure leaves
        // the layout visible instead of clearing it.
        layout.setTag(true);
        if (replacePrevious) {
            AdHandle adHandle = (AdHandle) adHolder.handle;
            if (adHandle != null) {
                adHandle.dispose();
            }
            AdHandle adHandle2 = (AdHandle) adHolder.handle;
            if (adHandle2 != null) {
                AdViewHelper.release(adHandle2);
            }
            // The old handle's view is removed before adView is added, so the layout never holds
            // both banners at once.
            layout.removeView((View) adHolder.handle);
        }
        layout.addView(adView);
        AdViewHelper.setVisible(adView);
        AdRegistry.adEventLogger.logEvent(adType, loadedAction, adKey, adView.getAdUnitId(), "", adView.getResponseInfo() != null ? adView.getResponseInfo().getMediationAdapterClassName() : null, null);
        // Passes a FlagClearer built from flag and 1; BannerAdListenerWithLayout passes 0 in the
        // same place.
        AdSizeHelper.bindAdView(activity, adType, adView, new FlagClearer(flag, 1));
        // finishListener hears of the load only after the view is attached, made visible and
        // logged.
        AdFinishListener adFinishListener = finishListener;
        if (adFinishListener != null) {
            adFinishListener.adLoaded();
        }
    }

    @Override
    public final void onAdOpened() {
        super.onAdOpened();
        AdRegistry.adEventLogger.logEvent(adType, openAction, adKey, adView.getAdUnitId(), "", adView.getResponseInfo() != null ? adView.getResponseInfo().getMediationAdapterClassName() : null, null);
    }
}
