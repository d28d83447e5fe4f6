package com.selrabex.fotoaikeyboard.coroutine2;

import com.selrabex.fotoaikeyboard.coroutine.ContextElement;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

public final class SuspendLambdaWithContext extends com.selrabex.fotoaikeyboard.continuation.BaseContinuation {
    /**
     * Same pass-through as SuspendLambda: a failure is rethrown and any other result is returned
     * as is.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }

    /**
     * The context element goes to the base continuation together with the completion.
     */
    public SuspendLambdaWithContext(Continuation completion, ContextElement elementFromContext) {
        super(completion, elementFromContext);
    }
}
