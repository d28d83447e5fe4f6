/*
 * Handles a native ad delivered for a list row. It releases the given view holder, fills it with
 * the new ad, stores the ad on the row's data model when one exists, and hands the model and row
 * position back through a two-argument callback. The finish listener is told about the load last.
 */
package com.selrabex.fotoaikeyboard.nativeads;

import android.app.Activity;
import android.util.Pair;

import com.google.android.gms.ads.nativead.NativeAd;
import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener;
import com.selrabex.common.utilities.ads.model.AdDataModel;
import com.selrabex.fotoaikeyboard.callbacks.NativeAdHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final AdDataModel adDataModel;
    public final NativeAdHolder loadCallback;
    public final Function2 nativeLoadCallback;
    public final Activity hostActivity;
    public final AdFinishListener finishListener;
    public final Pair sizeInfo;
    /**
     * Passed back unchanged, boxed as an Integer, so the callback can tell which row was loaded,
     * for example row 4 yields Integer 4.
     */
    public final int listPosition;

    public NativeAdLoadedListener(NativeAdHolder loadCallback, Activity activity, Pair pair, AdDataModel adDataModel, Function2 nativeLoadCallback, int listPosition, AdFinishListener adFinishListener) {
        this.loadCallback = loadCallback;
        this.hostActivity = activity;
        this.sizeInfo = pair;
        this.adDataModel = adDataModel;
        this.nativeLoadCallback = nativeLoadCallback;
        this.listPosition = listPosition;
        this.finishListener = adFinishListener;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAdHolder adView = this.loadCallback;
        // These Intrinsics checks throw before anything is released if the holder, activity,
        // callback or ad is null.
        Intrinsics.checkNotNullParameter(adView, "$customNativeAdView");
        Activity activity = this.hostActivity;
        Intrinsics.checkNotNullParameter(activity, "$this_loadAndShowNativeAdInList");
        Function2 callback = this.nativeLoadCallback;
        Intrinsics.checkNotNullParameter(callback, "$nativeAdLoadCallBack");
        Intrinsics.checkNotNullParameter(nativeAd, "it");
        // The holder is released before population, so the old content is dropped before the new
        // ad is bound.
        adView.release();
        NativeAdPopulator.populateNativeAdView(activity, nativeAd, adView, this.sizeInfo);
        AdDataModel model = this.adDataModel;
        if (model != null) {
            model.setMNativeAd(nativeAd);
        }
        // The callback runs even when the model is null, and then receives null with the position.
        callback.invoke(model, Integer.valueOf(this.listPosition));
        AdFinishListener adFinishListener = this.finishListener;
        if (adFinishListener != null) {
            // adLoaded is called only after the view is filled and the callback has returned.
            adFinishListener.adLoaded();
        }
    }
}
