/*
 * Shared callback that unboxes its argument as a number and returns Unit; a non-Number argument
 * throws ClassCastException and null throws NullPointerException.
 */
package com.selrabex.fotoaikeyboard.mediapicker;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class IgnoreIntCallback extends Lambda implements Function1 {
    public static final IgnoreIntCallback INSTANCE = new IgnoreIntCallback(1);

    public IgnoreIntCallback(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object p1) {
        ((Number) p1).intValue();
        return Unit.INSTANCE;
    }
}
