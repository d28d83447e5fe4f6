/*
 * Holds the state for a suspended emit call on a flow collector. On resume it stores the incoming
 * result, flags the label and calls emit again with a null value, passing itself as the
 * continuation.
 */
package com.selrabex.fotoaikeyboard.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation extends ContinuationImpl {
    public final FlowCollector continuationOwner;
    public int label;
    public Object result;

    public EmitContinuation(FlowCollector collector, Continuation continuation) {
        super(continuation);
        this.continuationOwner = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumed call, so emit can tell it apart from a
        // first entry while the low bits keep the state.
        this.label |= Integer.MIN_VALUE;
        return this.continuationOwner.emit(null, this);
    }
}
