/*
 * Returns Unit and does nothing else. The constructor argument is not stored, so ZERO_ARG and
 * ONE_ARG behave alike, for example as the NoInternetDialog callback.
 */
package com.selrabex.fotoaikeyboard.callbacks4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpUnitFunction extends Lambda implements Function0 {
    public static final NoOpUnitFunction ZERO_ARG = new NoOpUnitFunction(0);
    public static final NoOpUnitFunction ONE_ARG = new NoOpUnitFunction(1);

    public NoOpUnitFunction(int arity) {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
