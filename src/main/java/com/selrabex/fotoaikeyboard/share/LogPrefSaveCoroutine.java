/*
 * Sends a preference key and the string form of its value to o00oO0o.setUserProperty from inside a
 * coroutine. The body matches LogPrefLoadCoroutine step for step and runs to completion without
 * suspending.
 */
package com.selrabex.fotoaikeyboard.share;

import com.facebook.o00oO0o;
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigManager;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine that passes a preference save (key and stringified value) to o00oO0o.setUserProperty.
 */
public final class LogPrefSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String key;
    public final Object value;

    public LogPrefSaveCoroutine(String str, Object obj, Continuation continuation) {
        super(2, continuation);
        this.key = str;
        this.value = obj;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        // The scope argument is unused; key and value are carried over so each new continuation
        // gets its own instance with the same data.
        return new LogPrefSaveCoroutine(key, value, continuation);
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return ((LogPrefSaveCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so nothing is reported in that case.
        ResultKt.throwOnFailure(obj);
        RemoteConfigManager.getInstance();
        // A null value is sent as the text "null"; a Float 1.5 becomes "1.5".
        o00oO0o.setUserProperty(key, String.valueOf(value));
        return Unit.INSTANCE;
    }
}
