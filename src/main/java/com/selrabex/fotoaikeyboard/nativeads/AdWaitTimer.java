/*
 * Waits up to ten seconds for NativeAdLoader3 to hold a cached native ad, checking again every two
 * seconds. When a check finds an ad, or the window ends, onFinish cancels and clears the loader's
 * shared countDownTimer. It then shows the cached ad in the holder, starts a foreground preload,
 * or just lets the listener carry on.
 */
package com.selrabex.fotoaikeyboard.nativeads;

import android.app.Activity;
import android.os.CountDownTimer;
import android.util.Pair;

import com.google.android.gms.ads.nativead.NativeAd;
import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener;
import com.selrabex.fotoaikeyboard.callbacks.NativeAdHolder;

public final class AdWaitTimer extends CountDownTimer {
    public final NativeAdHolder holder;
    public final AdFinishListener finishListener;
    public final boolean preloadIfMissing;
    public final Activity hostActivity;
    public final String adId;
    public final boolean foreground;
    public final boolean secondary;
    public final String preloadKey;
    public final Pair pair;

    public AdWaitTimer(Activity activity, Pair pairArg, NativeAdHolder holderArg, AdFinishListener listenerArg,
                       String adIdArg, String preloadKeyArg, boolean preloadIfMissingArg,
                       boolean foregroundArg, boolean secondaryArg) {
        // Ten seconds in total with a two-second interval gives roughly five onTick checks before
        // onFinish runs on its own.
        super(10000L, 2000L);
        holder = holderArg;
        finishListener = listenerArg;
        preloadIfMissing = preloadIfMissingArg;
        hostActivity = activity;
        adId = adIdArg;
        foreground = foregroundArg;
        secondary = secondaryArg;
        preloadKey = preloadKeyArg;
        pair = pairArg;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        NativeAd cachedAd = NativeAdLoader3.cachedNativeAd;
        // An ad found on any tick ends the wait early instead of waiting out the full window.
        if (cachedAd != null) {
            onFinish();
        }
    }

    @Override
    public void onFinish() {
        CountDownTimer timer = NativeAdLoader3.countDownTimer;
        if (timer != null) {
            timer.cancel();
        }

        NativeAdLoader3.countDownTimer = null;

        NativeAd cachedAd = NativeAdLoader3.cachedNativeAd;
        AdFinishListener listener = finishListener;
        // With an ad present, the holder is told first, then the listener, and then the view is
        // filled from the ad read again from the loader.
        if (cachedAd != null) {
            NativeAdHolder nativeAdHolder = holder;
            nativeAdHolder.onAdAvailable();
            if (listener != null) {
                listener.adLoaded();
            }
            NativeAd ad = NativeAdLoader3.cachedNativeAd;
            if (ad != null) {
                NativeAdPopulator.populateNativeAdView(hostActivity, ad, nativeAdHolder, pair);
            }
        } else if (preloadIfMissing) {
            NativeAdLoader3.preloadForegroundNativeAd(hostActivity, adId, preloadKey, foreground, secondary, null);
        } else if (listener != null) {
            listener.adLoaded();
        }
    }
}
