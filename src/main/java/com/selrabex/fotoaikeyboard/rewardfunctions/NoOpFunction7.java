/*
 * Default AdEventLogger that accepts the seven event arguments and returns Unit without acting on
 * them.
 */
package com.selrabex.fotoaikeyboard.rewardfunctions;

import com.selrabex.fotoaikeyboard.functions.AdEventLogger;
import kotlin.jvm.internal.Lambda;

/**
 * The 7 given to Lambda is the arity, matching invoke's seven parameters.
 */
public final class NoOpFunction7 extends Lambda<Object> implements AdEventLogger {
    public static final NoOpFunction7 INSTANCE = new NoOpFunction7(7);

    /**
     * Unlike NoOpFunction6, it never casts its arguments, so null in any slot is accepted.
     */
    @Override
    public final Object invoke(Object eventName, Object adEvent, Object placement, Object adUnitId, Object details, Object networkClass, Object errorCode) {
        // Default logger; ignores every event.
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The int is passed straight to Lambda as the arity; INSTANCE uses 7.
     */
    public NoOpFunction7(int i) {
        super(i);
    }
}
