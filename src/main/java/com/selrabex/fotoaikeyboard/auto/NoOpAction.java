/*
 * A Function0 that does nothing and returns Unit. INSTANCE is one shared object built with arity 0
 * for places needing an empty callback.
 */
package com.selrabex.fotoaikeyboard.auto;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NoOpAction extends Lambda implements Function0 {
    public final static NoOpAction INSTANCE;

    static {
        INSTANCE = new NoOpAction(0);
    }

    public NoOpAction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
