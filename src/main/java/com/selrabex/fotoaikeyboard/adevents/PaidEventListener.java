package com.selrabex.fotoaikeyboard.adevents;

import android.app.Activity;

import com.foto.ai.keyboard.R;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.selrabex.fotoaikeyboard.rewardfunctions.AdRegistry;

/**
 * Reports the revenue of one shown ad to the app's paid-event handler: the placement's event name,
 * the paid-impression event, the value in micros with its currency and precision, and the ad unit
 * id. Kind 19 is an app-open ad, 20 an interstitial, 21 a native ad (given by its unit id), 22 a
 * rewarded ad and any other kind a rewarded interstitial.
 */
public final class PaidEventListener implements OnPaidEventListener {
    private final String adName;
    private final Activity activity;
    private final Object ad;
    private final int kind;

    public PaidEventListener(String adName, Activity activity, Object ad, int kind) {
        this.adName = adName;
        this.activity = activity;
        this.ad = ad;
        this.kind = kind;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        String adUnitId;
        switch (kind) {
            case 19:
                adUnitId = ((AppOpenAd) ad).getAdUnitId();
                break;
            case 20:
                adUnitId = ((InterstitialAd) ad).getAdUnitId();
                break;
            case 21:
                adUnitId = (String) ad;
                break;
            case 22:
                adUnitId = ((RewardedAd) ad).getAdUnitId();
                break;
            default:
                adUnitId = ((RewardedInterstitialAd) ad).getAdUnitId();
                break;
        }
        AdRegistry.paidEventHandler.logPaidImpression(adName, activity.getString(R.string.ADLIB_CONST_PAID_AD_IMPRESSION),
                adValue.getValueMicros(), adValue.getCurrencyCode(), adValue.getPrecisionType(), adUnitId);
    }
}
