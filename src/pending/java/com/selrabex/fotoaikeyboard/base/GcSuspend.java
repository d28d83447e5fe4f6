package com.selrabex.fotoaikeyboard.base;

import com.selrabex.fotoaikeyboard.coroutine.Continuation;
import com.selrabex.fotoaikeyboard.coroutine2.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.functions.Function22;
import com.selrabex.fotoaikeyboard.lambdas.SuspendLambda;
import com.selrabex.fotoaikeyboard.lang.Unit;
import com.selrabex.fotoaikeyboard.results.ResultKt;

/**
 * Coroutine body that only requests a garbage collection.
 */
public final class GcSuspend extends SuspendLambda implements Function22 {

    public GcSuspend(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // This always passes arity 2, whatever value the constructor got.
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
        // This is only a hint to the VM and does not guarantee a collection.
        Runtime.getRuntime().gc();
        return Unit.INSTANCE;
    }
}
