/*
 * Handles the result of loading a rewarded interstitial ad when a loading dialog may be on screen.
 * The result is written into the shared RewardedAdManager.adModelMap entry under adKey. On
 * failure, it clears that entry's ad and logs a fail-to-load event through
 * AdRegistry.adEventLogger. It then either requests the load again through
 * RewardedAdManager.loadRewardAd or ends the wait by dismissing the dialog, stopping the shared
 * load timer and calling adFailed. On success, it stores the ad, logs an event and attaches a
 * PaidEventListener. Each step looks the entry up in the map again, so an entry missing for adKey
 * skips the update steps.
 */
package com.selrabex.fotoaikeyboard.rewardad;

import android.app.Activity;
import android.app.Dialog;
import android.os.CountDownTimer;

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
 * One instance serves one load request. Its final fields keep that request's context so a retry
 * can be issued with the same activity, placement, key, flags, dialog and listener.
 */
public final class RewardedInterstitialLoadWithDialog extends RewardedInterstitialAdLoadCallback {
    /**
     * Key into RewardedAdManager.adModelMap that picks the model entry this callback updates and
     * reads the event name from.
     */
    public final String adKey;
    public final String placement;
    public final String adUnitId;
    /**
     * A failed load is requested again only when this is true and AdRegistry.adsEnabled is also
     * true at the moment of failure.
     */
    public final boolean retryOnFail;

    public final Activity activity;
    public final boolean isOnDemand;
    public final boolean isSilent;
    /**
     * Not shown or hidden here; it is only handed on to the retry, while the final failure path
     * dismisses through RewardedAdManager.dismissLoadingDialog(activity).
     */
    public final Dialog dialog;
    /**
     * Receives adFailed only on the failure path that does not retry; onAdLoaded never calls it.
     */
    public final AdFinishListener finishListener;


    public RewardedInterstitialLoadWithDialog(Activity activity, String adKey, String placement, String adUnitId, boolean retryOnFail, boolean isOnDemand, boolean isSilent, Dialog dialog, AdFinishListener adFinishListener) {
        super();
        this.adKey = adKey;
        this.placement = placement;
        this.adUnitId = adUnitId;
        this.retryOnFail = retryOnFail;
        this.activity = activity;
        this.isOnDemand = isOnDemand;
        this.isSilent = isSilent;
        this.dialog = dialog;
        this.finishListener = adFinishListener;
    }

    /**
     * Order matters: the ad is cleared and the event logged before the loading flag is reset and
     * the retry or final failure is chosen.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "p0");
        super.onAdFailedToLoad(loadAdError);
        LinkedHashMap linkedHashMap = RewardedAdManager.adModelMap;
        RewardedInterstitialAdDataModel rewardedInterstitialAdDataModel = (RewardedInterstitialAdDataModel) linkedHashMap.get(this.adKey);
        if (rewardedInterstitialAdDataModel != null) {
            // Drops any earlier ad so that the entry holds no ad after a failed load.
            rewardedInterstitialAdDataModel.setMRewardedInterstitialAd((RewardedInterstitialAd) null);
        }
        String placement = this.placement;
        String adEvent = RewardedAdManager.failToLoadEvent;
        String adUnitId = this.adUnitId;
        // The numeric error code is logged as text, for example code 3 becomes "3".
        String errCode = String.valueOf(loadAdError.getCode());
        RewardedInterstitialAdDataModel rewardedInterstitialAdDataModel2 = (RewardedInterstitialAdDataModel) linkedHashMap.get(this.adKey);
        String eventName;
        // Falls back to "" when the entry is missing or has no event name, so the logger never
        // receives a null name.
        if (rewardedInterstitialAdDataModel2 == null || (eventName = rewardedInterstitialAdDataModel2.getEventName()) == null) {
            eventName = "";
        }
        AdEventLogger adEventLogger = AdRegistry.adEventLogger;
        // On failure, the details and network slots are null and the error code fills the last
        // slot.
        adEventLogger.invoke(eventName, adEvent, placement, adUnitId, null, null, errCode);
        RewardedInterstitialAdDataModel rewardedInterstitialAdDataModel3 = (RewardedInterstitialAdDataModel) linkedHashMap.get(this.adKey);
        if (rewardedInterstitialAdDataModel3 != null) {
            // Cleared on both branches below, so the entry is not left marked as loading whether a
            // retry follows or not.
            rewardedInterstitialAdDataModel3.setAdLoading(false);
        }
        // For example, with retryOnFail true and ads enabled, one more load is requested with
        // false as the last argument. With either flag false, the wait ends here instead.
        if (AdRegistry.adsEnabled && this.retryOnFail) {
            RewardedAdManager.loadRewardAd(this.activity, this.placement, this.adKey, this.isOnDemand, this.isSilent, this.dialog, this.finishListener, false);
        } else {
            RewardedAdManager.dismissLoadingDialog(this.activity);
            // The timer is static and shared, so it is cancelled, nulled and timerRunning reset
            // before the caller is told the load failed.
            CountDownTimer countDownTimer = RewardedAdManager.loadTimer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            RewardedAdManager.loadTimer = null;
            RewardedAdManager.timerRunning = false;
            this.finishListener.adFailed();
        }
    }

    /**
     * Marks loading finished and stores the ad before logging it. It then attaches the paid-event
     * listener to the stored ad; it does not touch the dialog or the finish listener.
     */
    @Override
    public final void onAdLoaded(RewardedInterstitialAd rewardedInterstitialAd) {
        Intrinsics.checkNotNullParameter(rewardedInterstitialAd, "rewardedAd");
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
        // The success event takes the unit id from the loaded ad itself, while the failure event
        // uses the requested adUnitId field.
        String adUnitId = rewardedInterstitialAd.getAdUnitId();
        // The mediation adapter class name from the response info fills the network slot of the
        // event.
        String networkClass = rewardedInterstitialAd.getResponseInfo().getMediationAdapterClassName();
        RewardedInterstitialAdDataModel rewardedInterstitialAdDataModel3 = (RewardedInterstitialAdDataModel) linkedHashMap.get(this.adKey);
        String eventName;
        if (rewardedInterstitialAdDataModel3 == null || (eventName = rewardedInterstitialAdDataModel3.getEventName()) == null) {
            eventName = "";
        }
        AdEventLogger adEventLogger = AdRegistry.adEventLogger;
        adEventLogger.invoke(eventName, adEvent, placement, adUnitId, null, networkClass, null);
        RewardedInterstitialAdDataModel rewardedInterstitialAdDataModel4 = (RewardedInterstitialAdDataModel) linkedHashMap.get(this.adKey);
        // Reads back the ad just stored; checkNotNull throws NullPointerException if no entry
        // exists for adKey, because the store above is skipped in that case.
        RewardedInterstitialAd mRewardedInterstitialAd = rewardedInterstitialAdDataModel4 != null ? rewardedInterstitialAdDataModel4.getMRewardedInterstitialAd() : null;
        Intrinsics.checkNotNull(mRewardedInterstitialAd);
        RewardedInterstitialAdDataModel rewardedInterstitialAdDataModel5 = (RewardedInterstitialAdDataModel) linkedHashMap.get(this.adKey);
        if (rewardedInterstitialAdDataModel5 != null) {
            String modelEventName = rewardedInterstitialAdDataModel5.getEventName();
            if (modelEventName != null) {
                paidEventName = modelEventName;
            }
        }
        // The listener gets the entry's event name (default ""), the activity, the ad and the
        // value 23.
        mRewardedInterstitialAd.setOnPaidEventListener(new PaidEventListener(paidEventName, this.activity, mRewardedInterstitialAd, 23));
    }
}
