/*
 * Logs how long copying prediction data took, in whole seconds since $startTime, under tag
 * SuggestionModule and only when SuggestionGlobals.debugLog is set.
 */
package com.selrabex.fotoaikeyboard.prediction;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PredictionDataCopyLog extends Lambda implements Function0 {
    public final long $startTime;

    public PredictionDataCopyLog(long j) {
        super(0);
        this.$startTime = j;
    }

    @Override
    public final Object invoke() {
        // Integer division truncates, so 1,999 ms logs as 1.
        String str = "Prediction Data copied : " + ((System.currentTimeMillis() - this.$startTime) / 1000);
        if (SuggestionGlobals.debugLog) {
            Log.e("SuggestionModule", str);
        }
        return Unit.INSTANCE;
    }
}
