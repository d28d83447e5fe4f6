/*
 * A shared, stateless three-argument callback (INSTANCE) that takes price, duration and
 * trial-period strings, checks each one for null and returns Unit without using them.
 */
package com.selrabex.fotoaikeyboard.paywall3;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;

public final class OfferInfoCallback extends Lambda implements Function3 {
    public static final OfferInfoCallback INSTANCE = new OfferInfoCallback(3);

    public OfferInfoCallback(int r1) {
        super(r1);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String price = (String) obj;
        String duration = (String) obj2;
        String trialPeriod = (String) obj3;
        // A null argument throws here, before Unit is returned; a non-String argument has already
        // thrown ClassCastException at the casts above.
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(duration, "duration");
        Intrinsics.checkNotNullParameter(trialPeriod, "trialPeriod");
        return Unit.INSTANCE;
    }
}
