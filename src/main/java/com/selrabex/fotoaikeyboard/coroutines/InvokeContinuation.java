/*
 * Wraps a plain Function0 as a suspend lambda so it can be launched as a coroutine. Its body calls
 * the action once and returns Unit, without suspending.
 */
package com.selrabex.fotoaikeyboard.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class InvokeContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 action;

    public InvokeContinuation(final Function0 function0, final Continuation continuation) {
        super(2, continuation);
        this.action = function0;
    }

    @Override
    public final Continuation create(final Object context, final Continuation continuation) {
        // Each run gets a fresh instance carrying the same action, bound to the new continuation.
        return new InvokeContinuation(this.action, continuation);
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(final Object p1, final Object p2) {
        InvokeContinuation lambda = (InvokeContinuation) this.create(((CoroutineScope)p1), ((Continuation)p2));
        Unit unit = Unit.INSTANCE;
        // Runs the body right away in the caller's thread rather than scheduling it.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failed Result, this rethrows that exception, and the
        // action is skipped.
        ResultKt.throwOnFailure(value);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
