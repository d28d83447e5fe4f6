/*
 * Coroutine body that reports a caught exception. On each run it prints the stored exception's
 * stack trace, then runs the no-argument error handler.
 */
package com.selrabex.fotoaikeyboard.assetsync;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ErrorCallback extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Exception $it;
    public final Function0 $onError;

    public ErrorCallback(Exception exc, Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.$it = exc;
        this.$onError = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ErrorCallback(this.$it, this.$onError, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The body never suspends, so the handler has already run when Unit is returned here.
        ErrorCallback errorCallback = (ErrorCallback) create(obj, (Continuation) continuation);
        errorCallback.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended_result = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The trace is printed before the handler runs. An exception thrown by the handler passes
        // out of invokeSuspend to the code that started this coroutine.
        this.$it.printStackTrace();
        this.$onError.invoke();
        return Unit.INSTANCE;
    }
}
