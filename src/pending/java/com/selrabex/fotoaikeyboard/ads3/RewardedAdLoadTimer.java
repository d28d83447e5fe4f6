/*
 * Countdown that polls each second for an ad under adKey in the variant's manager map. It ends
 * early once the ad object is present, or otherwise when the time runs out. On finish it dismisses
 * the loading dialog and cancels and clears the manager's shared loadTimer field, so that manager
 * sees no load in progress.
 */
package com.selrabex.fotoaikeyboard.ads3;

import android.app.Activity;
import android.os.CountDownTimer;

import com.selrabex.common.utilities.ads.all_ads.reward.RewardedAdDataModel;
import com.selrabex.common.utilities.ads.all_ads.reward_int.RewardedInterstitialAdDataModel;

// Variant 0 waits for a rewarded ad, any other variant for a rewarded interstitial ad.
public final class RewardedAdLoadTimer extends CountDownTimer {
    public final int variant;
    public final String adKey;
    public final Activity activity;

    public RewardedAdLoadTimer(String str, Activity activity, long j, int i) {
        // Runs for j milliseconds and ticks every 1000 ms; for example, j = 5000 gives about five
        // checks before the timed finish.
        super(j, 1000L);
        this.variant = i;
        this.adKey = str;
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        int i = this.variant;
        Activity activity = this.activity;
        switch (i) {
            case 0:
                RewardedAdManager.dismissLoadingDialog(activity);
                // Cancelling the stored timer stops its further ticks and its own timed onFinish
                // when the ad shows up early. Nulling the field marks that no wait is running.
                CountDownTimer countDownTimer = RewardedAdManager.loadTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                RewardedAdManager.loadTimer = null;
                return;
            default:
                com.selrabex.fotoaikeyboard.rewardad.RewardedAdManager.dismissLoadingDialog(activity);
                // Same cleanup as variant 0, applied to the rewardad manager's timer field.
                CountDownTimer countDownTimer2 = com.selrabex.fotoaikeyboard.rewardad.RewardedAdManager.loadTimer;
                if (countDownTimer2 != null) {
                    countDownTimer2.cancel();
                }
                com.selrabex.fotoaikeyboard.rewardad.RewardedAdManager.loadTimer = null;
                return;
        }
    }

    @Override
    public final void onTick(long j) {
        int i = this.variant;
        String str = this.adKey;
        switch (i) {
            case 0:
                RewardedAdDataModel rewardedAdDataModel = (RewardedAdDataModel) RewardedAdManager.rewardedAdModels.get(str);
                // A missing model and a model whose ad is still null both mean the wait goes on.
                if ((rewardedAdDataModel != null ? rewardedAdDataModel.getMRewardedAd() : null) != null) {
                    // Finishing from a tick ends the wait as soon as the ad loads, without waiting
                    // for the full duration.
                    onFinish();
                }
                return;
            default:
                RewardedInterstitialAdDataModel rewardedInterstitialAdDataModel = (RewardedInterstitialAdDataModel) com.selrabex.fotoaikeyboard.rewardad.RewardedAdManager.adModelMap.get(str);
                // Same early exit, keyed on the rewarded interstitial ad being loaded.
                if ((rewardedInterstitialAdDataModel != null ? rewardedInterstitialAdDataModel.getMRewardedInterstitialAd() : null) != null) {
                    onFinish();
                }
        }
    }
}
