/*
 * Supplies a new BillingManager each time it is invoked as a zero-argument Kotlin function; the
 * shared INSTANCE is built with arity 0.
 */
package com.selrabex.fotoaikeyboard.billing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BillingClientProvider extends Lambda implements Function0 {
    public static final BillingClientProvider INSTANCE = new BillingClientProvider(0);

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new BillingManager();
    }

    public BillingClientProvider(int arity) {
        super(arity);
    }
}
