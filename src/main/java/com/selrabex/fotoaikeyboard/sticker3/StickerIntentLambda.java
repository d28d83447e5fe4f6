/*
 * Intent setup callback, shared through INSTANCE, passed when opening the sticker detail screen;
 * it only checks that the Intent is non-null and returns Unit, adding no extras or flags.
 */
package com.selrabex.fotoaikeyboard.sticker3;

import android.content.Intent;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StickerIntentLambda extends Lambda implements Function1 {
    public static final StickerIntentLambda INSTANCE = new StickerIntentLambda(1);

    @Override
    public final Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((Intent) p1, "$this$launchSimpleStickerScreen");
        return Unit.INSTANCE;
    }

    public StickerIntentLambda(int arity) {
        super(arity);
    }
}
