/*
 * Deferred task that chooses its behaviour by classId and reuses four Object fields differently in
 * each mode. In modes 0 and 1, built through the six-argument constructor, run first closes the
 * relevant manager's loading dialog. It then shows the rewarded or rewarded-interstitial ad stored
 * under the key, but only if that key's data model still reports loading and already holds an ad.
 * The five-argument constructor always selects mode 2, which passes every stored field, in
 * constructor order, to a static call on yp.
 */
package com.selrabex.fotoaikeyboard.ads3;

import android.app.Activity;
import android.content.Context;

import com.applovin.impl.sdk.ad.b;
import com.applovin.impl.sdk.j;
import com.applovin.impl.yp;
import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener;
import com.selrabex.common.utilities.ads.all_ads.reward.RewardedAdDataModel;
import com.selrabex.common.utilities.ads.all_ads.reward_int.RewardedInterstitialAdDataModel;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.rewardedinterstitial.RewardedInterstitialAdManager;

import java.lang.ref.WeakReference;

public final class AdTaskRunnable implements Runnable {

    // 0 = rewarded ad, 1 = rewarded interstitial ad, 2 = AppLovin task
    public final int classId;
    /**
     * target, key, extra and listener are untyped so that one class can carry either argument set.
     * run casts them back according to classId, so a constructor paired with the wrong classId
     * fails with ClassCastException.
     */
    public final Object target;
    public final Object key;
    public final Object extra;
    public final boolean showAd;
    public final Object listener;

    /**
     * The caller supplies classId. Only 0 or 1 fit these fields, because any other value reaches
     * the default branch, which would cast the Activity to WeakReference.
     */
    public AdTaskRunnable(int classId, Activity activity, AdFinishListener listener, String key, String actName, boolean b) {
        this.classId = classId;
        this.target = activity;
        this.key = key;
        this.extra = actName;
        this.showAd = b;
        this.listener = listener;
    }

    /**
     * The Context is kept in listener, and ad and sdk are kept in key and extra, matching the
     * casts in the default branch of run.
     */
    public AdTaskRunnable(WeakReference weakReference, b ad, j sdk, Context context, boolean z) {
        this.classId = 2;
        this.target = weakReference;
        this.key = ad;
        this.extra = sdk;
        this.listener = context;
        this.showAd = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.classId) {
            case 0: {
                Activity activity = (Activity) this.target;
                String keyForAdIDFromAdIdModelMap = (String) this.key;
                String actName = (String) this.extra;
                AdFinishListener adFinishListener = (AdFinishListener) this.listener;
                // Each check throws if its captured value is null, before any dialog or ad state
                // is touched.
                Intrinsics.checkNotNullParameter(activity, "$this_loadRewardedAdForSingleInstance");
                Intrinsics.checkNotNullParameter(keyForAdIDFromAdIdModelMap, "$keyForAdIDFromAdIdModelMap");
                Intrinsics.checkNotNullParameter(actName, "$actName");
                Intrinsics.checkNotNullParameter(adFinishListener, "$adFinishListener");
                // The dialog is closed even when no ad is shown afterwards.
                RewardedAdManager.dismissLoadingDialog(activity);
                RewardedAdDataModel adModel = (RewardedAdDataModel) RewardedAdManager.rewardedAdModels.get(keyForAdIDFromAdIdModelMap);
                // The ad is shown only when the model exists, isAdLoading is true and
                // getMRewardedAd is non-null. Otherwise the task ends silently, without calling
                // adFinishListener.
                if (adModel != null && adModel.isAdLoading()) {
                    RewardedAdDataModel adModel2 = (RewardedAdDataModel) RewardedAdManager.rewardedAdModels.get(keyForAdIDFromAdIdModelMap);
                    if ((adModel2 != null ? adModel2.getMRewardedAd() : null) != null) {
                        RewardedAdManager.showRewardAd(activity, actName, keyForAdIDFromAdIdModelMap, this.showAd, adFinishListener);
                    }
                }
                return;
            }
            // Same sequence as case 0, but it uses the rewarded-interstitial manager's map,
            // dismiss method, ad getter and show method.
            case 1: {
                Activity activity = (Activity) this.target;
                String keyForAdIDFromAdIdModelMap = (String) this.key;
                String actName = (String) this.extra;
                AdFinishListener adFinishListener = (AdFinishListener) this.listener;
                Intrinsics.checkNotNullParameter(activity, "$this_loadRewardedInterstitialAdForSingleInstance");
                Intrinsics.checkNotNullParameter(keyForAdIDFromAdIdModelMap, "$keyForAdIDFromAdIdModelMap");
                Intrinsics.checkNotNullParameter(actName, "$actName");
                Intrinsics.checkNotNullParameter(adFinishListener, "$adFinishListener");
                RewardedInterstitialAdManager.dismissLoadingDialog(activity);
                RewardedInterstitialAdDataModel adModel = (RewardedInterstitialAdDataModel) RewardedInterstitialAdManager.rewardedInterstitialAdModels.get(keyForAdIDFromAdIdModelMap);
                if (adModel != null && adModel.isAdLoading()) {
                    RewardedInterstitialAdDataModel adModel2 = (RewardedInterstitialAdDataModel) RewardedInterstitialAdManager.rewardedInterstitialAdModels.get(keyForAdIDFromAdIdModelMap);
                    if ((adModel2 != null ? adModel2.getMRewardedInterstitialAd() : null) != null) {
                        RewardedInterstitialAdManager.showRewardInterstitialAd(activity, actName, keyForAdIDFromAdIdModelMap, this.showAd, adFinishListener);
                    }
                }
                return;
            }
            default:
                yp.BsUTWEAMAI((WeakReference) this.target, (b) this.key, (j) this.extra, (Context) this.listener, this.showAd);
                return;
        }
    }
}
