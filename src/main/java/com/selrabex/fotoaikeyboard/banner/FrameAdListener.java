/*
 * Reports one frame-hosted banner's lifecycle to AdRegistry.adEventLogger, reading the AdView from
 * a static field chosen by kind: OtherBannerAds.adView for 0, SplashBannerAds.adView for any other
 * value. The view is looked up at each callback rather than held, so a null static field makes the
 * logged ad unit id and mediation name null and skips showing and resizing. A successful load tags
 * the container Boolean.TRUE, and a later failure without retry checks that tag to decide between
 * keeping the container visible and emptying and hiding it. A failure with retry enabled hands the
 * same settings back to the matching class's loadBannerAds.
 */
package com.selrabex.fotoaikeyboard.banner;

import android.app.Activity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener;
import com.selrabex.fotoaikeyboard.adsize.AdSizeHelper;
import com.selrabex.fotoaikeyboard.viewutils.AdViewHelper;
import com.selrabex.fotoaikeyboard.appopen2.AdStateTracker;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.functions.AdEventLogger;
import com.selrabex.fotoaikeyboard.rewardfunctions.AdRegistry;

public final class FrameAdListener extends AdListener {
    // 0 uses OtherBannerAds, any other value uses SplashBannerAds
    public final int kind;
    /**
     * The layout that hosts the banner. Its tag records whether a load on it has succeeded, and it
     * is emptied and hidden when a failure is not retried and no Boolean tag is present.
     */
    public final FrameLayout $adContainer;
    public final String $slotName;
    public final String $loadedEventName;
    public final String $placement;
    public final AdFinishListener $finishCallback;
    public final Activity $activity;
    public final String $failEventName;
    public final boolean $retryOnFailed;
    public final String $retryKey;
    /**
     * Used only as an argument to the retry load, passed right after the retry key.
     */
    public final String $attemptKey;
    public final boolean $retryFlag;
    public final String $clickEventName;
    public final String $impressionEventName;
    public final String $closeEventName;
    public final String $openEventName;

    /**
     * Arguments are stored by position with the kind selector last, so callers must keep the
     * order: container, slot, loaded event, placement, finish listener, activity, fail event,
     * retry toggle, retry key, attempt key, retry flag, then the click, impression, close and open
     * event names, and finally kind.
     */
    public FrameAdListener(FrameLayout frameLayout, String frameLayoutSlotName, String frameLayoutLoadedEventName, String frameLayoutPlacement, AdFinishListener adFinishListener, Activity activity, String str, boolean z, String str2, String str3, boolean z2, String str4, String str5, String str6, String str7, int classId) {
        this.kind = classId;
        this.$adContainer = frameLayout;
        this.$slotName = frameLayoutSlotName;
        this.$loadedEventName = frameLayoutLoadedEventName;
        this.$placement = frameLayoutPlacement;
        this.$finishCallback = adFinishListener;
        this.$activity = activity;
        this.$failEventName = str;
        this.$retryOnFailed = z;
        this.$retryKey = str2;
        this.$attemptKey = str3;
        this.$retryFlag = z2;
        this.$clickEventName = str4;
        this.$impressionEventName = str5;
        this.$closeEventName = str6;
        this.$openEventName = str7;
    }

