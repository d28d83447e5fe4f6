/*
 * A stateless Kotlin Function0 that does nothing and returns Unit; the 0 passed to Lambda is its
 * arity, and INSTANCE is shared.
 */
package com.selrabex.fotoaikeyboard.banner;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class UnitProviderLambda extends Lambda implements Function0 {
    public static final UnitProviderLambda INSTANCE = new UnitProviderLambda(0);

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public UnitProviderLambda(int i) {
        super(i);
    }
}
