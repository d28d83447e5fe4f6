/*
 * Kotlin no-argument function that, when invoked, finishes a pending request by showing the stored
 * ad for adKey or reporting failure. Which constructor is used sets classId. The one taking
 * Activity first selects the rewarded path (0), and the one taking the key first selects the
 * rewarded-interstitial path (1). invoke always delegates to runShowTask, which switches on
 * classId, and returns Unit.
 */
package com.selrabex.fotoaikeyboard.ads3;

import android.app.Activity;
import android.os.CountDownTimer;

import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener;
import com.selrabex.common.utilities.ads.all_ads.reward.RewardedAdDataModel;
import com.selrabex.common.utilities.ads.all_ads.reward_int.RewardedInterstitialAdDataModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.rewardedinterstitial.RewardedInterstitialAdManager;

public final class RewardAdShowTask extends Lambda implements Function0 {

    // 0 = rewarded ad, 1 = rewarded interstitial ad
    public final int classId;
    public final Activity activity;
    public final String adKey;
    public final String actName;
    public final boolean showAd;
    /**
     * Called without a null check whenever no ad is stored, so it must not be null.
     */
    public final AdFinishListener finishListener;

    /**
     * Both constructors take the same argument types; only the order of the first two arguments
     * decides which path runs.
     */
    public RewardAdShowTask(Activity activity, String adKey, String actName, boolean showAd, AdFinishListener finishListener) {
        super(0);
        this.classId = 0;
        this.activity = activity;
        this.adKey = adKey;
        this.actName = actName;
        this.showAd = showAd;
        this.finishListener = finishListener;
    }

    public RewardAdShowTask(String adKey, Activity activity, String actName, boolean showAd, AdFinishListener finishListener) {
        super(0);
        this.classId = 1;
        this.adKey = adKey;
        this.activity = activity;
        this.actName = actName;
        this.showAd = showAd;
        this.finishListener = finishListener;
    }

    public final void runShowTask() {
        switch (this.classId) {
            case 0: {
                // The timer flag, dialog and timer are reset before checking for an ad, so they
                // are cleared whether or not an ad is shown.
                RewardedAdManager.timerRunning = false;
                RewardedAdManager.dismissLoadingDialog(this.activity);
                CountDownTimer timer = RewardedAdManager.rewardTimer;
                if (timer != null) {
                    timer.cancel();
                }

                RewardedAdManager.rewardTimer = null;
                RewardedAdDataModel adModel = (RewardedAdDataModel) RewardedAdManager.rewardedAdModels.get(this.adKey);
                // If the model for adKey holds an ad, it is shown. Otherwise the map is read
                // again, and adFailed is reported if there is still no ad.
                if ((adModel != null ? adModel.getMRewardedAd() : null) != null) {
                    RewardedAdManager.showRewardAd(this.activity, this.actName, this.adKey, this.showAd, this.finishListener);
                } else {
                    RewardedAdDataModel adModel2 = (RewardedAdDataModel) RewardedAdManager.rewardedAdModels.get(this.adKey);
                    if ((adModel2 != null ? adModel2.getMRewardedAd() : null) == null) {
                        this.finishListener.adFailed();
                    }
                }
                return;
            }
            default: {
                // Only the isLoading flag is reset on this path; no dialog or timer is touched.
                RewardedInterstitialAdManager.isLoading = false;
                RewardedInterstitialAdDataModel adModel = (RewardedInterstitialAdDataModel) RewardedInterstitialAdManager.rewardedInterstitialAdModels.get(this.adKey);
                // Same decision as the rewarded path: show the stored interstitial ad if present,
                // otherwise report adFailed.
                if ((adModel != null ? adModel.getMRewardedInterstitialAd() : null) != null) {
                    RewardedInterstitialAdManager.showRewardInterstitialAd(this.activity, this.actName, this.adKey, this.showAd, this.finishListener);
                } else {
                    RewardedInterstitialAdDataModel adModel2 = (RewardedInterstitialAdDataModel) RewardedInterstitialAdManager.rewardedInterstitialAdModels.get(this.adKey);
                    if ((adModel2 != null ? adModel2.getMRewardedInterstitialAd() : null) == null) {
                        this.finishListener.adFailed();
                    }
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        // Both switch branches call the same method, because runShowTask does its own dispatch on
        // classId.
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                this.runShowTask();
                return unit;
            default:
                this.runShowTask();
                return unit;
        }
    }
}
