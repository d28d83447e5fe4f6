/*
 * A Kotlin suspend lambda that, when started in a coroutine scope, calls the stored Function0 once
 * and completes with Unit. It never suspends.
 */
package com.selrabex.fotoaikeyboard.instafont;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TaskInvokeContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 callback;

    public TaskInvokeContinuation(Function0 callback, Continuation completion) {
        super(2, completion);
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each start makes a fresh instance that shares the same callback. The scope argument is
        // dropped.
        return new TaskInvokeContinuation(callback, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Passes Unit as the resume value, so the body runs synchronously on the calling thread.
        return ((TaskInvokeContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failed Result, this rethrows before the callback
        // runs.
        ResultKt.throwOnFailure($result);
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
