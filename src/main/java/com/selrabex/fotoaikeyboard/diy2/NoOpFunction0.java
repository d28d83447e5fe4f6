package com.selrabex.fotoaikeyboard.diy2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared no-argument function that does nothing and returns {@link Unit#INSTANCE}.
 */
public final class NoOpFunction0 extends Lambda implements Function0 {
    /**
     * One shared instance, created with arity 0.
     */
    public static final NoOpFunction0 INSTANCE = new NoOpFunction0(0);

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }

    public NoOpFunction0(int arity) {
        super(arity);
    }
}
