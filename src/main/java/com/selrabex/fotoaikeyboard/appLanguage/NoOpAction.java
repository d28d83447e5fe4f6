/*
 * No-argument function that does nothing and returns Unit, with one shared zero-arity instance,
 * EMPTY_ACTION, for callers needing an empty callback.
 */
package com.selrabex.fotoaikeyboard.appLanguage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction EMPTY_ACTION = new NoOpAction(0);

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public NoOpAction(int arity) {
        super(arity);
    }
}
