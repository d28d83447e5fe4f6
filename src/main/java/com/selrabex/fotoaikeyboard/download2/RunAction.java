/*
 * Coroutine wrapper that runs one no-argument action and completes with Unit, so plain code can be
 * launched on a chosen scope. Its body matches RunTask line for line.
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

public final class RunAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 $action;

    public RunAction(Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.$action = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a new instance holding the same action.
        return new RunAction(this.$action, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RunAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The action's result is dropped; anything it throws propagates out of the coroutine.
        this.$action.invoke();
        return Unit.INSTANCE;
    }
}
