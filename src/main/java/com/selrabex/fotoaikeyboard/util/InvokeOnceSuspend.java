/*
 * Coroutine body that runs a single action once and completes without suspending.
 * ChainedSuspendAction uses it to run its second action on the main dispatcher.
 */
package com.selrabex.fotoaikeyboard.util;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class InvokeOnceSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 action;

    public InvokeOnceSuspend(Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.action = function0;
    }

    /**
     * Returns a new instance that keeps the same action and is bound to the given continuation.
     */
    public final Continuation create(Object obj, Continuation continuation) {
        return new InvokeOnceSuspend(this.action, continuation);
    }

    /**
     * Runs the body of a fresh instance at once and returns Unit, because the body never suspends.
     */
    public final Object invoke(Object obj, Object obj2) {
        InvokeOnceSuspend invokeOnceSuspend = (InvokeOnceSuspend) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        invokeOnceSuspend.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown before the action runs.
        ResultKt.throwOnFailure(obj);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
