/*
 * One class serves two roles, chosen by which interface method is called. As a
 * CaptureSessionOpener it submits an image analysis task; as a native ad load listener it stores
 * the loaded ad and shows it. The eight constructor values are kept as untyped fields and cast per
 * role, so the field names fit only the analysis role. In the ad role, primary is the
 * NativeAdHolder, executor is a Ref.ObjectRef holding the latest ad, secondCallback is an optional
 * AdFinishListener, rect is the Activity and imageInfo is a Pair.
 */
package com.selrabex.fotoaikeyboard.nativeads;

import android.app.Activity;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.Pair;

import com.google.android.gms.ads.nativead.NativeAd;
import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener;
import com.selrabex.common.utilities.ads.all_ads.native_.UniqueIdNativeAdDataModel;
import com.selrabex.common.utilities.ads.model.AdDataModel;
import com.selrabex.fotoaikeyboard.callbacks.NativeAdHolder;
import com.selrabex.fotoaikeyboard.futures.CaptureSessionOpener;
import com.selrabex.fotoaikeyboard.futures.SessionRequest;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.tree.AnalyzeTask;
import com.selrabex.fotoaikeyboard.tree.AnalyzerCallback;
import com.selrabex.fotoaikeyboard.tree.ImageAnalyzer;
import com.selrabex.fotoaikeyboard.tree.ImageInfo;
import com.selrabex.fotoaikeyboard.wordlist.WordDatabase;

import java.util.LinkedHashMap;
import java.util.concurrent.Executor;

public final class LoadNativeAdCallback implements NativeAd.OnNativeAdLoadedListener, CaptureSessionOpener {

    /**
     * 0 selects the shared-model path in onNativeAdLoaded; any other value selects the unique-key
     * cache path.
     */
    public final int mode;
    public final Object primary;
    public final Object executor;
    public final Object callback;
    public final Object matrix;
    public final Object secondCallback;
    public final Object rect;
    public final Object imageInfo;

    public LoadNativeAdCallback(Object primary, Object executor, Object callback, Object matrix, Object secondCallback, Object rect, Object imageInfo, int mode) {
        this.mode = mode;
        this.primary = primary;
        this.executor = executor;
        this.callback = callback;
        this.matrix = matrix;
        this.secondCallback = secondCallback;
        this.rect = rect;
        this.imageInfo = imageInfo;
    }

    /**
     * Runs the analysis on the given Executor and returns the "analyzeImage" tag at once;
     * AnalyzeTask receives every analysis value plus the SessionRequest.
     */
    @Override
    public final Object attach(SessionRequest sessionRequest) {
        ImageAnalyzer imageAnalyzer = (ImageAnalyzer) this.primary;
        ((Executor) this.executor).execute(new AnalyzeTask(imageAnalyzer, (AnalyzerCallback) this.callback, (Matrix) this.matrix, (AnalyzerCallback) this.secondCallback, (Rect) this.rect, (ImageInfo) this.imageInfo, sessionRequest));
        return "analyzeImage";
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // Mode 0 stores the ad in the shared model, any other mode in the per-key cache.
        switch (this.mode) {
            case 0:
                // In mode 0, callback holds the previous activity name and matrix holds the key
                // for the ad ID. The holder is reset and the new ad is placed in the ObjectRef
                // before anything reads it.
                Intrinsics.checkNotNullParameter(nativeAd, "it");
                ((NativeAdHolder) this.primary).reset();
                ((Ref.ObjectRef) this.executor).element = nativeAd;
                // Each load replaces WordDatabase.adModel with a fresh AdDataModel, so values from
                // the previous ad are dropped, not merged.
                WordDatabase.adModel = new AdDataModel(null, 1, null);
                WordDatabase.adModel.setOldActName((String) this.callback);
                AdDataModel mAdModel = WordDatabase.adModel;
                if (mAdModel != null) {
                    mAdModel.setMNativeAd(nativeAd);
                }
                AdDataModel mAdModel1 = WordDatabase.adModel;
                if (mAdModel1 != null) {
                    mAdModel1.setKeyForAdIDFromNativeAdIdModelMap((String) this.matrix);
                }
                // The optional listener is told the ad loaded before the ad view is populated.
                AdFinishListener adFinishListener = (AdFinishListener) this.secondCallback;
                if (adFinishListener != null) {
                    adFinishListener.adLoaded();
                }
                // Populates the view with the ad read back from the ObjectRef, which was set just
                // above.
                NativeAdPopulator.populateNativeAdView((Activity) this.rect, (NativeAd) ((Ref.ObjectRef) this.executor).element, (NativeAdHolder) this.primary, (Pair) this.imageInfo);
                return;
            default:
                // In other modes, callback is the cache key and matrix is the previous activity
                // name, the reverse of mode 0.
                LinkedHashMap linkedHashMap = UniqueIdNativeAdLoader.uniqueAdCache;
                Intrinsics.checkNotNullParameter(nativeAd, "it");
                ((NativeAdHolder) this.primary).reset();
                ((Ref.ObjectRef) this.executor).element = nativeAd;
                UniqueIdNativeAdDataModel uniqueIdNativeAdDataModel = (UniqueIdNativeAdDataModel) UniqueIdNativeAdLoader.uniqueAdCache.get((String) this.callback);
                // A key missing from uniqueAdCache only skips recording the activity name; the
                // listener and the view population still run.
                if (uniqueIdNativeAdDataModel != null) {
                    uniqueIdNativeAdDataModel.setOldActName((String) this.matrix);
                }
                AdFinishListener adFinishListener2 = (AdFinishListener) this.secondCallback;
                if (adFinishListener2 != null) {
                    adFinishListener2.adLoaded();
                }
                NativeAdPopulator.populateNativeAdView((Activity) this.rect, (NativeAd) ((Ref.ObjectRef) this.executor).element, (NativeAdHolder) this.primary, (Pair) this.imageInfo);
                return;
        }
    }
}
