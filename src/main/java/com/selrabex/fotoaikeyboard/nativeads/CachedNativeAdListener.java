/*
 * Load callback that stores the delivered ad in NativeAdLoader's static cache and clears its
 * in-progress flag.
 */
package com.selrabex.fotoaikeyboard.nativeads;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Keeps the native ad that NativeAdLoader requested (the onboarding screens' single cached ad)
 * and ends its loading state, so the next show uses the cached ad instead of a new request.
 */
public final class CachedNativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // A later load replaces the cached ad; the earlier one is no longer referenced here.
        NativeAdLoader.cachedNativeAd = nativeAd;
        NativeAdLoader.adLoadInProgress = false;
    }
}
