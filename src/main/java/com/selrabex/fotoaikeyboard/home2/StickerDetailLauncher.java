/*
 * A shared, stateless one-argument function that takes an Intent, checks that it is non-null and
 * returns Unit without changing it. A caller that expects a block to configure the intent gets one
 * that adds nothing.
 */
package com.selrabex.fotoaikeyboard.home2;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StickerDetailLauncher extends Lambda implements Function1 {

    /**
     * invoke keeps no state, so one instance serves every caller.
     */
    public static final StickerDetailLauncher INSTANCE = new StickerDetailLauncher(1);

    public StickerDetailLauncher(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        Intent launchFaceStickerDetailScreen = (Intent) obj;
        // A null Intent throws here before Unit is returned.
        Intrinsics.checkNotNullParameter(launchFaceStickerDetailScreen, "$this$launchFaceStickerDetailScreen");
        return Unit.INSTANCE;
    }
}
