/*
 * Reacts to a loaded native ad for one request. It resets the holder, publishes the ad through the
 * shared ObjectRef, tags the ad-ID cache entry with the screen name, notifies the optional
 * listener and fills the holder's view. All of its inputs are fixed at construction.
 */
package com.selrabex.fotoaikeyboard.nativeads;

import android.app.Activity;
import android.util.Pair;

import com.google.android.gms.ads.nativead.NativeAd;
import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener;
import com.selrabex.common.utilities.ads.all_ads.native_.UniqueIdNativeAdDataModel;
import com.selrabex.fotoaikeyboard.callbacks.NativeAdHolder;

import kotlin.jvm.internal.Ref;

/**
 * Native ad load callback of UniqueIdNativeAdLoader: the ad is kept in the holder only; the cache
 * entry of the ad-ID key (when there is one) is tagged with the requesting screen, and the ad is
 * shown at once.
 */
public final class KeyedNativeAdCallback implements NativeAd.OnNativeAdLoadedListener {
    private final NativeAdHolder holder;
    private final Ref.ObjectRef adRef;
    private final String adIdKey;
    private final String actName;
    private final AdFinishListener listener;
    private final Activity activity;
    private final Pair layoutSizes;

    public KeyedNativeAdCallback(NativeAdHolder holder, Ref.ObjectRef adRef, String adIdKey, String actName,
                                 AdFinishListener listener, Activity activity, Pair layoutSizes) {
        this.holder = holder;
        this.adRef = adRef;
        this.adIdKey = adIdKey;
        this.actName = actName;
        this.listener = listener;
        this.activity = activity;
        this.layoutSizes = layoutSizes;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // Reset before anything else, so populateNativeAdView below always starts from a reset
        // holder.
        holder.reset();
        // The ObjectRef is shared with the code that created this callback, which sees the ad
        // through it.
        adRef.element = nativeAd;
        UniqueIdNativeAdDataModel entry = (UniqueIdNativeAdDataModel) UniqueIdNativeAdLoader.uniqueAdCache.get(adIdKey);
        // A missing cache entry for adIdKey is skipped; the ad is still shown.
        if (entry != null) {
            entry.setOldActName(actName);
        }
        if (listener != null) {
            listener.adLoaded();
        }
        NativeAdPopulator.populateNativeAdView(activity, nativeAd, holder, layoutSizes);
    }
}
