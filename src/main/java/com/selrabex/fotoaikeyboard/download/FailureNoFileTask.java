/*
 * Reports a failure that has no file attached: running the coroutine body calls the stored
 * two-argument callback with "Failed" and null, then returns Unit. create builds a fresh copy that
 * keeps the same callback and is bound to the given continuation. invoke uses that copy to run
 * invokeSuspend once, straight through.
 */
package com.selrabex.fotoaikeyboard.download;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FailureNoFileTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function2 callback;

    public FailureNoFileTask(Function2 function2, Continuation probe) {
        super(2, probe);
        this.callback = function2;
    }

    @Override
    public final Continuation create(Object obj, Continuation probe) {
        return new FailureNoFileTask(callback, probe);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FailureNoFileTask task = (FailureNoFileTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failed Result, so the callback is then never called.
        ResultKt.throwOnFailure(obj);
        callback.invoke("Failed", null);
        return Unit.INSTANCE;
    }
}
