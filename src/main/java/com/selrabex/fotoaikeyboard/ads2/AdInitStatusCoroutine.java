/*
 * Coroutine body that turns an ads SDK InitializationStatus into one boolean for a Kotlin
 * Function1 callback: true when the adapter status map has at least one entry, false when it is
 * empty. create copies the stored callback and status into a fresh instance bound to the given
 * continuation. invoke chains create and invokeSuspend, and invokeSuspend does the work and
 * returns Unit without suspending.
 */
package com.selrabex.fotoaikeyboard.ads2;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;

import java.util.Map;

public final class AdInitStatusCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InitializationStatus initializationStatus;
    public final Function1 callback;
    public AdInitStatusCoroutine(Function1 function1, InitializationStatus initializationStatus,
                                  Continuation completion) {
        // Arity 2 matches Function2, whose two arguments are the scope and the continuation.
        super(2, completion);
        this.initializationStatus = initializationStatus;
        this.callback = function1;
    }

    @Override

    public final Continuation create(Object obj,  Continuation continuation) {
        return new AdInitStatusCoroutine(this.callback, this.initializationStatus, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AdInitStatusCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
       // Rethrows a failure carried by the resumed value before any callback runs.
       ResultKt.throwOnFailure(obj);

        Function1 function1 = this.callback;
        // With a null callback nobody receives the result, so the status map is never read.
        if (function1 != null) {
            Map<String, AdapterStatus> statusMap = this.initializationStatus.getAdapterStatusMap();
            Intrinsics.checkNotNullExpressionValue(statusMap, "getAdapterStatusMap(...)");
            // A map with two adapters gives true, and an empty map gives false.
            function1.invoke(!statusMap.isEmpty());
        }

        return Unit.INSTANCE;
    }
}
