/*
 * Coroutine body that stores true under prefKey in PrefStore the first time it runs for that key.
 * It has no suspension points, so invoke creates a new instance and runs it to completion in a
 * single call.
 */
package com.selrabex.fotoaikeyboard.ui.chat;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.prefs.PrefStore;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

import java.util.LinkedHashMap;

public final class ChatFlagJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String prefKey;

    public ChatFlagJob(String str, Continuation continuation) {
        super(2, continuation);
        this.prefKey = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ChatFlagJob(this.prefKey, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ChatFlagJob flagJob = (ChatFlagJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        flagJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure.
        ResultKt.throwOnFailure(obj);
        LinkedHashMap cache = PrefStore.cache;
        // Store the flag once, only if it is not set yet
        if (!((Boolean) PrefStore.get(Boolean.FALSE, this.prefKey)).booleanValue()) {
            // When ChatBlinkJob is given the same key, this stored value makes it post the bounce
            // task instead of the blink.
            PrefStore.put(true, this.prefKey);
        }
        return Unit.INSTANCE;
    }
}
