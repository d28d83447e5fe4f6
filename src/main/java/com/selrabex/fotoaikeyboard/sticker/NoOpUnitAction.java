/*
 * A zero-argument function that does nothing and returns Unit; the shared instance is passed where
 * a callback is required but no action is wanted.
 */
package com.selrabex.fotoaikeyboard.sticker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpUnitAction extends Lambda implements Function0 {
    public static final NoOpUnitAction instance = new NoOpUnitAction(0);

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public NoOpUnitAction(int arity) {
        super(arity);
    }
}
