/*
 * Same suspend-lambda shape as AppOpenDayLambda. create copies the preference and default onto a
 * new continuation, and invoke runs that copy immediately. invokeSuspend reads the long without
 * suspending and returns it boxed.
 */
package com.selrabex.fotoaikeyboard.prefs;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Coroutine body that reads the stored session count of the day (defaultValue if none). */
public final class SessionCountLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LongPreference preference;
    public final long defaultValue;

    public SessionCountLambda(LongPreference preference, long defaultValue, Continuation continuation) {
        super(2, continuation);
        this.preference = preference;
        this.defaultValue = defaultValue;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        return new SessionCountLambda(preference, defaultValue, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // A fresh copy per invoke keeps separate runs from sharing continuation state.
        return ((SessionCountLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows when resumed with a failure, before the read.
        ResultKt.throwOnFailure(result);
        // getLong throws ClassCastException if the key holds a value of another type.
        return preference.prefs.getLong(preference.key, defaultValue);
    }
}
