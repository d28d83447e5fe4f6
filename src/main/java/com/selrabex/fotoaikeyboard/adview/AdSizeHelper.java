/*
 * Attaches a paid-event listener to a banner AdView. The listener first reports the ad value
 * through PaidEventListener and then runs the caller's callback. The report object is built once
 * per call, using the unit id read at that time.
 */
package com.selrabex.fotoaikeyboard.adview;

import android.app.Activity;

import com.google.android.gms.ads.AdView;
import com.selrabex.fotoaikeyboard.adevents.PaidEventListener;

import kotlin.jvm.functions.Function0;

/**
 * Hooks a loaded banner up to the paid-event report: each paid impression is logged under the
 * placement with the banner's unit id, then the given callback runs.
 */
public final class AdSizeHelper {
    private AdSizeHelper() {
    }

    public static void trackAdView(Activity activity, String placement, AdView adView, Function0<?> onPaid) {
        // The unit id is read when tracking starts, so it must already be set on adView.
        PaidEventListener report = new PaidEventListener(placement, activity, adView.getAdUnitId(), 21);
        adView.setOnPaidEventListener(adValue -> {
            report.onPaidEvent(adValue);
            onPaid.invoke();
        });
    }

    /**
     * An alias with the same behavior as trackAdView.
     */
    public static void trackBannerAdView(Activity activity, String placement, AdView adView, Function0<?> onPaid) {
        trackAdView(activity, placement, adView, onPaid);
    }
}
