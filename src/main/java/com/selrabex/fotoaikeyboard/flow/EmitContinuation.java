/*
 * Holds the suspended state of IndexingEmitter.emit; when resumed it stores the result, marks
 * labels and calls emit again with itself.
 */
package com.selrabex.fotoaikeyboard.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;

    public int labels;

    public final IndexingEmitter owner;

    public EmitContinuation(IndexingEmitter indexingEmitter, Continuation completion) {
        super(completion);
        this.owner = indexingEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and leaves the lower label bits as they were.
        this.labels |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }

}
