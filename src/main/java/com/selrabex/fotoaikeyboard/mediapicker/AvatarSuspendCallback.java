/*
 * Coroutine body that, when run, calls its Function1 once with null and completes with Unit
 * without suspending.
 */
package com.selrabex.fotoaikeyboard.mediapicker;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class AvatarSuspendCallback extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;

    /**
     * Arity 2 matches the (scope, continuation) pair that invoke receives.
     */
    public AvatarSuspendCallback(Function1 callback, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh instance carrying the same callback, so one object can be
        // started more than once.
        return new AvatarSuspendCallback(callback, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a CoroutineScope, or the cast throws before the callback runs.
        return ((AvatarSuspendCallback) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, that failure is rethrown here and the
        // callback is skipped.
        ResultKt.throwOnFailure(result);

        callback.invoke(null);
        return Unit.INSTANCE;
    }
}
