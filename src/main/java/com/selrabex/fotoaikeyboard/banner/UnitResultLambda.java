/*
 * A stateless Kotlin Function0 returning Unit, passed as the size-tracking callback by
 * NativeAdListener; the 0 passed to Lambda is its arity.
 */
package com.selrabex.fotoaikeyboard.banner;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class UnitResultLambda extends Lambda implements Function0 {
    public static final UnitResultLambda INSTANCE = new UnitResultLambda(0);

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public UnitResultLambda(int i) {
        super(i);
    }
}
