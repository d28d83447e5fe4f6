/*
 * Has the same suspend-lambda shape as the read lambdas. create copies key and height onto a new
 * continuation, and invoke runs that copy at once. invokeSuspend writes through Prefs.put without
 * suspending and returns Unit.
 */
package com.selrabex.fotoaikeyboard.prefs;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine that stores the keyboard height just read (with its default) under its preference key,
 * so later reads find the value without falling back again.
 */
public final class SaveHeightTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String key;
    public final Object height;

    public SaveHeightTask(String key, Object height, Continuation continuation) {
        super(2, continuation);
        this.key = key;
        this.height = height;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        return new SaveHeightTask(key, height, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Each run gets its own copy from create, so one task can be started more than once.
        return ((SaveHeightTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows when resumed with a failure, so nothing is written in that case.
        ResultKt.throwOnFailure(result);
        // height is passed on exactly as given, boxed type included, to PreferenceStore2.write
        // through Prefs.
        Prefs.put(height, key);
        return Unit.INSTANCE;
    }
}
