/*
 * Chains a finished ad into a new show request. When adFinished runs, it calls
 * InterstitialAds.showInterstitialAd with the stored activity, placement, activity name and two
 * flags, plus the fixed values false and true. The inner finishListener is handed on to that call,
 * so the original caller's listener follows the next ad.
 */
package com.selrabex.fotoaikeyboard.interstitial.finish;

import android.app.Activity;

import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener;
import com.selrabex.fotoaikeyboard.interstitial.InterstitialAds;

import java.util.LinkedHashMap;

public final class AdFinishForwarder extends AdFinishListener {
    public final Activity activity;
    public final String placement;
    public final String actName;
    public final boolean showNext;
    public final boolean forceShow;
    public final AdFinishListener finishListener;

    public AdFinishForwarder(Activity activity, String placement, String actName, boolean showNext, boolean forceShow, AdFinishListener adFinishListener) {
        this.activity = activity;
        this.placement = placement;
        this.actName = actName;
        this.showNext = showNext;
        this.forceShow = forceShow;
        this.finishListener = adFinishListener;
    }

    @Override
    public final void adFinished() {
        LinkedHashMap linkedHashMap = InterstitialAds.adDataModels;
        InterstitialAds.showInterstitialAd(this.activity, this.placement, this.actName, false, true, this.showNext, this.forceShow, this.finishListener);
    }
}
