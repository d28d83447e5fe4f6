/*
 * A shared one-argument function that takes an Intent, rejects null, and otherwise leaves the
 * Intent untouched and returns Unit.
 */
package com.selrabex.fotoaikeyboard.background2;

import android.content.Intent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class IntentConfigurator extends Lambda
        implements Function1
{
    public static final IntentConfigurator INSTANCE = new IntentConfigurator(1);

    public IntentConfigurator(int arity)
    {
        super(arity);
    }

    @Override
    public final Object invoke(Object p1)
    {
        // A non-Intent argument fails the cast with a ClassCastException, and a null one makes the
        // check throw.
        Intrinsics.checkNotNullParameter((Intent) p1, "$this$null");
        return Unit.INSTANCE;
    }
}
