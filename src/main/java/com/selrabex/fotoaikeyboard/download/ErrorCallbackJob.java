/*
 * A one-shot coroutine body that reports a failed download by calling the callback with "Failed"
 * and a null second argument. HttpDownloadJob launches it on mainScope when building or enqueueing
 * the request throws.
 */
package com.selrabex.fotoaikeyboard.download;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

public final class ErrorCallbackJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function2 callback;

    public ErrorCallbackJob(Function2 callback, Continuation completion) {
        super(2, completion);
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ErrorCallbackJob(this.callback, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh job bound to the given continuation and runs its body at once, returning
        // Unit.
        ErrorCallbackJob job = (ErrorCallbackJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the coroutine was resumed with one, so the callback is not
        // called in that case.
        ResultKt.throwOnFailure(obj);
        // The null second argument separates this from success reports, which pass a File.
        this.callback.invoke("Failed", null);
        return Unit.INSTANCE;
    }
}
