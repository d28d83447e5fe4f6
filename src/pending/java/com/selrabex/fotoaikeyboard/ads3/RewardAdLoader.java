/*
 * Load callback for a rewarded ad. It writes the outcome into the RewardedAdDataModel stored under
 * adKey in RewardedAdManager.rewardedAdModels, logs a loaded or failed event through
 * AdRegistry.adEventLogger, and reports to an optional AdFinishListener. On failure it clears the
 * stored ad and the loading flag, then either calls preLoadRewardAd again or reports adFailed. On
 * success it stores the ad, clears the loading flag, logs, attaches a paid-event listener and
 * reports adLoaded. The failure path copes with a missing map entry, but the success path throws
 * if the entry is missing.
 */
package com.selrabex.fotoaikeyboard.ads3;

import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener;
import com.selrabex.common.utilities.ads.all_ads.reward.RewardedAdDataModel;
import com.selrabex.fotoaikeyboard.rewardfunctions.AdRegistry;
import com.selrabex.fotoaikeyboard.adevents.PaidEventListener;
import com.selrabex.fotoaikeyboard.functions.AdEventLogger;
import kotlin.jvm.internal.Intrinsics;

public final class RewardAdLoader extends RewardedAdLoadCallback {

    public final String adKey;
    public final String actName;
    public final String adUnitId;
    /**
     * Combined with AdRegistry.adsEnabled, this decides whether a failure triggers another preload
     * or is reported as final.
     */
    public final boolean retryEnabled;
    public final Activity activity;
    /**
     * May be null; both callbacks check it before calling.
     */
    public final AdFinishListener finishListener;

    public RewardAdLoader(Activity activity, String adKey, String actName, String adUnitId, boolean retryEnabled, AdFinishListener finishListener) {
        this.adKey = adKey;
        this.actName = actName;
        this.adUnitId = adUnitId;
        this.retryEnabled = retryEnabled;
        this.activity = activity;
        this.finishListener = finishListener;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError p0) {
        String eventName;
        Intrinsics.checkNotNullParameter(p0, "p0");
        super.onAdFailedToLoad(p0);
        RewardedAdDataModel adModel = (RewardedAdDataModel) RewardedAdManager.rewardedAdModels.get(this.adKey);
        // With the ad cleared, later readers of this model find no ad for the key.
        if (adModel != null) {
            adModel.setMRewardedAd(null);
        }

        AdEventLogger adEventLogger = AdRegistry.adEventLogger;
        RewardedAdDataModel adModel1 = (RewardedAdDataModel) RewardedAdManager.rewardedAdModels.get(this.adKey);
        // A missing model or a null event name falls back to an empty event name instead of
        // skipping the log.
        if (adModel1 == null || (eventName = adModel1.getEventName()) == null) {
            eventName = "";
        }

        // The error code is logged as decimal text, for example code 3 becomes "3". The ad unit
        // comes from the constructor because a failed load supplies no ad object.
        adEventLogger.logEvent(eventName, RewardedAdManager.failToLoadEvent, this.actName, this.adUnitId, (String) null, (String) null, String.valueOf(p0.getCode()));
        RewardedAdDataModel adModel2 = (RewardedAdDataModel) RewardedAdManager.rewardedAdModels.get(this.adKey);
        if (adModel2 != null) {
            adModel2.setAdLoading(false);
        }

        // Another preload happens only when both adsEnabled and retryEnabled are true. If either
        // is false, the listener gets adFailed.
        if (!AdRegistry.adsEnabled || !this.retryEnabled) {
            if (this.finishListener != null) {
                this.finishListener.adFailed();
            }
        } else {
            // The preload reuses the same activity, actName, key and listener, with false as its
            // fourth argument.
            RewardedAdManager.preLoadRewardAd(this.activity, this.actName, this.adKey, false, this.finishListener);
        }

    }

    @Override
    public final void onAdLoaded(RewardedAd rewardAd) {
        String eventName;
        String paidEventName;
        Intrinsics.checkNotNullParameter(rewardAd, "rewardAd");
        super.onAdLoaded(rewardAd);
        RewardedAdDataModel adModel = (RewardedAdDataModel) RewardedAdManager.rewardedAdModels.get(this.adKey);
        if (adModel != null) {
            // Later show calls read this stored ad back from the model.
            adModel.setMRewardedAd(rewardAd);
        }

        RewardedAdDataModel adModel2 = (RewardedAdDataModel) RewardedAdManager.rewardedAdModels.get(this.adKey);
        if (adModel2 != null) {
            adModel2.setAdLoading(false);
        }

        AdEventLogger adEventLogger = AdRegistry.adEventLogger;
        RewardedAdDataModel rewardedAdDataModel = (RewardedAdDataModel) RewardedAdManager.rewardedAdModels.get(this.adKey);
        if (rewardedAdDataModel == null || (eventName = rewardedAdDataModel.getEventName()) == null) {
            eventName = "";
        }

        // The ad unit and the mediation adapter class name are taken from the loaded ad itself.
        adEventLogger.logEvent(eventName, RewardedAdManager.loadedEvent, this.actName, rewardAd.getAdUnitId(), (String) null, rewardAd.getResponseInfo().getMediationAdapterClassName(), (String) null);
        RewardedAdDataModel adModel3 = (RewardedAdDataModel) RewardedAdManager.rewardedAdModels.get(this.adKey);
        RewardedAd mRewardedAd = adModel3 != null ? adModel3.getMRewardedAd() : null;
        // Throws if the model for adKey is missing, because the ad is read back from the map
        // instead of being taken from the rewardAd parameter.
        Intrinsics.checkNotNull(mRewardedAd);
        RewardedAdDataModel rewardedAdDataModel2 = (RewardedAdDataModel) RewardedAdManager.rewardedAdModels.get(this.adKey);
        if (rewardedAdDataModel2 == null || (paidEventName = rewardedAdDataModel2.getEventName()) == null) {
            paidEventName = "";
        }

        // Paid events go to a PaidEventListener built from the model's event name (empty if
        // absent), the activity, the ad and the constant 22.
        mRewardedAd.setOnPaidEventListener(new PaidEventListener(paidEventName, this.activity, mRewardedAd, 22));
        if (this.finishListener != null) {
            this.finishListener.adLoaded();
        }

    }
}
