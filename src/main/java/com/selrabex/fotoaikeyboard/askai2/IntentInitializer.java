/*
 * A Function1 that, for kind 0, unboxes its argument as a Number and discards the value. Every
 * kind returns Unit, so invoking it has no other effect.
 */
package com.selrabex.fotoaikeyboard.askai2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class IntentInitializer extends Lambda implements Function1 {
    public static final IntentInitializer instance = new IntentInitializer(0);
    public final int kind;

    public IntentInitializer(int i) {
        super(1);
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                ((Number) obj).intValue();
                return unit;
            default:
                return unit;
        }
    }
}
