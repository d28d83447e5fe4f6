/*
 * Continuation with an explicit coroutine context supplied by the caller. On resume it rethrows a
 * failed result's exception and otherwise returns the value unchanged.
 */
package com.selrabex.fotoaikeyboard.coroutine2;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

public final class SuspendLambdaWithContext extends ContinuationImpl {
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }

    public SuspendLambdaWithContext(Continuation completion, CoroutineContext elementFromContext) {
        super(completion, elementFromContext);
    }
}
