/*
 * Casts its single argument to String, runs Kotlin's non-null parameter check on it and returns
 * Unit, giving a shared do-nothing callback that KeyboardCallbacks uses by default.
 */
package com.selrabex.fotoaikeyboard.defaults;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StringNullCheck extends Lambda implements Function1 {
    public static final StringNullCheck INSTANCE = new StringNullCheck(1);

    @Override
    public final Object invoke(Object p1) {
        String it = (String) p1;
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    public StringNullCheck(int arity) {
        super(arity);
    }
}
