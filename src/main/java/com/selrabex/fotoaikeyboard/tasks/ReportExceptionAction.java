/*
 * A coroutine lambda that prints a captured exception's stack trace, then runs a callback, and
 * returns Unit without suspending. invoke builds a fresh instance through create, which carries
 * over both the exception and the callback, and runs that instance's body straight away with Unit
 * as the resume value.
 */
package com.selrabex.fotoaikeyboard.tasks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.util.SharedUtils;

public final class ReportExceptionAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Exception $exception;
    public final Function0 $markerMethod;

    public ReportExceptionAction(Exception exception, Function0 callback, Continuation continuation) {
        super(2, continuation);
        this.$exception = exception;
        this.$markerMethod = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReportExceptionAction(this.$exception, this.$markerMethod, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ReportExceptionAction action = (ReportExceptionAction) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        SharedUtils.throwOnFailure(obj);
        // Printing comes first, so the trace is written even if the callback then throws.
        this.$exception.printStackTrace();
        this.$markerMethod.invoke();
        return Unit.INSTANCE;
    }
}
