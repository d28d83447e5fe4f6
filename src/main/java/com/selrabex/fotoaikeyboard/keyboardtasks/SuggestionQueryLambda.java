/*
 * Suspend lambda that, in a single step, passes inputWord, a new SuggestionResultHandler and block
 * to WordManipulation.getResultFromInputWordIndic. It completes with Unit as soon as that call
 * returns. Results therefore reach the callback only through the handler, never through this
 * coroutine's return value.
 */
package com.selrabex.fotoaikeyboard.keyboardtasks;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import com.selrabex.wordmanipulatelibs.WordManipulation;

/**
 * Coroutine body that asks wordManipulation for Indic results for inputWord. Callback is wrapped
 * in a SuggestionResultHandler, so each result is relaunched in mainScope before it reaches the
 * callback.
 */
public final class SuggestionQueryLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WordManipulation wordManipulation;
    public final String inputWord;
    public final Function2 block;
    public final Function5 callback;

    public SuggestionQueryLambda(WordManipulation wordManipulation, String inputWord, Function2 block, Function5 callback, Continuation continuation) {
        super(2, continuation);
        this.wordManipulation = wordManipulation;
        this.inputWord = inputWord;
        this.block = block;
        this.callback = callback;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        // Copies all four captured fields into a new instance bound to the given continuation, so
        // repeated launches never share a state object.
        return new SuggestionQueryLambda(this.wordManipulation, this.inputWord, this.block, this.callback, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((SuggestionQueryLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the coroutine was resumed with a failure, before any query starts.
        ResultKt.throwOnFailure(result);
        SuggestionResultHandler resultHandler = new SuggestionResultHandler(this.callback);
        Function2 block = this.block;
        // A new handler is built on each run, while block is passed through unchanged.
        this.wordManipulation.getResultFromInputWordIndic(this.inputWord, resultHandler, block);
        return Unit.INSTANCE;
    }
}
