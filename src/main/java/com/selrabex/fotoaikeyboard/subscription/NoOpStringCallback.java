/*
 * A shared one-argument callback that only checks that its String argument is non-null and returns
 * Unit, for callers that need a handler but ignore the value.
 */
package com.selrabex.fotoaikeyboard.subscription;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NoOpStringCallback extends Lambda implements Function1 {
    public static final NoOpStringCallback instance = new NoOpStringCallback(1);

    public NoOpStringCallback(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((String) obj, "it");
        return Unit.INSTANCE;
    }
}
