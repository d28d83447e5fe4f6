/*
 * A coroutine body that only calls its callback with Boolean.TRUE. StickerDbUpdateCoroutine
 * launches it on CoroutineScopes.ioScope after its database statement commits, so the callback
 * runs from that scope rather than from the caller's.
 */
package com.selrabex.fotoaikeyboard.facesticker4;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NotifyCallbackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;

    public NotifyCallbackCoroutine(Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.callback = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is dropped because the body needs only the callback, which every copy
        // shares.
        return new NotifyCallbackCoroutine(callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NotifyCallbackCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // TRUE is the only value ever passed, so the callback signals completion and carries no
        // other result.
        callback.invoke(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
