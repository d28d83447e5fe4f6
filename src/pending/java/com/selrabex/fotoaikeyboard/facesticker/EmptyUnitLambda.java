package com.selrabex.fotoaikeyboard.facesticker;

import com.selrabex.fotoaikeyboard.core.UnitValue;
import com.selrabex.fotoaikeyboard.functions.NullaryFunction;
import com.selrabex.fotoaikeyboard.runtime.ArityLambda;

/**
 * Shared no-op callback that always returns unit; use INSTANCE rather than new instances.
 */
public final class EmptyUnitLambda
        extends ArityLambda
        implements NullaryFunction {
    public static final EmptyUnitLambda INSTANCE = new EmptyUnitLambda(0);

    @Override
    public final Object invoke() {
        return UnitValue.INSTANCE;
    }

    public EmptyUnitLambda(int arity) {
        super(arity);
    }
}
