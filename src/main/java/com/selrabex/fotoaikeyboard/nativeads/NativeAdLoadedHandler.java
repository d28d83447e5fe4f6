/*
 * Takes a freshly loaded native ad, stores it in the given AdDataModel and hands the model and its
 * list position to a callback. It then records that model as WordDatabase's current ad model, with
 * its key and activity name, before telling the finish listener.
 */
package com.selrabex.fotoaikeyboard.nativeads;

import com.google.android.gms.ads.nativead.NativeAd;
import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener;
import com.selrabex.common.utilities.ads.model.AdDataModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.wordlist.WordDatabase;

public final class NativeAdLoadedHandler implements NativeAd.OnNativeAdLoadedListener {

    public final AdDataModel adDataModel;
    public final Function2 callback;
    public final int listPosition;
    public final String keyForAdId;
    public final String actName;
    public final AdFinishListener finishListener;

    public NativeAdLoadedHandler(
            AdDataModel adDataModel,
            Function2 callback,
            int listPosition,
            String keyForAdId,
            String actName,
            AdFinishListener finishListener) {
        this.adDataModel = adDataModel;
        this.callback = callback;
        this.listPosition = listPosition;
        this.keyForAdId = keyForAdId;
        this.actName = actName;
        this.finishListener = finishListener;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // The callback, key, activity name and ad must all be non-null. A null one fails here
        // before any shared state changes.
        Function2 nativeAdLoadCallBack = NativeAdLoadedHandler.this.callback;
        Intrinsics.checkNotNull(nativeAdLoadCallBack,
                "$nativeAdLoadCallBack");
        String keyForAdIDFromNativeAdIdModelMap = NativeAdLoadedHandler.this.keyForAdId;
        Intrinsics.checkNotNull(keyForAdIDFromNativeAdIdModelMap,
                "$keyForAdIDFromNativeAdIdModelMap");
        String actName = NativeAdLoadedHandler.this.actName;
        Intrinsics.checkNotNull(actName, "$actName");
        Intrinsics.checkNotNull(nativeAd, "it");
        // WordDatabase's ad state is cleared before the callback. The callback therefore runs
        // while adModel is null and before the key is set on the model.
        WordDatabase.preloadedAdActName = null;
        WordDatabase.adModel = null;
        AdDataModel adDataModel = NativeAdLoadedHandler.this.adDataModel;
        if (adDataModel != null) {
            adDataModel.setMNativeAd(nativeAd);
        }
        // listPosition is boxed to an Integer for the Function2 call.
        nativeAdLoadCallBack.invoke(adDataModel,
                NativeAdLoadedHandler.this.listPosition);
        // Assigned after the callback. If adDataModel is null, this leaves WordDatabase.adModel
        // null and both setters below are skipped.
        WordDatabase.adModel = NativeAdLoadedHandler.this.adDataModel;
        if (adDataModel != null) {
            adDataModel.setKeyForAdIDFromNativeAdIdModelMap(keyForAdIDFromNativeAdIdModelMap);
        }
        // This reads back the model just assigned, so the old activity name lands on the same
        // object that received the ad.
        AdDataModel adModel = WordDatabase.adModel;
        if (adModel != null) {
            adModel.setOldActName(actName);
        }
        AdFinishListener adFinishListener = NativeAdLoadedHandler.this.finishListener;
        if (adFinishListener != null) {
            adFinishListener.adLoaded();
        }
    }
}
