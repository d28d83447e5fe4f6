/*
 * Reads one string preference on a coroutine. invokeSuspend returns the data source's preferences
 * value under its preferenceKey, passing key as the second argument to getString. create copies
 * the data source and key into a fresh instance per continuation, and invoke runs that copy
 * immediately and returns its result.
 */
package com.selrabex.fotoaikeyboard.loader;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AvatarNameLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DataSource repository;
    public final String key;

    public AvatarNameLoader(DataSource dataSource, String key, Continuation continuation) {
        super(2, continuation);
        this.repository = dataSource;
        this.key = key;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return (Continuation) (new AvatarNameLoader(this.repository, this.key, continuation));
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The body never suspends, so the caller gets the string straight from this call.
        return ((AvatarNameLoader) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Rethrows a failure carried by the incoming result before preferences are read.
        ResultKt.throwOnFailure(result);

        return repository.preferences.getString(repository.preferenceKey, this.key);
    }
}
