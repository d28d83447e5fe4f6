/*
 * Kotlin function of two arguments, an AdDataModel and a number, that does nothing with them and
 * returns Unit.
 */
package com.selrabex.fotoaikeyboard.ads2;

import com.selrabex.common.utilities.ads.model.AdDataModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class AdModelNoopFour extends Lambda implements Function2 {
    public static final AdModelNoopFour INSTANCE = new AdModelNoopFour(2);

    public AdModelNoopFour(int i) {
        super(i);
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        obj = (AdDataModel) obj;
        // A null or non-Number second argument throws here, because the cast and unboxing run
        // before Unit is returned.
        obj2 = ((Number) obj2).intValue();
        return Unit.INSTANCE;
    }
}
