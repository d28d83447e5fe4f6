/*
 * Has the shape of a Kotlin suspend lambda. create copies the captured preference and default onto
 * a new instance bound to the given continuation, and invoke runs that copy at once. invokeSuspend
 * reads the value without ever suspending and returns it boxed.
 */
package com.selrabex.fotoaikeyboard.prefs;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Coroutine body that reads the stored count of days the app was opened (defaultValue if none). */
public final class AppOpenDayLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StringPreference preference;
    public final int defaultValue;

    public AppOpenDayLambda(StringPreference preference, int defaultValue, Continuation continuation) {
        super(2, continuation);
        this.preference = preference;
        this.defaultValue = defaultValue;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        return new AppOpenDayLambda(preference, defaultValue, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Each invoke works on a fresh copy from create, so one instance can be started many times
        // without those runs sharing continuation state.
        return ((AppOpenDayLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows when the coroutine was resumed with a failure, before any read happens.
        ResultKt.throwOnFailure(result);
        // SharedPreferences.getInt throws ClassCastException if the key holds a value of another
        // type.
        return preference.prefs.getInt(preference.key, defaultValue);
    }
}
