/*
 * Receives a loaded NativeAd and stores it in one of two shared places, chosen by mode. Mode 0
 * puts it in NativeAdLoader3.cachedNativeAd and a fresh WordDatabase.adModel, then clears
 * NativeAdLoader3.loading. Any other mode writes it into the matching
 * UniqueIdNativeAdLoader.uniqueAdCache entry and clears that entry's loading flag.
 */
package com.selrabex.fotoaikeyboard.nativeads;

import com.google.android.gms.ads.nativead.NativeAd;
import com.selrabex.common.utilities.ads.all_ads.native_.UniqueIdNativeAdDataModel;
import com.selrabex.common.utilities.ads.model.AdDataModel;
import com.selrabex.fotoaikeyboard.wordlist.WordDatabase;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

public final class NativeAdLoadListener implements NativeAd.OnNativeAdLoadedListener {
    /**
     * 0 selects the shared-model path; every other value selects the unique-id cache path.
     */
    public final int mode;
    public final String actName;
    public final String adIdKey;

    public NativeAdLoadListener(String actName, String adIdKey, int mode) {
        this.mode = mode;
        this.actName = actName;
        this.adIdKey = adIdKey;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // Mode 0 fills the shared ad model; any other mode fills the unique-id cache,
        // where the first string is the cache key and the second the activity name.
        switch (this.mode) {
            case 0:
                // Each check throws if its value is null; the quoted strings only label the
                // exception message.
                Intrinsics.checkNotNullParameter(this.actName, "$actName");
                Intrinsics.checkNotNullParameter(this.adIdKey, "$keyForAdIDFromNativeAdIdModelMap");
                Intrinsics.checkNotNullParameter(nativeAd, "it");

                // The ad goes both to NativeAdLoader3.cachedNativeAd and into a new AdDataModel
                // that replaces WordDatabase.adModel, so any earlier model there is replaced
                // rather than updated.
                NativeAdLoader3.cachedNativeAd = nativeAd;

                (WordDatabase.adModel = new AdDataModel()).setOldActName(this.actName);

                // Each step re-reads the static field instead of keeping a local reference to the
                // new model.
                AdDataModel adModel2 = WordDatabase.adModel;
                if (adModel2 != null) {
                    adModel2.setMNativeAd(nativeAd);
                }

                AdDataModel adModel3 = WordDatabase.adModel;
                if (adModel3 != null) {
                    adModel3.setKeyForAdIDFromNativeAdIdModelMap(this.adIdKey);
                }

                // The loading flag is cleared last, after the model already holds the ad, the act
                // name and the key.
                NativeAdLoader3.loading = false;

                break;
            default:
                LinkedHashMap linkedHashMap = UniqueIdNativeAdLoader.uniqueAdCache;
                Intrinsics.checkNotNullParameter(this.actName, "$keyForAdIDFromNativeAdIdModelMap");
                Intrinsics.checkNotNullParameter(this.adIdKey, "$actName");
                Intrinsics.checkNotNullParameter(nativeAd, "it");

                // If the cache has no entry under this key, the ad is dropped and no entry is
                // created. Each setter fetches the entry again from the map.
                UniqueIdNativeAdDataModel uniqueIdNativeAdDataModel = (UniqueIdNativeAdDataModel) UniqueIdNativeAdLoader.uniqueAdCache.get(this.actName);
                if (uniqueIdNativeAdDataModel != null) {
                    uniqueIdNativeAdDataModel.setMNativeAd(nativeAd);
                }
                UniqueIdNativeAdDataModel uniqueIdNativeAdDataModel2 = (UniqueIdNativeAdDataModel) UniqueIdNativeAdLoader.uniqueAdCache.get(this.actName);
                if (uniqueIdNativeAdDataModel2 != null) {
                    uniqueIdNativeAdDataModel2.setOldActName(this.adIdKey);
                }
                UniqueIdNativeAdDataModel uniqueIdNativeAdDataModel3 = (UniqueIdNativeAdDataModel) UniqueIdNativeAdLoader.uniqueAdCache.get(this.actName);
                if (uniqueIdNativeAdDataModel3 != null) {
                    // Clearing the entry's loading flag is the final step, after the ad and act
                    // name are stored.
                    uniqueIdNativeAdDataModel3.setNativeAdIsLoading(Boolean.FALSE);
                }

        }
    }
}
