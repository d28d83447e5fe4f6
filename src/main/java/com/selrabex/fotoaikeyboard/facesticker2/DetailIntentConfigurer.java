/*
 * Function object for an Intent block: its invoke null-checks the Intent it receives, which the
 * check names as the receiver of launchFaceStickerDetailScreen, and returns Unit without changing
 * it.
 */
package com.selrabex.fotoaikeyboard.facesticker2;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class DetailIntentConfigurer extends Lambda implements Function1 {
    /**
     * The one shared copy, built with arity 1 to match Function1.
     */
    public static final DetailIntentConfigurer INSTANCE = new DetailIntentConfigurer(1);

    // Adds nothing to the detail screen intent.
    @Override
    public final Object invoke(Object obj) {
        Intent intent = (Intent) obj;
        Intrinsics.checkNotNullParameter(intent, "$this$launchFaceStickerDetailScreen");
        return Unit.INSTANCE;
    }

    public DetailIntentConfigurer(int i) {
        super(i);
    }
}
