/*
 * Wraps a no-argument Function0 as a coroutine body so it can be launched in a scope. invoke
 * chains create, which makes a fresh instance carrying the same action for the new continuation,
 * with invokeSuspend, which calls the action once and completes without suspending.
 */
package com.selrabex.fotoaikeyboard.share;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PrefsInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 action;

    public PrefsInitCoroutine(Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.action = function0;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        return new PrefsInitCoroutine(this.action, continuation);
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return ((PrefsInitCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the action runs.
        ResultKt.throwOnFailure(obj);
        // Exceptions from the action propagate out of the coroutine unchanged; its return value is
        // dropped.
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
