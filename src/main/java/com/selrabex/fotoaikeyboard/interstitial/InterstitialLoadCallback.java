/*
 * Handles the result of loading one interstitial ad, found by adKey in
 * InterstitialAds.adDataModels. On success it stores the ad with status 1, logs a load event,
 * attaches a paid-event listener and reports adLoaded. It then records the placement as the
 * entry's old activity name, which the show callbacks later log. On failure it sets status 2,
 * clears the loading flag and the ad, and logs the error code. It then either starts another load
 * through loadInterstitialAdWithFlags or reports adFailed.
 */
package com.selrabex.fotoaikeyboard.interstitial;

import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener;
import com.selrabex.common.utilities.ads.all_ads.interstitial.InterstitialAdDataModel;
import com.selrabex.fotoaikeyboard.functions.AdEventLogger;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.adevents.PaidEventListener;
import com.selrabex.fotoaikeyboard.rewardfunctions.AdRegistry;

import java.util.LinkedHashMap;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final String adKey;
    public final String placement;
    public final String actName;
    /**
     * A retry happens only when ads are enabled and allowRetry and retryWithFlags are both true.
     * The retry call passes the literals true and false, not these fields.
     */
    public final boolean allowRetry;
    public final boolean retryWithFlags;
    public final Activity activity;
    public final boolean isTimed;
    /**
     * May be null; both callbacks check it before calling.
     */
    public final AdFinishListener listener;

    public InterstitialLoadCallback(String adKey, String placement, String actName, boolean allowRetry, boolean retryWithFlags, Activity activity, boolean isTimed, AdFinishListener listener) {
        this.adKey = adKey;
        this.placement = placement;
        this.actName = actName;
        this.allowRetry = allowRetry;
        this.retryWithFlags = retryWithFlags;
        this.activity = activity;
        this.isTimed = isTimed;
        this.listener = listener;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        super.onAdFailedToLoad(p0);
        AdEventLogger adEventLogger = AdRegistry.adEventLogger;
        LinkedHashMap linkedHashMap = InterstitialAds.adDataModels;

        String eventName2;
        InterstitialAdDataModel model = (InterstitialAdDataModel) linkedHashMap.get(adKey);
        // A missing model or a null event name is logged as the empty string.
        if (model == null || (eventName2 = model.getEventName()) == null) {
            eventName2 = "";
        }
        String eventName = InterstitialAds.ftlEvent;
        String placement = this.placement;
        String actName = this.actName;
        String fromActName;
        InterstitialAdDataModel model2 = (InterstitialAdDataModel) linkedHashMap.get(adKey);
        if (model2 != null) {
            fromActName = model2.getOldActName();
        } else {
            fromActName = null;
        }
        String loadFail = String.valueOf(p0.getCode());
        // actName fills the slot that other events use for the ad unit id, since no ad exists; the
        // mediation class is null.
        adEventLogger.logEvent(eventName2, eventName, placement, actName, fromActName, null, loadFail);
        InterstitialAdDataModel model3;
        InterstitialAdDataModel model4;
        InterstitialAdDataModel model5 = (InterstitialAdDataModel) linkedHashMap.get(adKey);
        if (model5 != null) {
            model5.setAdStatus(2);
        }
        model3 = (InterstitialAdDataModel) linkedHashMap.get(adKey);
        if (model3 != null) {
            model3.setAdLoading(false);
        }
        model4 = (InterstitialAdDataModel) linkedHashMap.get(adKey);
        if (model4 != null) {
            model4.setMAdInterstitialAd(null);
        }
        // For example, adsEnabled true, allowRetry true and retryWithFlags false give adFailed and
        // no retry.
        if (!AdRegistry.adsEnabled || !this.allowRetry || !this.retryWithFlags) {
            AdFinishListener adFinishListener = this.listener;
            if (adFinishListener != null) {
                adFinishListener.adFailed();
            }
        } else {
            InterstitialAds.loadInterstitialAdWithFlags(this.activity, placement, adKey, this.isTimed, true, false, this.listener);
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        super.onAdLoaded(p0);
        // Replace the recorded load start time with the elapsed load duration
        if (this.isTimed && InterstitialAds.loadStartTime != null) {
            // For example, a start of 1,000 ms and a current time of 1,750 ms leave 750 in
            // loadStartTime.
            long currentTimeMillis = System.currentTimeMillis();
            Long l = InterstitialAds.loadStartTime;
            Intrinsics.checkNotNull(l);
            InterstitialAds.loadStartTime = Long.valueOf(currentTimeMillis - l.longValue());
        }
        LinkedHashMap linkedHashMap = InterstitialAds.adDataModels;
        InterstitialAdDataModel model;
        InterstitialAdDataModel model2;
        InterstitialAdDataModel model3;
        model = (InterstitialAdDataModel) linkedHashMap.get(adKey);
        if (model != null) {
            model.setAdStatus(1);
        }
        model2 = (InterstitialAdDataModel) linkedHashMap.get(adKey);
        if (model2 != null) {
            model2.setAdLoading(false);
        }
        model3 = (InterstitialAdDataModel) linkedHashMap.get(adKey);
        if (model3 != null) {
            // Stored here because the paid-listener step below reads the ad back from this model.
            model3.setMAdInterstitialAd(p0);
        }
        AdEventLogger adEventLogger = AdRegistry.adEventLogger;
        InterstitialAdDataModel model4 = (InterstitialAdDataModel) linkedHashMap.get(adKey);
        String eventName = "";
        String fromActName = null;
        if (model4 != null) {
            String eventName2 = model4.getEventName();
            if (eventName2 != null) {
                eventName = eventName2;
            }
        }
        String str2 = InterstitialAds.loadEvent;
        String placement = this.placement;
        String adUnitId = p0.getAdUnitId();
        InterstitialAdDataModel model5 = (InterstitialAdDataModel) linkedHashMap.get(adKey);
        if (model5 != null) {
            fromActName = model5.getOldActName();
        }
        ResponseInfo responseInfo = p0.getResponseInfo();
        String mediateClass = responseInfo.getMediationAdapterClassName();
        adEventLogger.logEvent(eventName, str2, placement, adUnitId, fromActName, mediateClass, null);
        String valueEvent = "";
        InterstitialAd requestAd;
        InterstitialAdDataModel model6 = (InterstitialAdDataModel) linkedHashMap.get(adKey);
        if (model6 != null) {
            String eventName3 = model6.getEventName();
            if (eventName3 != null) {
                valueEvent = eventName3;
            }
        }
        InterstitialAdDataModel model7 = (InterstitialAdDataModel) linkedHashMap.get(adKey);
        if (model7 != null) {
            requestAd = model7.getMAdInterstitialAd();
        } else {
            requestAd = null;
        }
        // Throws if no model exists for adKey, because the ad is read back from the map and not
        // taken from p0.
        Intrinsics.checkNotNull(requestAd);

        Activity fullAct = this.activity;
        Intrinsics.checkNotNullParameter(fullAct, "<this>");
        // Paid events of this ad go to a listener built from the model's event name, the activity
        // and the ad.
        PaidEventListener appOpenAd = new PaidEventListener(valueEvent, fullAct, requestAd, 20);
        requestAd.setOnPaidEventListener(appOpenAd);
        if (this.listener != null) {
            this.listener.adLoaded();
        }
        InterstitialAdDataModel model8 = (InterstitialAdDataModel) linkedHashMap.get(adKey);
        if (model8 != null) {
            // The placement becomes the old activity name that later click, impression, show and
            // dismiss logs read; dismissal and a failed show clear it.
            model8.setOldActName(placement);
        }
        if (this.isTimed) {
            // When the load is timed, the shared value is set to 0 once this load is handled.
            InterstitialAds.loadStartTime = 0L;
        }
    }
}
