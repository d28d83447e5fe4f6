/*
 * Delivers one string to a one-argument callback from inside a coroutine. TextBeforeCursorJob
 * launches it on CoroutineScopes.mainScope. The callback therefore receives its text on that scope
 * after the reading work has finished, and the text is an empty string when reading failed.
 */
package com.selrabex.fotoaikeyboard.keyboardtasks;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SuggestionCallbackJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final String text;

    public SuggestionCallbackJob(Function1 function1, String str,
                                 Continuation continuation) {
        super(2, continuation);
        this.callback = function1;
        this.text = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SuggestionCallbackJob(this.callback, this.text, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SuggestionCallbackJob) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The callback's return value is dropped. An exception it throws is not caught here and
        // ends this coroutine.
        this.callback.invoke(this.text);
        return Unit.INSTANCE;
    }
}