    @Override
    public final void onAdClicked() {
        // Only 0 selects OtherBannerAds; any other kind, not just 1, takes the SplashBannerAds
        // branch.
        switch (this.kind) {
            case 0: {
                super.onAdClicked();
                // A click sets AdStateTracker's open-ad flag to false until onAdClosed sets it
                // back to true.
                AdStateTracker.setCanShowOpenAd(false);
                AdEventLogger adEventLogger = AdRegistry.adEventLogger;
                String valueOf = this.$slotName;
                String str = this.$clickEventName;
                String str2 = this.$placement;
                // The static field is read twice, once for the unit id and once for the response
                // info. Each read falls back to null when no view is stored, and a view without
                // response info also yields a null mediation name.
                AdView adViewS = OtherBannerAds.adView;
                String adUnitId = adViewS != null ? adViewS.getAdUnitId() : null;
                String str3 = "";
                AdView adViewS2 = OtherBannerAds.adView;
                String mediationClassName = null;
                if (adViewS2 != null) {
                    ResponseInfo responseInfo = adViewS2.getResponseInfo();
                    if (responseInfo != null) {
                        mediationClassName = responseInfo
                                .getMediationAdapterClassName();
                    }
                }
                adEventLogger.logEvent(valueOf, str, str2, adUnitId, str3, mediationClassName,null);
                return;
            }
            // Same as case 0, except that the view comes from SplashBannerAds.adView.
            default: {
                super.onAdClicked();
                AdStateTracker.setCanShowOpenAd(false);
                AdEventLogger adEventLogger = AdRegistry.adEventLogger;
                String valueOf = this.$slotName;
                String str = this.$clickEventName;
                String str2 = this.$placement;
                AdView adViewS = SplashBannerAds.adView;
                String adUnitId = adViewS != null ? adViewS.getAdUnitId() : null;
                String str4 = "";
                AdView adViewS2 = SplashBannerAds.adView;
                String mediationClassName = null;
                if (adViewS2 != null) {
                    ResponseInfo responseInfo = adViewS2.getResponseInfo();
                    if (responseInfo != null) {
                        mediationClassName = responseInfo
                                .getMediationAdapterClassName();
                    }
                }
                adEventLogger.logEvent(valueOf, str, str2, adUnitId, str4, mediationClassName,null);
            }
        }
    }

