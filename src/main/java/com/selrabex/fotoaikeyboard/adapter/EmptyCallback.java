/*
 * A no-argument Kotlin function that does nothing and returns Unit; the shared INSTANCE serves
 * where a continuation is required but nothing should follow.
 */
package com.selrabex.fotoaikeyboard.adapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class EmptyCallback extends Lambda implements Function0 {
    public static final EmptyCallback INSTANCE = new EmptyCallback(0);

    public EmptyCallback(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
