/*
 * Handles the result of a rewarded interstitial preload that reports through an optional
 * AdFinishListener rather than a dialog. On failure, it clears the stored ad in
 * RewardedAdManager.adModelMap under adKey, logs a fail-to-load event and resets the loading flag.
 * It then either requests the load again through RewardedAdManager.preLoadRewardAd or calls
 * adFailed. On success, it stores the ad, logs an event and attaches a PaidEventListener to the
 * stored ad.
 */
package com.selrabex.fotoaikeyboard.rewardad;

import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener;
import com.selrabex.common.utilities.ads.all_ads.reward_int.RewardedInterstitialAdDataModel;
import com.selrabex.fotoaikeyboard.functions.AdEventLogger;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.adevents.PaidEventListener;
import com.selrabex.fotoaikeyboard.rewardfunctions.AdRegistry;

import java.util.LinkedHashMap;

/**
 * One instance per preload request; the fields keep what a retry needs to call preLoadRewardAd
 * with the same activity, placement, key and listener.
 */
public final class RewardedInterstitialLoadWithListener extends RewardedInterstitialAdLoadCallback {
    public final String adKey;
    public final String placement;
    public final String adUnitId;
    public final boolean retryOnFail;

    public final Activity activity;
    /**
     * May be null; every use below checks it before calling.
     */
    public final AdFinishListener finishListener;


    public RewardedInterstitialLoadWithListener(Activity activity, String adKey, String placement, String adUnitId, boolean retryOnFail, AdFinishListener adFinishListener) {
        super();
        this.adKey = adKey;
        this.placement = placement;
        this.adUnitId = adUnitId;
        this.retryOnFail = retryOnFail;
        this.activity = activity;
        this.finishListener = adFinishListener;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "p0");
        super.onAdFailedToLoad(loadAdError);
        // Each step re-reads the entry for adKey from the shared map. An absent entry makes the
        // clear, the flag reset and the event-name lookup no-ops, with the name falling back to
        // "".
        LinkedHashMap linkedHashMap = RewardedAdManager.adModelMap;
        RewardedInterstitialAdDataModel rewardedInterstitialAdDataModel = (RewardedInterstitialAdDataModel) linkedHashMap.get(this.adKey);
        if (rewardedInterstitialAdDataModel != null) {
            rewardedInterstitialAdDataModel.setMRewardedInterstitialAd((RewardedInterstitialAd) null);
        }
        String placement = this.placement;
        String adEvent = RewardedAdManager.failToLoadEvent;
        // No ad exists on failure, so the requested unit id is logged. The success path uses the
        // loaded ad's own getAdUnitId.
        String adUnitId = this.adUnitId;
        String errCode = String.valueOf(loadAdError.getCode());
        RewardedInterstitialAdDataModel rewardedInterstitialAdDataModel2 = (RewardedInterstitialAdDataModel) linkedHashMap.get(this.adKey);
        String eventName;
        if (rewardedInterstitialAdDataModel2 == null || (eventName = rewardedInterstitialAdDataModel2.getEventName()) == null) {
            eventName = "";
        }
        AdEventLogger adEventLogger = AdRegistry.adEventLogger;
        adEventLogger.invoke(eventName, adEvent, placement, adUnitId, null, null, errCode);
        RewardedInterstitialAdDataModel rewardedInterstitialAdDataModel3 = (RewardedInterstitialAdDataModel) linkedHashMap.get(this.adKey);
        if (rewardedInterstitialAdDataModel3 != null) {
            rewardedInterstitialAdDataModel3.setAdLoading(false);
        }
        // Retries only when ads are still enabled and this request asked for it. The retry passes
        // false in its fourth argument.
        if (AdRegistry.adsEnabled && this.retryOnFail) {
            RewardedAdManager.preLoadRewardAd(this.activity, this.placement, this.adKey, false, this.finishListener);
            // Returning here keeps the listener from hearing about this failure while the retry is
            // pending.
            return;
        }
        AdFinishListener adFinishListener = this.finishListener;
        if (adFinishListener != null) {
            adFinishListener.adFailed();
        }
    }

    /**
     * Clears the loading flag and stores the ad first, so the entry is complete before the event
     * is logged and the paid listener is attached.
     */
    @Override
    public final void onAdLoaded(RewardedInterstitialAd rewardedInterstitialAd) {
        Intrinsics.checkNotNullParameter(rewardedInterstitialAd, "rewardedInterstitialAd");
        super.onAdLoaded(rewardedInterstitialAd);
        String paidEventName = "";
        LinkedHashMap linkedHashMap = RewardedAdManager.adModelMap;
        RewardedInterstitialAdDataModel rewardedInterstitialAdDataModel = (RewardedInterstitialAdDataModel) linkedHashMap.get(this.adKey);
        if (rewardedInterstitialAdDataModel != null) {
            rewardedInterstitialAdDataModel.setAdLoading(false);
        }
        RewardedInterstitialAdDataModel rewardedInterstitialAdDataModel2 = (RewardedInterstitialAdDataModel) linkedHashMap.get(this.adKey);
        if (rewardedInterstitialAdDataModel2 != null) {
            rewardedInterstitialAdDataModel2.setMRewardedInterstitialAd(rewardedInterstitialAd);
        }
        String placement = this.placement;
        String adEvent = RewardedAdManager.clickEvent;
        String adUnitId = rewardedInterstitialAd.getAdUnitId();
        String networkClass = rewardedInterstitialAd.getResponseInfo().getMediationAdapterClassName();
        RewardedInterstitialAdDataModel rewardedInterstitialAdDataModel3 = (RewardedInterstitialAdDataModel) linkedHashMap.get(this.adKey);
        String eventName;
        if (rewardedInterstitialAdDataModel3 == null || (eventName = rewardedInterstitialAdDataModel3.getEventName()) == null) {
            eventName = "";
        }
        AdEventLogger adEventLogger = AdRegistry.adEventLogger;
        // On success, the error slot is null and the network slot carries the mediation adapter
        // class name.
        adEventLogger.invoke(eventName, adEvent, placement, adUnitId, null, networkClass, null);
        RewardedInterstitialAdDataModel rewardedInterstitialAdDataModel4 = (RewardedInterstitialAdDataModel) linkedHashMap.get(this.adKey);
        RewardedInterstitialAd mRewardedInterstitialAd = rewardedInterstitialAdDataModel4 != null ? rewardedInterstitialAdDataModel4.getMRewardedInterstitialAd() : null;
        // Throws NullPointerException when adModelMap has no entry for adKey, since the ad was
        // then never stored.
        Intrinsics.checkNotNull(mRewardedInterstitialAd);
        RewardedInterstitialAdDataModel rewardedInterstitialAdDataModel5 = (RewardedInterstitialAdDataModel) linkedHashMap.get(this.adKey);
        if (rewardedInterstitialAdDataModel5 != null) {
            String modelEventName = rewardedInterstitialAdDataModel5.getEventName();
            if (modelEventName != null) {
                paidEventName = modelEventName;
            }
        }
        // The event name falls back to "" when the entry has none; 23 is passed through unchanged.
        mRewardedInterstitialAd.setOnPaidEventListener(new PaidEventListener(paidEventName, this.activity, mRewardedInterstitialAd, 23));
        AdFinishListener adFinishListener = this.finishListener;
        if (adFinishListener != null) {
            adFinishListener.adFailed();
        }
    }
}
