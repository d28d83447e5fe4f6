/*
 * A one-shot coroutine body with the same shape as RunActionJob: it runs the stored no-argument
 * function once and completes with Unit. The job has no other state, so each continuation gets its
 * own copy through create, and invoke runs that copy's body at once.
 */
package com.selrabex.fotoaikeyboard.download;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RunCallbackJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 action;

    public RunCallbackJob(Function0 action, Continuation completion) {
        super(2, completion);
        this.action = action;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RunCallbackJob(this.action, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the fresh copy's body at once and returns Unit; nothing here suspends.
        RunCallbackJob job = (RunCallbackJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown before the action runs, so the action is skipped.
        ResultKt.throwOnFailure(obj);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
