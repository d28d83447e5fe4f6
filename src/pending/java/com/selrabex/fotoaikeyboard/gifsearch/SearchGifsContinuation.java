/*
 * Continuation state for GifRepository.searchGifs. Across suspension it holds the repository,
 * context, a flag, a long, the page-load listener and the resumed result. invokeSuspend re-enters
 * searchGifs with null, false and zero for every argument and passes this continuation. The resume
 * marker goes into state, which is separate from label.
 */
package com.selrabex.fotoaikeyboard.gifsearch;

import android.content.Context;

import com.selrabex.fotoaikeyboard.callback.GifPageLoadListener;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SearchGifsContinuation extends ContinuationImpl {
    public GifRepository repository;
    public Context context;
    public boolean savedFlag;
    public int label;
    public long savedValue;
    public Object result;
    public int state;
    public GifPageLoadListener listener;
    public final GifRepository this$0;

    public SearchGifsContinuation(GifRepository gifRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = gifRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend call
        this.state |= Integer.MIN_VALUE;
        return this.this$0.searchGifs(null, null, null, false, 0L, null, 0, null, this);
    }
}
