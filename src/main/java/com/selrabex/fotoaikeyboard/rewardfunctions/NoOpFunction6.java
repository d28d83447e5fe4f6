/*
 * Default AdAnalyticsLogger that records nothing and returns Unit after unboxing two of its
 * arguments.
 */
package com.selrabex.fotoaikeyboard.rewardfunctions;

import kotlin.Unit;
import com.selrabex.fotoaikeyboard.functions.AdAnalyticsLogger;
import kotlin.jvm.internal.Lambda;

/**
 * The 6 given to Lambda is the function's arity, matching invoke's six parameters.
 */
public final class NoOpFunction6 extends Lambda<Object> implements AdAnalyticsLogger {
    public static final NoOpFunction6 INSTANCE = new NoOpFunction6(6);

    /**
     * valueMicros and precisionType must be Numbers; null or another type makes the casts throw
     * even though the results are discarded.
     */
    @Override
    public final Object invoke(Object eventName, Object currencyCode, Object valueMicros, Object adUnitId, Object precisionType, Object adSource) {
        ((Number) valueMicros).longValue();
        ((Number) precisionType).intValue();
        return Unit.INSTANCE;
    }

    public NoOpFunction6(int i) {
        super(i);
    }
}
