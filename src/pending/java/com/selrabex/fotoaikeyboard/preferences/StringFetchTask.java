/*
 * Coroutine body that fetches a string from the owner's store, using the owner's default value and
 * the given key. create copies owner and key into a new instance for each continuation. invoke
 * builds that instance and runs its body straight away.
 */
package com.selrabex.fotoaikeyboard.preferences;

import com.selrabex.fotoaikeyboard.coroutines.Coroutines;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import com.selrabex.fotoaikeyboard.scope.CoroutineScopeType;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class StringFetchTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StringPreference owner;
    public final  String key;


    public StringFetchTask(StringPreference owner,String key, Continuation continuation) {
        super(2, continuation);
        this.owner=owner;
        this.key=key;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StringFetchTask(this.owner,this.key, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StringFetchTask) create((CoroutineScopeType) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the value passed to the body carries a failure, it is rethrown here before any read.
        Coroutines.throwOnFailure(obj);
        // The store's result is returned directly, so this body never suspends.
        return this.owner.store.getString(this.owner.defaultValue,key);
    }
}