    @Override
    public final void onAdClosed() {
        switch (this.kind) {
            case 0: {
                super.onAdClosed();
                // Restores the open-ad flag that onAdClicked turned off.
                AdStateTracker.setCanShowOpenAd(true);
                AdEventLogger adEventLogger = AdRegistry.adEventLogger;
                String valueOf = this.$slotName;
                String str = this.$closeEventName;
                String str2 = this.$placement;
                AdView adViewS = OtherBannerAds.adView;
                String adUnitId = adViewS != null ? adViewS.getAdUnitId() : null;
                String str3 = "";
                AdView adViewS2 = OtherBannerAds.adView;
                String mediationClassName = null;
                if (adViewS2 != null) {
                    ResponseInfo responseInfo = adViewS2.getResponseInfo();
                    if (responseInfo != null) {
                        mediationClassName = responseInfo
                                .getMediationAdapterClassName();
                    }
                }
                adEventLogger.logEvent(valueOf, str, str2, adUnitId, str3, mediationClassName,null);
                return;
            }
            default: {
                super.onAdClosed();
                AdStateTracker.setCanShowOpenAd(true);
                AdEventLogger adEventLogger = AdRegistry.adEventLogger;
                String valueOf = this.$slotName;
                String str = this.$closeEventName;
                String str2 = this.$placement;
                // Reads SplashBannerAds.adView for this branch, with the same null fallbacks as
                // the click handler.
                AdView adViewS = SplashBannerAds.adView;
                String adUnitId = adViewS != null ? adViewS.getAdUnitId() : null;
                String str3 = "";
                AdView adViewS2 = SplashBannerAds.adView;
                String mediationClassName = null;
                if (adViewS2 != null) {
                    ResponseInfo responseInfo = adViewS2.getResponseInfo();
                    if (responseInfo != null) {
                        mediationClassName = responseInfo
                                .getMediationAdapterClassName();
                    }
                }
                adEventLogger.logEvent(valueOf, str, str2, adUnitId, str3, mediationClassName,null);
            }
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (this.kind) {
            case 0: {
                // Throws on a null error before logging or touching the container.
                Intrinsics.checkNotNullParameter(loadAdError, "error");
                AdView adViewS = OtherBannerAds.adView;
                // The failure event has no mediation name and puts the error code last as text;
                // for example, code 2 is logged as "2". The unit id is null when no view is
                // stored.
                AdRegistry.adEventLogger.logEvent(this.$slotName, this.$failEventName, this.$placement, adViewS != null ? adViewS.getAdUnitId() : null, "", null, String.valueOf(loadAdError.getCode()));
                // Retrying needs both the global ads switch and this listener's retry toggle. The
                // retry passes false as the second argument plus the same placement, keys, flag,
                // container and finish listener, and the finish listener is not told about this
                // failure.
                if (AdRegistry.adsEnabled && this.$retryOnFailed) {
                    OtherBannerAds.loadBannerAds(this.$activity, false, this.$placement, this.$retryKey, this.$attemptKey, this.$retryFlag, this.$adContainer, this.$finishCallback);
                    return;
                } else if (this.$adContainer.getTag() instanceof Boolean) {
                    AdViewHelper.showView(this.$adContainer);
                    return;
                } else {
                    // With no Boolean tag the failure is final: the finish listener is told first,
                    // then the container is emptied and hidden.
                    AdFinishListener adFinishListener = this.$finishCallback;
                    if (adFinishListener != null) {
                        adFinishListener.adFailed();
                    }
                    this.$adContainer.removeAllViews();
                    AdViewHelper.hideView(this.$adContainer);
                    return;
                }
            }
            default: {
                Intrinsics.checkNotNullParameter(loadAdError, "error");
                // Mirrors case 0, but logs against SplashBannerAds.adView and retries through
                // SplashBannerAds.loadBannerAds.
                AdView adViewS = SplashBannerAds.adView;
                AdRegistry.adEventLogger.logEvent(this.$slotName, this.$failEventName, this.$placement, adViewS != null ? adViewS.getAdUnitId() : null, "", null, String.valueOf(loadAdError.getCode()));
                if (AdRegistry.adsEnabled && this.$retryOnFailed) {
                    SplashBannerAds.loadBannerAds(this.$activity, false, this.$placement, this.$retryKey, this.$attemptKey, this.$retryFlag, this.$adContainer, this.$finishCallback);
                    return;
                } else if (this.$adContainer.getTag() instanceof Boolean) {
                    AdViewHelper.showView(this.$adContainer);
                    return;
                } else {
                    AdFinishListener adFinishListener = this.$finishCallback;
                    if (adFinishListener != null) {
                        adFinishListener.adFailed();
                    }
                    this.$adContainer.removeAllViews();
                    AdViewHelper.hideView(this.$adContainer);
                    return;
                }
            }
        }
    }

    @Override
    public final void onAdImpression() {
        switch (this.kind) {
            case 0: {
                // Impressions are only logged, with the same null fallbacks for unit id and
                // mediation name.
                super.onAdImpression();
                AdEventLogger adEventLogger = AdRegistry.adEventLogger;
                String valueOf = this.$slotName;
                String str = this.$impressionEventName;
                String str2 = this.$placement;
                AdView adViewS = OtherBannerAds.adView;
                String adUnitId = adViewS != null ? adViewS.getAdUnitId() : null;
                String str3 = "";
                AdView adViewS2 = OtherBannerAds.adView;
                String mediationClassName = null;
                if (adViewS2 != null) {
                    ResponseInfo responseInfo = adViewS2.getResponseInfo();
                    if (responseInfo != null) {
                        mediationClassName = responseInfo
                                .getMediationAdapterClassName();
                    }
                }
                adEventLogger.logEvent(valueOf, str, str2, adUnitId, str3, mediationClassName,null);
                return;
            }
            default: {
                // Splash branch, identical apart from the view source.
                super.onAdImpression();
                AdEventLogger adEventLogger = AdRegistry.adEventLogger;
                String valueOf = this.$slotName;
                String str = this.$impressionEventName;
                String str2 = this.$placement;
                AdView adViewS = SplashBannerAds.adView;
                String adUnitId = adViewS != null ? adViewS.getAdUnitId() : null;
                String str4 = "";
                AdView adViewS2 = SplashBannerAds.adView;
                String mediationClassName = null;
                if (adViewS2 != null) {
                    ResponseInfo responseInfo = adViewS2.getResponseInfo();
                    if (responseInfo != null) {
                        mediationClassName = responseInfo
                                .getMediationAdapterClassName();
                    }
                }
                adEventLogger.logEvent(valueOf, str, str2, adUnitId, str4, mediationClassName,null);
            }
        }
    }

    @Override
    public final void onAdLoaded() {
        switch (this.kind) {
            case 0: {
                super.onAdLoaded();
                // Tagging the container here is what lets a later failed load keep it visible
                // rather than clear it.
                this.$adContainer.setTag(Boolean.TRUE);
                AdView adViewS = OtherBannerAds.adView;
                // Shows the static banner view, not the container; if the field is null, nothing
                // is shown here.
                if (adViewS != null) {
                    AdViewHelper.showView(adViewS);
                }
                AdEventLogger adEventLogger = AdRegistry.adEventLogger;
                String valueOf = this.$slotName;
                String str = this.$loadedEventName;
                String str2 = this.$placement;
                AdView adViewS2 = OtherBannerAds.adView;
                String adUnitId = adViewS2 != null ? adViewS2.getAdUnitId() : null;
                String str3 = "";
                AdView adViewS3 = OtherBannerAds.adView;
                String mediationClassName = null;
                if (adViewS3 != null) {
                    ResponseInfo responseInfo = adViewS3.getResponseInfo();
                    if (responseInfo != null) {
                        mediationClassName = responseInfo.getMediationAdapterClassName();
                    }
                }
                adEventLogger.logEvent(valueOf, str, str2, adUnitId, str3, mediationClassName,null);
                // Resizing is skipped when no view is stored; otherwise it uses the slot name and
                // UnitProviderLambda.INSTANCE.
                AdView adViewS4 = OtherBannerAds.adView;
                if (adViewS4 != null) {
                    AdSizeHelper.adjustAdSize(this.$activity, this.$slotName, adViewS4, UnitProviderLambda.INSTANCE);
                }
                // adLoaded comes last, after tagging, showing, logging and resizing.
                if (this.$finishCallback != null) {
                    this.$finishCallback.adLoaded();
                    return;
                }
                return;
            }
            default: {
                super.onAdLoaded();
                // Same sequence as case 0, using SplashBannerAds.adView.
                this.$adContainer.setTag(Boolean.TRUE);
                AdView adViewS = SplashBannerAds.adView;
                if (adViewS != null) {
                    AdViewHelper.showView(adViewS);
                }
                AdEventLogger adEventLogger = AdRegistry.adEventLogger;
                String valueOf = this.$slotName;
                String str = this.$loadedEventName;
                String str2 = this.$placement;
                AdView adViewS2 = SplashBannerAds.adView;
                String adUnitId = adViewS2 != null ? adViewS2.getAdUnitId() : null;
                String str4 = "";
                AdView adViewS3 = SplashBannerAds.adView;
                String mediationClassName = null;
                if (adViewS3 != null) {
                    ResponseInfo responseInfo = adViewS3.getResponseInfo();
                    if (responseInfo != null) {
                        mediationClassName = responseInfo.getMediationAdapterClassName();
                    }
                }
                adEventLogger.logEvent(valueOf, str, str2, adUnitId, str4, mediationClassName,null);
                AdView adViewS4 = SplashBannerAds.adView;
                if (adViewS4 != null) {
                    AdSizeHelper.adjustAdSize(this.$activity, this.$slotName, adViewS4, UnitProviderLambda.INSTANCE);
                }
                if (this.$finishCallback != null) {
                    this.$finishCallback.adLoaded();
                }
            }
        }
    }

    @Override
    public final void onAdOpened() {
        switch (this.kind) {
            case 0: {
                // Opening is only logged; unlike click and close, it leaves AdStateTracker alone.
                super.onAdOpened();
                AdEventLogger adEventLogger = AdRegistry.adEventLogger;
                String valueOf = this.$slotName;
                String str = this.$openEventName;
                String str2 = this.$placement;
                AdView adViewS = OtherBannerAds.adView;
                String adUnitId = adViewS != null ? adViewS.getAdUnitId() : null;
                String str3 = "";
                AdView adViewS2 = OtherBannerAds.adView;
                String mediationClassName = null;
                if (adViewS2 != null) {
                    ResponseInfo responseInfo = adViewS2.getResponseInfo();
                    if (responseInfo != null) {
                        mediationClassName = responseInfo
                                .getMediationAdapterClassName();
                    }
                }
                adEventLogger.logEvent(valueOf, str, str2, adUnitId, str3, mediationClassName,null);
                return;
            }
            default: {
                // Splash branch, identical apart from the view source.
                super.onAdOpened();
                AdEventLogger adEventLogger = AdRegistry.adEventLogger;
                String valueOf = this.$slotName;
                String str = this.$openEventName;
                String str2 = this.$placement;
                AdView adViewS = SplashBannerAds.adView;
                String adUnitId = adViewS != null ? adViewS.getAdUnitId() : null;
                String str4 = "";
                AdView adViewS2 = SplashBannerAds.adView;
                String mediationClassName = null;
                if (adViewS2 != null) {
                    ResponseInfo responseInfo = adViewS2.getResponseInfo();
                    if (responseInfo != null) {
                        mediationClassName = responseInfo
                                .getMediationAdapterClassName();
                    }
                }
                adEventLogger.logEvent(valueOf, str, str2, adUnitId, str4, mediationClassName,null);
            }
        }
    }
}
