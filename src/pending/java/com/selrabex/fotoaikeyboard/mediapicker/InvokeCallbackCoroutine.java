package com.selrabex.fotoaikeyboard.mediapicker;

import com.selrabex.fotoaikeyboard.o00o0O00.ResultKt;
import com.selrabex.fotoaikeyboard.o0oOoOOO.Unit;
import com.selrabex.fotoaikeyboard.o0oOoo.SuspendLambda;
import com.selrabex.fotoaikeyboard.coroutine.Continuation;
import com.selrabex.fotoaikeyboard.coroutine2.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.o0oo0.CoroutineScope;
import com.selrabex.fotoaikeyboard.o0oo0000.Function2;
import com.selrabex.fotoaikeyboard.o0oo0000.Function1;

/**
 * Coroutine body that calls callback once with null and completes without suspending.
 * LoadSourceImageCoroutine launches it to report failure.
 */
public final class InvokeCallbackCoroutine extends SuspendLambda implements Function2 {
    public final Function1 callback;

    public InvokeCallbackCoroutine(Function1 callback, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The receiver object is ignored. Each launch gets a fresh instance that carries the same
        // callback.
        return new InvokeCallbackCoroutine(callback, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((InvokeCallbackCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.HISPj7KHQ7);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.OooOoo(result);

        // Null is the only value passed, so the callback must accept it.
        callback.invoke(null);
        return Unit.HISPj7KHQ7;
    }
}
