/*
 * Reports an exception from reading the SymSpell dictionary as a coroutine body. It logs the error
 * when debugging is on and always hands it to SuggestionGlobals.logError. create stores the scope
 * it receives in L$0 on the new instance, and invokeSuspend later reads that scope back to put its
 * class name in the report.
 */
package com.selrabex.fotoaikeyboard.prediction;

import android.util.Log;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

public final class SymSpellErrorLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Exception $error;
    /**
     * Set only by create; invokeSuspend casts it to CoroutineScope and dereferences it, so the
     * body must run on an instance made by create.
     */
    public Object L$0;

    public SymSpellErrorLogger(Exception exc, Continuation continuation) {
        super(2, continuation);
        this.$error = exc;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SymSpellErrorLogger symSpellErrorLogger = new SymSpellErrorLogger(this.$error, continuation);
        symSpellErrorLogger.L$0 = obj;
        return symSpellErrorLogger;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SymSpellErrorLogger symSpellErrorLogger = (SymSpellErrorLogger) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        symSpellErrorLogger.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        String str = "Error 1 : " + this.$error;
        if (SuggestionGlobals.debugLog) {
            Log.e("AppName", str);
        }
        // logError does nothing unless a crash listener is set, so without one only the debug log
        // records the error.
        SuggestionGlobals.logError("TAG_1", coroutineScope.getClass().getSimpleName(), "readDictionarySymSpell", this.$error);
        return Unit.INSTANCE;
    }
}
