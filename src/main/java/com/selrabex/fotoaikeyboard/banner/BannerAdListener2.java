/*
 * Listens to one inline banner AdView and reports each lifecycle event to AdRegistry.adEventLogger
 * under the stored slot name and placement, with a separate event name per callback. On load it
 * shows the view, logs the load, resizes the view through AdSizeHelper, attaches it to the
 * AdDataModel, passes model and position to the load callback, and then notifies the
 * AdFinishListener. On failure it either asks BannerAds2 to load again with the same settings,
 * when ads are enabled and retry is on, or reports the failure to the finish listener and then the
 * fail callback. Clicks set AdStateTracker's open-ad flag to false and closes set it back to true.
 */
package com.selrabex.fotoaikeyboard.banner;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener;
import com.selrabex.common.utilities.ads.model.AdDataModel;
import com.selrabex.fotoaikeyboard.adsize.AdSizeHelper;
import com.selrabex.fotoaikeyboard.viewutils.AdViewHelper;
import com.selrabex.fotoaikeyboard.appopen2.AdStateTracker;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.functions.AdEventLogger;
import kotlin.jvm.functions.Function2;
import com.selrabex.fotoaikeyboard.rewardfunctions.AdRegistry;

public final class BannerAdListener2 extends AdListener {
    /**
     * The banner whose ad unit id and response info are read in every callback; it is also
     * attached to the model that either callback receives.
     */
    public final AdView $adView;
    public final String $slotName;
    public final String $loadedEventName;
    public final String $placement;
    public final Activity $activity;
    /**
     * Called with (model, position) after a successful load; may be null, and is forwarded
     * unchanged to any retry load.
     */
    public final Function2 $loadCallback;
    /**
     * May be null; when present it gets the AdView before either callback runs, and the same
     * possibly null value is what the callbacks receive.
     */
    public final AdDataModel $adDataModel;
    /**
     * Boxed and passed as the second callback argument, and forwarded to a retry load.
     */
    public final int $position;
    public final AdFinishListener $finishCallback;
    public final String $failEventName;
    /**
     * Read only on failure, together with AdRegistry.adsEnabled, to choose between retrying and
     * reporting the failure.
     */
    public final boolean $retryOnFailed;

    public final String $retryKey;
    public final boolean $retryFlag;
    /**
     * Nullable, and used only as an argument to the retry load.
     */
    public final Integer $retryPosition;
    public final Function2 $failCallback;
    public final String $clickEventName;
    public final String $impressionEventName;
    public final String $closeEventName;
    public final String $openEventName;

    /**
     * Arguments are stored purely by position, so callers must keep this order: view, slot, loaded
     * event, placement, activity, load callback, model, position, finish listener, fail event,
     * retry toggle, retry key, retry flag, retry position, fail callback, then the click,
     * impression, close and open event names.
     */
    public BannerAdListener2(AdView adViewS, String adViewSlotName, String str, String str2, Activity activity,
                            Function2 function4, AdDataModel adDataModel, int i, AdFinishListener adFinishListener,
                            String str4, boolean z, String str5, boolean z2, Integer num,
                            Function2 function42, String str6, String str7, String str8, String str9) {
        this.$adView = adViewS;
        this.$slotName = adViewSlotName;
        this.$loadedEventName = str;
        this.$placement = str2;
        this.$activity = activity;
        this.$loadCallback = function4;
        this.$adDataModel = adDataModel;
        this.$position = i;
        this.$finishCallback = adFinishListener;
        this.$failEventName = str4;
        this.$retryOnFailed = z;
        this.$retryKey = str5;
        this.$retryFlag = z2;
        this.$retryPosition = num;
        this.$failCallback = function42;
        this.$clickEventName = str6;
        this.$impressionEventName = str7;
        this.$closeEventName = str8;
        this.$openEventName = str9;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        // A click sets the open-ad flag to false, and onAdClosed sets it back to true, so the flag
        // stays false from a click until the matching close.
        AdStateTracker.setCanShowOpenAd(false);
        AdEventLogger adEventLogger = AdRegistry.adEventLogger;
        String valueOf = this.$slotName;
        String str = this.$clickEventName;
        String str2 = this.$placement;
        String adUnitId = this.$adView.getAdUnitId();
        // When there is no response info the mediation adapter name is logged as null; the last
        // argument is null because a click carries no error code.
        ResponseInfo responseInfo = this.$adView.getResponseInfo();
        adEventLogger.logEvent(valueOf, str, str2, adUnitId, "", responseInfo != null ? responseInfo.getMediationAdapterClassName() : null,null);
    }

