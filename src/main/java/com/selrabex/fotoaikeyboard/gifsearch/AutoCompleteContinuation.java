/*
 * Continuation state for GifRepository.fetchAutoCompletion. Its fields hold the repository,
 * context, a saved long and the resumed result across suspension. invokeSuspend re-enters
 * fetchAutoCompletion with null and zero arguments and this continuation, so on resumption the
 * state travels only in these fields.
 */
package com.selrabex.fotoaikeyboard.gifsearch;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class AutoCompleteContinuation extends ContinuationImpl {
    public GifRepository repository;
    public Context context;
    public Object result;
    public int label;
    public long savedValue;
    public final GifRepository this$0;

    public AutoCompleteContinuation(GifRepository gifRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = gifRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend call
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchAutoCompletion(null, null, null, 0L, this);
    }
}
