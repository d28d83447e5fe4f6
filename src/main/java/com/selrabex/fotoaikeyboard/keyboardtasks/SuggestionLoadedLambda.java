/*
 * Suspend lambda that finishes in one step without suspending. It rethrows a failed resume result
 * and runs RemoteConfigManager.ensureInitialized. It then hands the f_kv_suggestion_loaded string
 * id and the captured flag to o00oO0o.setFlagForResource and completes with Unit.
 */
package com.selrabex.fotoaikeyboard.keyboardtasks;

import com.facebook.o00oO0o;
import com.foto.ai.keyboard.R;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigManager;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

/**
 * Coroutine body that first calls RemoteConfigManager.fetchConfig and then passes the
 * f_kv_suggestion_loaded resource and flag to o00oO0o.setFlagForResource.
 */
public final class SuggestionLoadedLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean flag;

    public SuggestionLoadedLambda(boolean flag, Continuation continuation) {
        super(2, continuation);
        this.flag = flag;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        // Each start gets a fresh instance carrying the same flag, so one lambda object can be
        // launched more than once.
        return new SuggestionLoadedLambda(this.flag, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Builds that fresh instance and runs it at once with Unit as the resume value.
        return ((SuggestionLoadedLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        RemoteConfigManager.ensureInitialized();
        o00oO0o.setFlagForResource(R.string.f_kv_suggestion_loaded, this.flag);
        return Unit.INSTANCE;
    }
}
