/*
 * A one-shot coroutine body that logs a stored exception and then runs a no-argument error
 * handler. The job keeps no other state: create copies the exception and the handler into a new
 * instance for each continuation, and invoke runs that copy's body at once.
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

public final class ErrorReportJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Exception error;
    public final Function0 onError;

    public ErrorReportJob(Exception error, Function0 onError, Continuation completion) {
        super(2, completion);
        this.error = error;
        this.onError = onError;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ErrorReportJob(this.error, this.onError, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ErrorReportJob job = (ErrorReportJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The marker value is read but never returned, since the body never suspends.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The trace is printed before onError runs, so it is logged even if the handler throws.
        this.error.printStackTrace();
        this.onError.invoke();
        return Unit.INSTANCE;
    }
}
