/*
 * Continuation object for a suspended emit on a downstream FlowCollector. When resumed,
 * invokeSuspend stores the resume value in result, flags label, and calls emit again with a null
 * value and itself, so emit can pick up its saved state.
 */
package com.selrabex.fotoaikeyboard.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowContinuation extends ContinuationImpl {
    public int label;
    public final FlowCollector mFlow;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering emit.
        this.label |= Integer.MIN_VALUE;
        // Whatever emit returns, including a suspension marker, is handed straight back to the
        // coroutine machinery.
        return this.mFlow.emit(null, this);
    }

    public FlowContinuation(FlowCollector downFlow, Continuation completion) {
        super(completion);
        this.mFlow = downFlow;
    }
}
