package com.selrabex.fotoaikeyboard.tasks;

import com.selrabex.fotoaikeyboard.functions.Callback0;
import com.selrabex.fotoaikeyboard.callbacks.Callback2;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineContinuation;
import com.selrabex.fotoaikeyboard.lambdas.SuspendLambdaBase;
import com.selrabex.fotoaikeyboard.runtime.UnitValue;
import com.selrabex.fotoaikeyboard.suspension.CoroutineStates;
import com.selrabex.fotoaikeyboard.util.SharedUtils;

/**
 * Coroutine body that prints the captured exception's stack trace and then runs the callback.
 * create() copies both captured values into a new instance for each continuation.
 */
public final class ReportExceptionAction extends SuspendLambdaBase implements Callback2 {
    public final Exception $exception;
    public final Callback0 $markerMethod;

    public ReportExceptionAction(Exception exception, Callback0 callback, CoroutineContinuation continuation) {
        super(2, continuation);
        this.$exception = exception;
        this.$markerMethod = callback;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
        return new ReportExceptionAction(this.$exception, this.$markerMethod, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke works on a fresh instance. It ignores what invokeSuspend returns and always
        // returns unit.
        ReportExceptionAction action = (ReportExceptionAction) create(scope, (CoroutineContinuation) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineStates.COROUTINE_SUSPENDED;
        SharedUtils.throwOnFailure(obj);
        // The trace is printed before the callback runs, so it still appears if the callback
        // throws.
        this.$exception.printStackTrace();
        this.$markerMethod.invoke();
        return UnitValue.INSTANCE;
    }
}
