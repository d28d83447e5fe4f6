package com.selrabex.fotoaikeyboard.coroutine2;

import com.selrabex.fotoaikeyboard.continuation.RestrictedContinuation;
import com.selrabex.fotoaikeyboard.coroutine.Continuation;
import com.selrabex.fotoaikeyboard.result.ResultKt;

/**
 * Continuation whose body only passes the resumed result through.
 */
public final class SuspendLambda extends RestrictedContinuation {
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return obj;
    }

    public SuspendLambda(Continuation continuation) {
        super(continuation);
    }
}
