/*
 * A no-argument function that does nothing and returns Unit; callers share the single INSTANCE
 * built with arity 0.
 */
package com.selrabex.fotoaikeyboard.diysound;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitLambda extends Lambda implements Function0 {
    public static final UnitLambda INSTANCE = new UnitLambda(0);

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }

    public UnitLambda(int arity) {
        super(arity);
    }
}
