/*
 * Zero-argument function that does nothing and returns Unit. A single shared instance is made in
 * the static initializer, so callers can reuse it instead of creating new ones.
 */
package com.selrabex.fotoaikeyboard.themedetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitLambdaNoArg extends Lambda implements Function0 {
    public static final UnitLambdaNoArg instance;

    static {
        // Arity 0 matches Function0.
        UnitLambdaNoArg unitLambdaNoArg = new UnitLambdaNoArg(0);
        instance = unitLambdaNoArg;
    }

    public UnitLambdaNoArg(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
