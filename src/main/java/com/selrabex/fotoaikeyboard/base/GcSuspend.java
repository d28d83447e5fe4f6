/*
 * Coroutine body that asks the runtime to run garbage collection and finishes with Unit without
 * ever suspending. invoke builds a fresh instance through create, with arity 2 for scope and
 * continuation, and runs invokeSuspend at once. throwOnFailure rethrows if the resumed result
 * carries an exception, so no collection is requested in that case.
 */
package com.selrabex.fotoaikeyboard.base;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.ResultKt;

public final class GcSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public GcSuspend(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GcSuspend(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GcSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Runtime.getRuntime().gc();
        return Unit.INSTANCE;
    }
}
