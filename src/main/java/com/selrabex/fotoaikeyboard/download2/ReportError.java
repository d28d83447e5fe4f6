/*
 * Coroutine body that prints a stored exception's stack trace and then runs a no-argument action,
 * in that order, so the trace is printed even if the action throws. Both steps run on the thread
 * of whatever scope launches it.
 */
package com.selrabex.fotoaikeyboard.download2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReportError extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Exception $error;
    public final Function0 $action;

    public ReportError(Exception exc, Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.$error = exc;
        this.$action = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a new instance holding the same error and action.
        return new ReportError(this.$error, this.$action, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReportError) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.$error.printStackTrace();
        // The action's return value is discarded; the coroutine completes with Unit unless the
        // action throws.
        this.$action.invoke();
        return Unit.INSTANCE;
    }
}
