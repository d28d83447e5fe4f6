/*
 * Shared do-nothing Boolean callback: invoke unboxes its argument, so a non-Boolean throws
 * ClassCastException and null throws NullPointerException, then returns Unit.
 */
package com.selrabex.fotoaikeyboard.paywall;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpCallback extends Lambda implements Function1 {
    public static final NoOpCallback INSTANCE = new NoOpCallback(1);

    public NoOpCallback(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return Unit.INSTANCE;
    }
}
