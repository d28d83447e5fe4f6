/*
 * Continuation that, when resumed, rethrows the exception of a failed result and otherwise returns
 * the resumed value unchanged as its own result.
 */
package com.selrabex.fotoaikeyboard.coroutine2;

import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

public final class SuspendLambda extends RestrictedContinuationImpl {
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return obj;
    }

    public SuspendLambda(Continuation continuation) {
        super(continuation);
    }
}
