/*
 * Runs a captured Function0 as the body of a coroutine: invoke builds a fresh instance through
 * create and runs invokeSuspend, which calls the action once and returns Unit without ever
 * suspending. The body is the same as PrefsInitCoroutine's.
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

public final class ShareLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 action;

    public ShareLaunchCoroutine(Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.action = function0;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        // Each new continuation gets its own instance, but all of them share the one action
        // object.
        return new ShareLaunchCoroutine(action, continuation);
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return ((ShareLaunchCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so the action does not run in that case.
        ResultKt.throwOnFailure(obj);
        // Exceptions from the action propagate to the launching scope; whatever it returns is
        // discarded.
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
