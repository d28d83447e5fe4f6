/*
 * A stateless Kotlin Function0 that clears BannerAds.sharedAdView and returns Unit; one shared
 * INSTANCE is enough because it holds no state.
 */
package com.selrabex.fotoaikeyboard.banner;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ClearCachedAdLambda extends Lambda implements Function0 {
    public static final ClearCachedAdLambda INSTANCE = new ClearCachedAdLambda(0);

    @Override
    public final Object invoke() {
        BannerAds.sharedAdView = null;
        return Unit.INSTANCE;
    }

    public ClearCachedAdLambda(int i) {
        super(i);
    }
}
