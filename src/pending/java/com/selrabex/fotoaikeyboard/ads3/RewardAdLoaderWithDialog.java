/*
 * Load callback for a rewarded-ad request that has a loading dialog and a countdown timer. It
 * updates the same per-key RewardedAdDataModel and event log as the dialog-less loader. On a final
 * failure it closes the dialog, cancels and clears RewardedAdManager.rewardTimer, resets
 * timerRunning and calls adFailed. When retry is allowed, it calls loadRewardAd again with the
 * same dialog and listener. On success it stores the ad and attaches a paid-event listener, but
 * here it neither shows the ad nor notifies finishListener.
 */
package com.selrabex.fotoaikeyboard.ads3;

import android.app.Activity;
import android.app.Dialog;
import android.os.CountDownTimer;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener;
import com.selrabex.common.utilities.ads.all_ads.reward.RewardedAdDataModel;
import com.selrabex.fotoaikeyboard.rewardfunctions.AdRegistry;
import com.selrabex.fotoaikeyboard.adevents.PaidEventListener;
import com.selrabex.fotoaikeyboard.functions.AdEventLogger;
import kotlin.jvm.internal.Intrinsics;

public final class RewardAdLoaderWithDialog extends RewardedAdLoadCallback {

    public final String adKey;
    public final String actName;
    public final String adUnitId;
    public final boolean retryEnabled;
    public final Activity activity;
    public final boolean showAd;
    /**
     * Passed unchanged into the retry, so the same dialog stays on screen across attempts.
     */
    public final Dialog loadingDialog;
    /**
     * Called without a null check on the final-failure path, so it must not be null.
     */
    public final AdFinishListener finishListener;

    public RewardAdLoaderWithDialog(String adKey, String actName, String adUnitId, boolean retryEnabled, Activity activity, boolean showAd, Dialog loadingDialog, AdFinishListener finishListener) {
        this.adKey = adKey;
        this.actName = actName;
        this.adUnitId = adUnitId;
        this.retryEnabled = retryEnabled;
        this.activity = activity;
        this.showAd = showAd;
        this.loadingDialog = loadingDialog;
        this.finishListener = finishListener;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError p0) {
        String eventName;
        Intrinsics.checkNotNullParameter(p0, "p0");
        super.onAdFailedToLoad(p0);
        RewardedAdDataModel adModel = (RewardedAdDataModel) RewardedAdManager.rewardedAdModels.get(this.adKey);
        if (adModel != null) {
            adModel.setMRewardedAd(null);
        }

        AdEventLogger adEventLogger = AdRegistry.adEventLogger;
        RewardedAdDataModel adModel1 = (RewardedAdDataModel) RewardedAdManager.rewardedAdModels.get(this.adKey);
        // A missing model or event name gives an empty event name.
        if (adModel1 == null || (eventName = adModel1.getEventName()) == null) {
            eventName = "";
        }

        // Logged with the constructor's adUnitId, since no ad exists, and with the error code
        // converted to text.
        adEventLogger.logEvent(eventName, RewardedAdManager.failToLoadEvent, this.actName, this.adUnitId, (String) null, (String) null, String.valueOf(p0.getCode()));
        RewardedAdDataModel adModel2 = (RewardedAdDataModel) RewardedAdManager.rewardedAdModels.get(this.adKey);
        if (adModel2 != null) {
            adModel2.setAdLoading(false);
        }

        // The failure is final when ads are disabled globally or when this loader has retry turned
        // off.
        if (!AdRegistry.adsEnabled || !this.retryEnabled) {
            RewardedAdManager.dismissLoadingDialog(this.activity);
            // The shared timer is cancelled and its reference cleared together with timerRunning,
            // so the next request starts without a stale timer.
            CountDownTimer timer = RewardedAdManager.rewardTimer;
            if (timer != null) {
                timer.cancel();
            }

            RewardedAdManager.rewardTimer = null;
            RewardedAdManager.timerRunning = false;
            this.finishListener.adFailed();
        } else {
            // The retry reuses activity, actName, key, showAd, dialog and listener, and passes
            // false for its other boolean arguments.
            RewardedAdManager.loadRewardAd(this.activity, this.actName, this.adKey, this.showAd, false, this.loadingDialog, this.finishListener, false);
        }

    }

    @Override
    public final void onAdLoaded(RewardedAd rewardedAd) {
        String eventName;
        RewardedAd mRewardedAd;
        Intrinsics.checkNotNullParameter(rewardedAd, "rewardedAd");
        super.onAdLoaded(rewardedAd);
        // Here the loading flag is cleared before the ad is stored, the reverse order of the
        // dialog-less loader. Each step happens only if the model exists.
        RewardedAdDataModel adModel = (RewardedAdDataModel) RewardedAdManager.rewardedAdModels.get(this.adKey);
        if (adModel != null) {
            adModel.setAdLoading(false);
        }
        RewardedAdDataModel adModel2 = (RewardedAdDataModel) RewardedAdManager.rewardedAdModels.get(this.adKey);
        if (adModel2 != null) {
            adModel2.setMRewardedAd(rewardedAd);
        }

        AdEventLogger adEventLogger = AdRegistry.adEventLogger;
        RewardedAdDataModel adModel3 = (RewardedAdDataModel) RewardedAdManager.rewardedAdModels.get(this.adKey);
        if (adModel3 == null || (eventName = adModel3.getEventName()) == null) {
            eventName = "";
        }

        adEventLogger.logEvent(eventName, RewardedAdManager.loadedEvent, this.actName, rewardedAd.getAdUnitId(), (String) null, rewardedAd.getResponseInfo().getMediationAdapterClassName(), (String) null);
        RewardedAdDataModel adModel4 = (RewardedAdDataModel) RewardedAdManager.rewardedAdModels.get(this.adKey);
        mRewardedAd = adModel4 != null ? adModel4.getMRewardedAd() : null;
        // Throws when the model for adKey is missing, because the ad is read back from the map.
        Intrinsics.checkNotNull(mRewardedAd);
        // Starts empty and keeps that value when the model or its event name is absent.
        String paidEventName = "";
        RewardedAdDataModel adModel5 = (RewardedAdDataModel) RewardedAdManager.rewardedAdModels.get(this.adKey);
        if (adModel5 != null) {
            String tmp = adModel5.getEventName();
            if (tmp != null) {
                paidEventName = tmp;
            }
        }

        // The constant 22 and the activity are passed into the paid-event listener as given.
        mRewardedAd.setOnPaidEventListener(new PaidEventListener(paidEventName, this.activity, mRewardedAd, 22));
    }
}
