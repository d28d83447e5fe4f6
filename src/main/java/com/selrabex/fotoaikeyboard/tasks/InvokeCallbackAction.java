/*
 * Wraps a no-argument callback as a two-argument suspend lambda that runs the callback once and
 * returns Unit without suspending. create copies the callback into a new instance bound to the
 * given continuation. invoke uses that copy and runs its body at once, with Unit as the resume
 * value.
 */
package com.selrabex.fotoaikeyboard.tasks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.util.SharedUtils;

public final class InvokeCallbackAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 $markerMethod;

    public InvokeCallbackAction(Function0 callback, Continuation continuation) {
        super(2, continuation);
        this.$markerMethod = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InvokeCallbackAction(this.$markerMethod, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        InvokeCallbackAction action = (InvokeCallbackAction) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value passes through SharedUtils.throwOnFailure before the callback runs.
        SharedUtils.throwOnFailure(obj);
        this.$markerMethod.invoke();
        return Unit.INSTANCE;
    }
}
