/*
 * A single shared one-argument Kotlin function that requires its argument to be a non-null List,
 * then ignores it and returns Unit.
 */
package com.selrabex.fotoaikeyboard.effects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ListIgnoringCallback extends Lambda implements Function1 {
    public static final ListIgnoringCallback INSTANCE = new ListIgnoringCallback(1);

    @Override
    public final Object invoke(Object obj) {
        // A null argument throws here, naming the parameter "it".
        Intrinsics.checkNotNullParameter((List) obj, "it");
        return Unit.INSTANCE;
    }

    public ListIgnoringCallback(int i) {
        super(i);
    }
}
