package com.selrabex.fotoaikeyboard.keyboardtasks;

import com.facebook.o00oO0o;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.coroutine.Continuation;
import com.selrabex.fotoaikeyboard.coroutine2.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.firebase.RemoteConfigManager;
import com.selrabex.fotoaikeyboard.functions.Function2;
import com.selrabex.fotoaikeyboard.lambda.SuspendLambda;
import com.selrabex.fotoaikeyboard.result.ResultKt;
import com.selrabex.fotoaikeyboard.scope.CoroutineScope;
import com.selrabex.fotoaikeyboard.unit.Unit;

/**
 * Coroutine body that first calls RemoteConfigManager.fetchConfig and then passes the
 * f_kv_suggestion_loaded resource and flag to o00oO0o.OooO0oo.
 */
public final class SuggestionLoadedLambda extends SuspendLambda implements Function2 {
    public final boolean flag;

    public SuggestionLoadedLambda(boolean flag, Continuation continuation) {
        super(2, continuation);
        this.flag = flag;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new SuggestionLoadedLambda(this.flag, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((SuggestionLoadedLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before either call runs. The body never suspends.
        ResultKt.throwOnFailure(result);
        RemoteConfigManager.fetchConfig();
        o00oO0o.OooO0oo(R.string.f_kv_suggestion_loaded, this.flag);
        return Unit.INSTANCE;
    }
}
