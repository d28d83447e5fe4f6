/*
 * CountDownTimer that waits up to millis for a rewarded interstitial to appear under adKey in
 * RewardedAdManager.adModelMap, checking every 1000 ms. Whether time runs out or the ad arrives,
 * the same onFinish closes the loading dialog and clears the manager's stored timer.
 */
package com.selrabex.fotoaikeyboard.ads3;

import android.app.Activity;
import android.os.CountDownTimer;

import com.selrabex.common.utilities.ads.all_ads.reward_int.RewardedInterstitialAdDataModel;
import com.selrabex.fotoaikeyboard.rewardad.RewardedAdManager;

/**
 * Waits for a rewarded interstitial ad to load (RewardedAdLoadTimer kind 1): polls the ad map once
 * a second and finishes early once the ad is there; finishing closes the loading dialog.
 */
public final class InterstitialLoadTimer extends CountDownTimer {
    public final String adKey;
    public final Activity activity;

    public InterstitialLoadTimer(String adKey, Activity activity, long millis) {
        // Example: millis 5000 gives ticks about one second apart and onFinish near five seconds,
        // unless an ad shows up first.
        super(millis, 1000L);
        this.adKey = adKey;
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        RewardedAdManager.dismissLoadingDialog(activity);
        CountDownTimer timer = RewardedAdManager.loadTimer;
        if (timer != null) {
            // When the manager's stored timer is this one, cancelling it stops further ticks and
            // the later time-out onFinish after an early finish.
            timer.cancel();
        }
        RewardedAdManager.loadTimer = null;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        RewardedInterstitialAdDataModel model = (RewardedInterstitialAdDataModel) RewardedAdManager.adModelMap.get(adKey);
        // A missing model, or a model whose ad is still null, keeps the wait going.
        if ((model != null ? model.getMRewardedInterstitialAd() : null) != null) {
            onFinish();
        }
    }
}
