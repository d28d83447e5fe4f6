/*
 * Adapts a one-argument Kotlin function to a two-argument result callback by adding a fixed tag.
 */
package com.selrabex.fotoaikeyboard.rating;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

/**
 * Hands the word predictor's list for a corrected sentence on to the suggestion callback, tagged
 * "correct" (DispatchLambda mode 2).
 */
public final class PredictionListCallback extends Lambda implements Function1 {
    public final Function2 resultCallback;

    public PredictionListCallback(Function2 resultCallback) {
        super(1);
        this.resultCallback = resultCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be an ArrayList or the cast throws; a null one is rejected with an
        // exception by the check that follows.
        ArrayList predictions = (ArrayList) obj;
        Intrinsics.checkNotNullParameter(predictions, "itIndicPredictionList");
        // Passes the same list object on, tagged "correct", without copying it.
        resultCallback.invoke("correct", predictions);
        return Unit.INSTANCE;
    }
}
