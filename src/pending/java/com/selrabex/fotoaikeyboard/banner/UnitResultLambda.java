package com.selrabex.fotoaikeyboard.banner;

import com.selrabex.fotoaikeyboard.core.Unit;
import com.selrabex.fotoaikeyboard.runtime.LambdaBase;
import com.selrabex.fotoaikeyboard.functions.Function0;

/**
 * Shared no-op callback that returns Unit; it is passed to AdSizeHelper.trackAdView when nothing
 * needs to run.
 */
public final class UnitResultLambda extends LambdaBase implements Function0 {
    public static final UnitResultLambda INSTANCE = new UnitResultLambda(0);

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public UnitResultLambda(int i) {
        super(i);
    }
}
