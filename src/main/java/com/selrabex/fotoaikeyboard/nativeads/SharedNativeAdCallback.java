/*
 * Reacts to a loaded native ad by resetting the holder, publishing the ad through the shared
 * ObjectRef and storing a new AdDataModel in the static WordDatabase.adModel. It then notifies the
 * optional listener and fills the holder's view. Unlike KeyedNativeAdCallback, it writes one
 * global slot rather than a per-key cache entry.
 */
package com.selrabex.fotoaikeyboard.nativeads;

import android.app.Activity;
import android.util.Pair;

import com.google.android.gms.ads.nativead.NativeAd;
import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener;
import com.selrabex.common.utilities.ads.model.AdDataModel;
import com.selrabex.fotoaikeyboard.callbacks.NativeAdHolder;
import com.selrabex.fotoaikeyboard.wordlist.WordDatabase;

import kotlin.jvm.internal.Ref;

/**
 * Native ad load callback of NativeAdLoader3: the loaded ad becomes the one shared cached ad
 * (WordDatabase.adModel, tagged with the requesting screen and the ad-ID key) and is shown in the
 * holder at once.
 */
public final class SharedNativeAdCallback implements NativeAd.OnNativeAdLoadedListener {
    private final NativeAdHolder holder;
    private final Ref.ObjectRef adRef;
    private final String actName;
    private final String adIdKey;
    private final AdFinishListener listener;
    private final Activity activity;
    private final Pair layoutSizes;

    public SharedNativeAdCallback(NativeAdHolder holder, Ref.ObjectRef adRef, String actName, String adIdKey,
                                  AdFinishListener listener, Activity activity, Pair layoutSizes) {
        this.holder = holder;
        this.adRef = adRef;
        this.actName = actName;
        this.adIdKey = adIdKey;
        this.listener = listener;
        this.activity = activity;
        this.layoutSizes = layoutSizes;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        holder.reset();
        // The creator of this callback holds the same ObjectRef and reads the loaded ad from its
        // element.
        adRef.element = nativeAd;
        // A fresh model replaces any earlier one.
        AdDataModel model = new AdDataModel();
        model.setOldActName(actName);
        model.setMNativeAd(nativeAd);
        // A null adIdKey leaves the model's key unset; the ad is stored and shown either way.
        if (adIdKey != null) {
            model.setKeyForAdIDFromNativeAdIdModelMap(adIdKey);
        }
        // The static slot holds one model, so the ad loaded last wins across all screens that use
        // it.
        WordDatabase.adModel = model;
        // The listener is optional; when present it is told before the view is filled.
        if (listener != null) {
            listener.adLoaded();
        }
        NativeAdPopulator.populateNativeAdView(activity, nativeAd, holder, layoutSizes);
    }
}
