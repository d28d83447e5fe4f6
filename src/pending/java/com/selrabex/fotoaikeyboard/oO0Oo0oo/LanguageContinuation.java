/*
 * Stores the suspended state of LanguageViewModel.collect, keeping the language model, callback
 * and collector across the suspension. When resumed it records the result, sets the sign bit of
 * labels and re-enters collect with two null arguments and itself.
 */
package com.selrabex.fotoaikeyboard.oO0Oo0oo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import com.selrabex.fotoaikeyboard.languages.KeyboardLanguageDataModel;

public final class LanguageContinuation extends ContinuationImpl {
    public KeyboardLanguageDataModel languageModel;
    public Runnable callback;
    public LanguageViewModel collector;
    public Object result;
    public int labels;
    public final LanguageViewModel owner;

    public LanguageContinuation(LanguageViewModel viewModel, Continuation completion) {
        super(completion);
        this.owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labels |= Integer.MIN_VALUE;
        return this.owner.collect(null, null, this);
    }
}
