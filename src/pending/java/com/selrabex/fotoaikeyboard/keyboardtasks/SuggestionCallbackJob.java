package com.selrabex.fotoaikeyboard.keyboardtasks;

import com.selrabex.fotoaikeyboard.result.ResultKt;
import com.selrabex.fotoaikeyboard.core.Unit;
import com.selrabex.fotoaikeyboard.lambdas.SuspendLambda;
import com.selrabex.fotoaikeyboard.continuation.Continuation;
import com.selrabex.fotoaikeyboard.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.scope.CoroutineScope;
import com.selrabex.fotoaikeyboard.functions.Function1;
import com.selrabex.fotoaikeyboard.functions.Function2;

public final class SuggestionCallbackJob extends SuspendLambda implements Function2 {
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
        this.callback.invoke(this.text);
        return Unit.INSTANCE;
    }
}
