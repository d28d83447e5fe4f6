/*
 * Wraps a no-argument action in a Kotlin Lambda for places that expect Function0; invoking it runs
 * the action and returns Unit, whatever index was given.
 */
package com.selrabex.fotoaikeyboard.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * One ad outcome callback (index 1 failed, 2 done, 3 skipped) that carries on with the wrapped
 * action whichever way the ad ended.
 */
public final class IndexedClickHandler extends Lambda implements Function0 {
    public final Function0 action;

    public IndexedClickHandler(int index, Function0 action) {
        // The 0 passed to super is the lambda's arity: it takes no parameters.
        super(0);
        this.action = action;
    }

    @Override
    public final Object invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }
}
