package com.selrabex.fotoaikeyboard.adapter;

import com.selrabex.fotoaikeyboard.functions.Function0;
import com.selrabex.fotoaikeyboard.internal.LambdaBase;
import com.selrabex.fotoaikeyboard.lang.Unit;

/**
 * A shared no-op callback. It returns Unit and has no side effects.
 */
public final class EmptyCallback extends LambdaBase implements Function0 {
    public static final EmptyCallback INSTANCE = new EmptyCallback(0);

    public EmptyCallback(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
