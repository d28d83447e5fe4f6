/*
 * A one-argument Kotlin function that keeps its kind and the follow-up to run. invoke runs onDone
 * for whatever value arrives and returns Unit; it reads neither the result nor the kind, so every
 * kind behaves alike.
 */
package com.selrabex.fotoaikeyboard.paywall3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Answer of a purchase-data request, picked by kind. Kind 0: the paywall's plans request; once
 * the purchase data is in, onDone (showing the loaded plans) runs.
 */
public final class FetchResultCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final int kind;
    public final Function0 onDone;

    public FetchResultCallback(int kind, Function0 onDone) {
        super(1);
        this.kind = kind;
        this.onDone = onDone;
    }

    @Override
    public Unit invoke(Object result) {
        onDone.invoke();
        return Unit.INSTANCE;
    }
}
