/*
 * Kotlin one-argument callback that takes a Boolean and discards it, returning Unit; the two
 * shared instances differ only in variant and behave the same.
 */
package com.selrabex.fotoaikeyboard.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AdStore extends Lambda implements Function1 {
    public static final AdStore ignoreFirst = new AdStore(0);
    public static final AdStore ignoreSecond = new AdStore(1);
    public final int variant;

    public AdStore(int i) {
        super(1);
        this.variant = i;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        // Unboxing throws NullPointerException on null and ClassCastException on a non-Boolean, in
        // either case.
        int i = this.variant;
        switch (i) {
            case 0:
                ((Boolean) value).booleanValue();
                return unit;
            default:
                ((Boolean) value).booleanValue();
                return unit;
        }
    }
}
