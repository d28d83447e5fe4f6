/*
 * Handles the paid event of a native ad. It logs the earned value to the shared paid-event
 * handler, resets NativeAdLoader's in-progress flag and cached ad, and then reports an impression
 * to the finish listener. The constructor's eventType picks the switch branch, and
 * NativeAdEventListener passes 1, which falls to the default branch.
 */
package com.selrabex.fotoaikeyboard.nativeads;

import android.app.Activity;

import com.foto.ai.keyboard.R;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener;
import com.selrabex.fotoaikeyboard.rewardfunctions.AdRegistry;
import com.selrabex.fotoaikeyboard.functions.AdAnalyticsLogger;
import kotlin.jvm.internal.Intrinsics;

public final class PaidAdEventListener implements OnPaidEventListener {
    public final int eventType;
    /**
     * When null, the value is not logged, but the static reset and the impression notice still
     * happen.
     */
    public final String trackingId;
    public final AdFinishListener finishListener;
    public final String adUnitName;
    public final Activity hostActivity;

    public PaidAdEventListener(Activity activity, String adUnitName, String trackingId, AdFinishListener adFinishListener, int eventType) {
        this.eventType = eventType;
        this.hostActivity = activity;
        this.adUnitName = adUnitName;
        this.trackingId = trackingId;
        this.finishListener = adFinishListener;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        AdFinishListener listener = this.finishListener;
        String trackingId = this.trackingId;
        String adUnitName = this.adUnitName;
        Activity activity = this.hostActivity;
        // eventType tells which loader created this listener; both log the paid impression the same way
        switch (this.eventType) {
            // Only 0 selects this branch. Any other value, including 1, runs the default branch.
            case 0:
                Intrinsics.checkNotNullParameter(activity, "$this_loadAndShowNativeAd");
                Intrinsics.checkNotNullParameter(adUnitName, "$ADS_NATIVE");
                Intrinsics.checkNotNullParameter(adValue, "adValue");
                if (trackingId != null) {
                    AdAnalyticsLogger logger = AdRegistry.paidEventHandler;
                    String eventName = activity.getString(
                            R.string.ADLIB_CONST_PAID_AD_IMPRESSION);
                    // The value is in micros, millionths of the currency unit, so 2500 stands for
                    // 0.0025 of the given currency code.
                    Long valueMicros = adValue.getValueMicros();
                    String currencyCode = adValue.getCurrencyCode();
                    Intrinsics.checkNotNullExpressionValue(currencyCode, "getCurrencyCode(...)");
                    logger.logPaidImpression(adUnitName, eventName, valueMicros, currencyCode, adValue.getPrecisionType(), trackingId);
                }
                // Clearing the cache here means later impression or click logs from
                // NativeAdEventListener find no cached ad and log a null adapter name.
                NativeAdLoader.adLoadInProgress = false;
                NativeAdLoader.cachedNativeAd = null;
                if (listener != null) {
                    listener.onAdImpression();
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "$this_loadNativeAd");
                Intrinsics.checkNotNullParameter(adUnitName, "$ADS_NATIVE");
                Intrinsics.checkNotNullParameter(adValue, "adValue");
                if (trackingId != null) {
                    AdAnalyticsLogger logger = AdRegistry.paidEventHandler;
                    String eventName = activity.getString(
                            R.string.ADLIB_CONST_PAID_AD_IMPRESSION);
                    Long valueMicros = adValue.getValueMicros();
                    String currencyCode = adValue.getCurrencyCode();
                    Intrinsics.checkNotNullExpressionValue(currencyCode, "getCurrencyCode(...)");
                    logger.logPaidImpression(adUnitName, eventName, valueMicros, currencyCode, adValue.getPrecisionType(), trackingId);
                }
                // The reset happens after logging, and onAdImpression is called only when a finish
                // listener was given.
                NativeAdLoader.adLoadInProgress = false;
                NativeAdLoader.cachedNativeAd = null;
                if (listener != null) {
                    listener.onAdImpression();
                }
                return;
        }
    }
}
