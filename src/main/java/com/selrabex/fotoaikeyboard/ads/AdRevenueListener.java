/*
 * Receives ad revenue callbacks as six untyped arguments, checks and casts them, and schedules an
 * AdRevenueLogBlock on ioScope to record them. The impression string becomes the logged event
 * name, while the first argument is only null-checked and then dropped.
 */
package com.selrabex.fotoaikeyboard.ads;

import android.content.Context;

import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import com.selrabex.fotoaikeyboard.functions.AdAnalyticsLogger;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdRevenueListener extends Lambda<Object> implements AdAnalyticsLogger {
    public final Context context;

    public AdRevenueListener(Context context) {
        super(6);
        this.context = context;
    }

    @Override // com.selrabex.fotoaikeyboard.functions.AdAnalyticsLogger
    public final Object invoke(Object nameArg, Object impressionArg, Object valueArg, Object currencyArg, Object precisionArg, Object adUnitArg) {
        String ignoredName = (String) nameArg;
        String impression = (String) impressionArg;
        // Any Number is accepted and narrowed to long, so a fractional value loses its fraction; a
        // non-Number throws ClassCastException here, before anything is launched.
        long longValue = ((Number) valueArg).longValue();
        String currencyCode = (String) currencyArg;
        int intValue = ((Number) precisionArg).intValue();
        String adUnitId = (String) adUnitArg;
        // Each check throws on null before the launch, so no partial event is logged.
        Intrinsics.checkNotNullParameter(ignoredName, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(impression, "impression");
        Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        // Logging is launched on ioScope (the IO dispatcher) and happens after this returns.
        CoroutineLauncher.launch(CoroutineScopes.ioScope, null, null, new AdRevenueLogBlock(this.context, longValue, currencyCode, intValue, adUnitId, impression, null), 3);
        return Unit.INSTANCE;
    }
}
