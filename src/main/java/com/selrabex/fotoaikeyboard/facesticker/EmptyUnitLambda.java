/*
 * A shared function with no arguments that does nothing and returns Unit, for calls that require a
 * callback where no action is wanted.
 */
package com.selrabex.fotoaikeyboard.facesticker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyUnitLambda
        extends Lambda
        implements Function0 {
    public static final EmptyUnitLambda INSTANCE = new EmptyUnitLambda(0);

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public EmptyUnitLambda(int arity) {
        super(arity);
    }
}
