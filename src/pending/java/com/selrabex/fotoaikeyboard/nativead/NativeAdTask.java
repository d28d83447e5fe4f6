/*
 * Runnable that forwards a stored native ad and its AdInfo to one of two static methods of the ad
 * library, chosen by actionType.
 */
package com.selrabex.fotoaikeyboard.nativead;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

public final class NativeAdTask implements Runnable {
    public final AdInfo adInfo;
    public final LevelPlayNativeAd nativeAd;
    public final int actionType;

    public NativeAdTask(LevelPlayNativeAd levelPlayNativeAd, AdInfo adInfo, int actionType) {
        this.actionType = actionType;
        nativeAd = levelPlayNativeAd;
        this.adInfo = adInfo;
    }

    @Override
    public final void run() {
        int finalActionType = actionType;
        AdInfo finalAdInfo = adInfo;
        LevelPlayNativeAd levelPlayNativeAd = this.nativeAd;
        // Only 0 selects the first method; every other value, negatives included, selects the
        // second.
        if (finalActionType == 0) {
            LevelPlayNativeAd.Wja3o2vx62(levelPlayNativeAd, finalAdInfo);
        } else {
            LevelPlayNativeAd.DxDJysLV5r(levelPlayNativeAd, finalAdInfo);
        }
    }
}
