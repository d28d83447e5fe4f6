package com.selrabex.fotoaikeyboard.tasks;

import com.selrabex.fotoaikeyboard.functions.Callback0;
import com.selrabex.fotoaikeyboard.callbacks.Callback2;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineContinuation;
import com.selrabex.fotoaikeyboard.lambdas.SuspendLambdaBase;
import com.selrabex.fotoaikeyboard.runtime.UnitValue;
import com.selrabex.fotoaikeyboard.suspension.CoroutineStates;
import com.selrabex.fotoaikeyboard.util.SharedUtils;

/**
 * Coroutine body whose only work is to run the captured callback. create() passes the same
 * callback to a new instance for each continuation.
 */
public final class InvokeCallbackAction extends SuspendLambdaBase implements Callback2 {
    public final Callback0 $markerMethod;

    public InvokeCallbackAction(Callback0 callback, CoroutineContinuation continuation) {
        super(2, continuation);
        this.$markerMethod = callback;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
        return new InvokeCallbackAction(this.$markerMethod, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke works on a fresh instance. It ignores what invokeSuspend returns and always
        // returns unit.
        InvokeCallbackAction action = (InvokeCallbackAction) create(scope, (CoroutineContinuation) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineStates.COROUTINE_SUSPENDED;
        // The incoming result goes through throwOnFailure before the callback runs.
        SharedUtils.throwOnFailure(obj);
        this.$markerMethod.invoke();
        return UnitValue.INSTANCE;
    }
}