    @Override
    public final void onAdClosed() {
        super.onAdClosed();
        AdStateTracker.setCanShowOpenAd(true);
        AdEventLogger adEventLogger = AdRegistry.adEventLogger;
        String valueOf = this.$slotName;
        String str = this.$closeEventName;
        String str2 = this.$placement;
        String adUnitId = this.$adView.getAdUnitId();
        ResponseInfo responseInfo = this.$adView.getResponseInfo();
        adEventLogger.logEvent(valueOf, str, str2, adUnitId, "", responseInfo != null ? responseInfo.getMediationAdapterClassName() : null,null);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Throws if the SDK hands in a null error, before anything is logged.
        Intrinsics.checkNotNullParameter(loadAdError, "error");
        // The failure event carries no mediation name and puts the numeric error code last as
        // text; for example, code 3 is logged as "3".
        AdRegistry.adEventLogger.logEvent(this.$slotName,
                this.$failEventName,
                this.$placement,
                this.$adView.getAdUnitId(),
                "",
                null,
                String.valueOf(loadAdError.getCode()));

        // Retrying needs both the global ads switch and this listener's retry toggle. The retry
        // passes false as the second argument and reuses every stored setting, including both
        // callbacks and the finish listener, and this branch itself notifies neither.
        if (AdRegistry.adsEnabled && this.$retryOnFailed) {
            BannerAds2.loadInlineBannerAdsInList(
                    this.$activity,
                    false,
                    this.$placement,
                    this.$retryKey,
                    this.$retryFlag,
                    this.$finishCallback,
                    this.$adDataModel,
                    this.$position,
                    this.$retryPosition,
                    this.$loadCallback,
                    this.$failCallback
            );
        } else {
            // The finish listener learns of the failure before the fail callback runs.
            AdFinishListener adFinishListener = this.$finishCallback;
            if (adFinishListener != null) {
                adFinishListener.adFailed();
            }
            Function2 function42 = this.$failCallback;
            if (function42 != null) {
                // The model receives the failed view as well, so the fail callback gets the same
                // (model, position) shape as the load callback.
                AdDataModel adDataModel = this.$adDataModel;
                if (adDataModel != null) {
                    adDataModel.setMAdView(this.$adView);
                }
                function42.invoke(adDataModel, this.$position);
            }
        }
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        AdEventLogger adEventLogger = AdRegistry.adEventLogger;
        String valueOf = this.$slotName;
        String str = this.$impressionEventName;
        String str2 = this.$placement;
        String adUnitId = this.$adView.getAdUnitId();
        ResponseInfo responseInfo = this.$adView.getResponseInfo();
        adEventLogger.logEvent(valueOf, str, str2, adUnitId, "", responseInfo != null ? responseInfo.getMediationAdapterClassName() : null,null);
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        // Shows the view first, then logs the load with its mediation adapter name, and only then
        // resizes it with the slot name and UnitProviderLambda.INSTANCE.
        AdViewHelper.showView(this.$adView);
        AdEventLogger adEventLogger = AdRegistry.adEventLogger;
        ResponseInfo responseInfo = this.$adView.getResponseInfo();
        adEventLogger.logEvent(this.$slotName,
                this.$loadedEventName,
                this.$placement,
                this.$adView.getAdUnitId(),
                "",
                responseInfo != null ? responseInfo.getMediationAdapterClassName() : null,
                null);

        AdSizeHelper.adjustAdSize(this.$activity, this.$slotName, this.$adView, UnitProviderLambda.INSTANCE);

        // The load callback runs with the view already attached to any non-null model, before the
        // finish listener's adLoaded, so code reacting to adLoaded sees the model already holding
        // the view.
        Function2 function2 = this.$loadCallback;
        if (function2 != null) {
            AdDataModel adDataModel = this.$adDataModel;
            if (adDataModel != null) {
                adDataModel.setMAdView(this.$adView);
            }
            function2.invoke(adDataModel, this.$position);
        }

        AdFinishListener adFinishListener = this.$finishCallback;
        if (adFinishListener != null) {
            adFinishListener.adLoaded();
        }
    }

    @Override
    public final void onAdOpened() {
        super.onAdOpened();
        // Logged the same way as clicks and closes, but without touching AdStateTracker.
        ResponseInfo responseInfo = this.$adView.getResponseInfo();
        AdRegistry.adEventLogger.logEvent(
                this.$slotName,
                this.$openEventName,
                this.$placement,
                this.$adView.getAdUnitId(),
                "",
                responseInfo != null
                        ? responseInfo.getMediationAdapterClassName()
                        : null,
                null
        );
    }

}
