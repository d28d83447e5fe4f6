/*
 * A stateless no-argument Kotlin function whose invoke does nothing and returns Unit; INSTANCE is
 * a shared instance built with arity 0.
 */
package com.selrabex.fotoaikeyboard.banner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitInvoker extends Lambda implements Function0 {
    public final static UnitInvoker INSTANCE = new UnitInvoker(0);

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public UnitInvoker(int i) {
        super(i);
    }
}
