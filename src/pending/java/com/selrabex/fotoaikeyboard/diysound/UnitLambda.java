package com.selrabex.fotoaikeyboard.diysound;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.selrabex.fotoaikeyboard.runtime.LambdaBase;

/**
 * A shared function with no arguments that does nothing and returns Unit.
 */
public final class UnitLambda extends LambdaBase implements Function0 {
    public static final UnitLambda INSTANCE = new UnitLambda(0);

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }

    public UnitLambda(int arity) {
        super(arity);
    }
}
