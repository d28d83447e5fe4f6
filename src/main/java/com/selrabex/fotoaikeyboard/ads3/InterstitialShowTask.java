/*
 * Runs when the wait for a rewarded interstitial ends. It clears the manager's loading flag, then
 * either shows the cached ad for adKey or tells the listener the show failed. Showing goes through
 * RewardedInterstitialAdManager with the stored activity, action name and showAd flag, so later
 * outcomes arrive through that show's own callbacks.
 */
package com.selrabex.fotoaikeyboard.ads3;

import android.app.Activity;

import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener;
import com.selrabex.common.utilities.ads.all_ads.reward_int.RewardedInterstitialAdDataModel;
import com.selrabex.fotoaikeyboard.rewardedinterstitial.RewardedInterstitialAdManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs when the rewarded-interstitial loading wait ends (RewardAdShowTask kind 1): shows the cached
 * ad for adKey if there is one, otherwise reports adFailed.
 */
public final class InterstitialShowTask implements Function0<Unit> {
    public final String adKey;
    public final Activity activity;
    public final String actName;
    /**
     * Passed through unchanged to showRewardInterstitialAd.
     */
    public final boolean showAd;
    public final AdFinishListener finishListener;

    public InterstitialShowTask(String adKey, Activity activity, String actName, boolean showAd, AdFinishListener finishListener) {
        this.adKey = adKey;
        this.activity = activity;
        this.actName = actName;
        this.showAd = showAd;
        this.finishListener = finishListener;
    }

    @Override
    public Unit invoke() {
        // Only the loading flag is reset here; the rewarded interstitial path does not
        // touch a dialog or timer.
        RewardedInterstitialAdManager.isLoading = false;
        RewardedInterstitialAdDataModel adModel = (RewardedInterstitialAdDataModel) RewardedInterstitialAdManager.rewardedInterstitialAdModels.get(this.adKey);
        // A missing model and a model whose ad is null both count as no ad, so in either case the
        // listener gets adFailed rather than no call at all.
        if ((adModel != null ? adModel.getMRewardedInterstitialAd() : null) != null) {
            RewardedInterstitialAdManager.showRewardInterstitialAd(this.activity, this.actName, this.adKey, this.showAd, this.finishListener);
        } else {
            this.finishListener.adFailed();
        }
        return Unit.INSTANCE;
    }
}
