/*
 * Binds an object and a fixed selector, kind, behind the Transformer interface, so apply forwards
 * its argument to one of three static methods on AppLovinNativeAdImpl. kind 0 expects a JSONArray
 * argument, and the other kinds expect a tl.
 */
package com.selrabex.fotoaikeyboard.nativead;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.tl;
import com.selrabex.fotoaikeyboard.function.Transformer;

import org.json.JSONArray;

public final class NativeAdFunctionMapper implements Transformer {
    public final int kind;
    public final Object nativeAd;

    public NativeAdFunctionMapper(Object obj, int i) {
        this.kind = i;
        this.nativeAd = obj;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        Object nativeAd = this.nativeAd;
        // kind selects which native ad mapping function is applied
        switch (i) {
            case 0:
                return AppLovinNativeAdImpl.HISPj7KHQ7((AppLovinNativeAdImpl) nativeAd, (JSONArray) obj);
            case 1:
                return AppLovinNativeAdImpl.Wja3o2vx62((AppLovinNativeAdImpl) nativeAd, (tl) obj);
            // Here the bound object is cast to Transformer instead of AppLovinNativeAdImpl; every
            // kind other than 0 and 1 lands in this branch.
            default:
                return AppLovinNativeAdImpl.DxDJysLV5r((Transformer) nativeAd, (tl) obj);
        }
    }
}
