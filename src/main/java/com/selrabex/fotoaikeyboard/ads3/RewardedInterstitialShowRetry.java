/*
 * Runnable that first closes the rewarded-interstitial loading dialog and then shows the ad under
 * key, but only if its model still reports isAdLoading and holds a loaded ad. In every other case
 * it does nothing more, so this runnable makes no call to the listener. The show goes through
 * RewardedInterstitialAdManager, and the outcome arrives through that show's callbacks.
 */
package com.selrabex.fotoaikeyboard.ads3;

import android.app.Activity;

import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener;
import com.selrabex.common.utilities.ads.all_ads.reward_int.RewardedInterstitialAdDataModel;
import com.selrabex.fotoaikeyboard.rewardedinterstitial.RewardedInterstitialAdManager;

/**
 * Retry of a rewarded-interstitial show (AdTaskRunnable kind 1): closes the loading dialog, then
 * shows the ad if the key is still marked loading and an ad is cached.
 */
public final class RewardedInterstitialShowRetry implements Runnable {
    public final Activity activity;
    public final AdFinishListener listener;
    public final String key;
    public final String actName;
    public final boolean showAd;

    public RewardedInterstitialShowRetry(Activity activity, AdFinishListener listener, String key, String actName, boolean showAd) {
        this.activity = activity;
        this.listener = listener;
        this.key = key;
        this.actName = actName;
        this.showAd = showAd;
    }

    @Override
    public void run() {
        RewardedInterstitialAdManager.dismissLoadingDialog(activity);
        RewardedInterstitialAdDataModel adModel = (RewardedInterstitialAdDataModel) RewardedInterstitialAdManager.rewardedInterstitialAdModels.get(key);
        // Example: a model with isAdLoading false, or no model at all, stops here even if an ad is
        // cached.
        if (adModel != null && adModel.isAdLoading()) {
            // The map is read a second time, and the show happens only if that read finds a
            // non-null ad.
            RewardedInterstitialAdDataModel adModel2 = (RewardedInterstitialAdDataModel) RewardedInterstitialAdManager.rewardedInterstitialAdModels.get(key);
            if ((adModel2 != null ? adModel2.getMRewardedInterstitialAd() : null) != null) {
                RewardedInterstitialAdManager.showRewardInterstitialAd(activity, actName, key, this.showAd, listener);
            }
        }
    }
}
