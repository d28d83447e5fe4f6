/*
 * No-argument callback that does nothing and returns Unit; the constructor argument is the Lambda
 * arity, 0 for the shared instance.
 */
package com.selrabex.fotoaikeyboard.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DialogHost extends Lambda implements Function0 {
    public static final DialogHost instance = new DialogHost(0);

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public DialogHost(int i) {
        super(i);
    }
}
