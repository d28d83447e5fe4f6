/*
 * Receives AdMob banner events for one load attempt whose result is also handed to an AdDataModel
 * and list position supplied by the caller. Each event is logged through AdRegistry.adEventLogger,
 * and clicks and closes switch AdStateTracker's open-ad permission off and on. On load it swaps
 * out any banner held in adHolder, makes adView visible and stores it in adModel, then calls
 * loadCallback before finishListener. On failure it either rebuilds the same request through
 * BannerAds.loadBannerWithLayout or tears the layout down, calls finishListener.adFailed and then
 * calls failCallback. Unlike the collapsible listener it never tags the layout, so every final
 * failure clears it.
 */
package com.selrabex.fotoaikeyboard.banner;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener;
import com.selrabex.common.utilities.ads.model.AdDataModel;
import com.selrabex.fotoaikeyboard.adsize.AdSizeHelper;
import com.selrabex.fotoaikeyboard.viewutils.AdViewHelper;
import com.selrabex.fotoaikeyboard.appopen2.AdStateTracker;
import com.selrabex.fotoaikeyboard.adviews.AdHandle;
import com.selrabex.fotoaikeyboard.holders.AdHolder;
import com.selrabex.fotoaikeyboard.adevents.AdResultCallback;
import com.selrabex.fotoaikeyboard.rewardfunctions.AdRegistry;

public final class BannerAdListenerWithLayout extends AdListener {
    public final boolean replacePrevious;
    public final AdHolder adHolder;
    public final FrameLayout layout;
    public final AdView adView;
    public final String adType;
    public final String loadedAction;
    public final String adKey;
    public final Activity activity;
    public final AdDataModel adModel;
    /**
     * position is passed unchanged to the retry and, together with adModel, to whichever callback
     * fires.
     */
    public final int position;
    public final AdFinishListener finishListener;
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
    /**
     * Either callback may be null, and each one is invoked only when set.
     */
    public final AdResultCallback loadCallback;
    public final AdResultCallback failCallback;

    public BannerAdListenerWithLayout(
            boolean replacePrevious,
            AdHolder adHolder,
            FrameLayout layout,
            AdView adView,
            String adType,
            String loadedAction,
            String adKey,
            Activity activity,
            AdResultCallback loadCallback,
            AdDataModel adModel,
            int position,
            AdFinishListener finishListener,
            boolean flag,
            String failedAction,
            boolean bannerEnabled,
            String bannerAdId,
            String fallbackAdId,
            boolean forceRefresh,
            boolean preload,
            AdResultCallback failCallback,
            String clickAction,
            String impressionAction,
            String closeAction,
            String openAction
    ) {
        this.replacePrevious = replacePrevious;
        this.adHolder = adHolder;
        this.layout = layout;
        this.adView = adView;
        this.adType = adType;
        this.loadedAction = loadedAction;
        this.adKey = adKey;
        this.activity = activity;
        this.loadCallback = loadCallback;
        this.adModel = adModel;
        this.position = position;
        this.finishListener = finishListener;
        this.flag = flag;
        this.failedAction = failedAction;
        this.bannerEnabled = bannerEnabled;
        this.bannerAdId = bannerAdId;
        this.fallbackAdId = fallbackAdId;
        this.forceRefresh = forceRefresh;
        this.preload = preload;
        this.failCallback = failCallback;
        this.clickAction = clickAction;
        this.impressionAction = impressionAction;
        this.closeAction = closeAction;
        this.openAction = openAction;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        // Open-ad display stays off from this click until onAdClosed turns it back on.
        AdStateTracker.setCanShowOpenAd(false);
        // When getResponseInfo is null, the ternary logs null as the mediation adapter name.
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
        // The last argument carries the numeric error code, and the adapter name is always null
        // for failures.
        AdRegistry.adEventLogger.logEvent(adType, failedAction, adKey, adView.getAdUnitId(), "", null, String.valueOf(loadAdError.getCode()));
        // When flag is set, the view kept in BannerAds.sharedAdView is dropped, so it is not
        // reused after this failure.
        if (flag) {
            BannerAds.sharedAdView = null;
        }
        if (AdRegistry.adsEnabled && bannerEnabled) {
            // Besides the settings the collapsible listener passes, the retry carries adModel,
            // position and both callbacks. The next attempt therefore reports to the same
            // receivers.
            BannerAds.loadBannerWithLayout(activity, false, adKey, bannerAdId, fallbackAdId, forceRefresh, preload, flag, layout, replacePrevious, finishListener, adModel, position, loadCallback, failCallback);
        } else {
            // No retry is made here. Any banner tracked by adHolder is disposed and released when
            // replacePrevious is set, whatever the layout previously showed.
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
            AdFinishListener adFinishListener = finishListener;
            if (adFinishListener != null) {
                adFinishListener.adFailed();
            }
            // There is no tag check: a final failure always empties and releases the layout, even
            // after an earlier successful load.
            layout.removeAllViews();
            AdViewHelper.release(layout);
            // failCallback runs last, after the layout is released. When adModel exists it first
            // receives the failed adView, and when adModel is null the callback is still invoked
            // with null and position.
            AdResultCallback function2 = failCallback;
            if (function2 != null) {
                AdDataModel adDataModel = adModel;
                if (adDataModel != null) {
                    adDataModel.setMAdView(adView);
                }
                function2.invoke(adDataModel, position);
            }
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
        // The previous banner is disposed, released and removed from the layout before the new one
        // becomes visible.
        if (replacePrevious) {
            AdHandle adHandle = (AdHandle) adHolder.handle;
            if (adHandle != null) {
                adHandle.dispose();
            }
            AdHandle adHandle2 = (AdHandle) adHolder.handle;
            if (adHandle2 != null) {
                AdViewHelper.release(adHandle2);
            }
            layout.removeView((View) adHolder.handle);
        }
        // adView is not added to layout in this method; the method only makes it visible.
        AdViewHelper.setVisible(adView);
        AdRegistry.adEventLogger.logEvent(adType, loadedAction, adKey, adView.getAdUnitId(), "", adView.getResponseInfo() != null ? adView.getResponseInfo().getMediationAdapterClassName() : null, null);
        // Passes a FlagClearer built from flag and 0, where the collapsible listener passes 1.
        AdSizeHelper.bindAdView(activity, adType, adView, new FlagClearer(flag, 0));
        // loadCallback receives the model already holding adView, and runs before
        // finishListener.adLoaded. Both calls are skipped individually when their receiver is
        // null.
        AdResultCallback function2 = loadCallback;
        if (function2 != null) {
            AdDataModel adDataModel = adModel;
            if (adDataModel != null) {
                adDataModel.setMAdView(adView);
            }
            function2.invoke(adDataModel, position);
        }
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
