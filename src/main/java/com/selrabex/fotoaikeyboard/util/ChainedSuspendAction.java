/*
 * Coroutine body that runs one action on the dispatcher that started it, then launches a new
 * coroutine on the main dispatcher to run a second action. TextUtils2.launchPair starts it on the
 * IO dispatcher, so the work flows from a background thread to the main thread. The body never
 * suspends.
 */
package com.selrabex.fotoaikeyboard.util;

import kotlin.Unit;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ChainedSuspendAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 first;
    public final Function0 second;

    public ChainedSuspendAction(Function0 function0, Function0 function02, Continuation continuation) {
        super(2, continuation);
        this.first = function0;
        this.second = function02;
    }

    /**
     * Makes a new instance with the same two actions, bound to the continuation supplied by the
     * coroutine machinery.
     */
    public final Continuation create(Object obj, Continuation continuation) {
        return new ChainedSuspendAction(this.first, this.second, continuation);
    }

    /**
     * Builds a fresh instance and runs its body directly. Because the body never suspends, Unit is
     * returned rather than the suspension marker.
     */
    public final Object invoke(Object obj, Object obj2) {
        ChainedSuspendAction chainedSuspendAction = (ChainedSuspendAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        chainedSuspendAction.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in on resumption is rethrown before either action runs.
        ResultKt.throwOnFailure(obj);
        // If the first action throws, the second is never launched.
        this.first.invoke();
        // The second action runs afterwards on the main dispatcher.
        CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), null, null, new InvokeOnceSuspend(this.second, null), 3);
        return Unit.INSTANCE;
    }
}
