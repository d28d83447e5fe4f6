/*
 * Finishes a SymSpell load as a coroutine body. It marks the engine's SymSpell data as loaded,
 * clears its isProcessRunning flag, notifies the engine's DataLoadedListener if one is set, and
 * logs the total elapsed time. The start time is captured at construction and carried into the
 * copy that create makes, so the timing covers everything since the caller recorded it.
 */
package com.selrabex.fotoaikeyboard.prediction;

import android.util.Log;

import kotlin.ResultKt;
import com.selrabex.fotoaikeyboard.listener.DataLoadedListener;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import com.selrabex.wordmanipulatelibs.WordManipulation;

public final class SymSpellLoadCompletion extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WordManipulation this$0;
    public final long $startTime;

    public SymSpellLoadCompletion(WordManipulation wordManipulation, long j, Continuation continuation) {
        super(2, continuation);
        this.this$0 = wordManipulation;
        this.$startTime = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SymSpellLoadCompletion(this.this$0, this.$startTime, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SymSpellLoadCompletion symSpellLoadCompletion = (SymSpellLoadCompletion) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        symSpellLoadCompletion.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Both flags are updated before the listener runs, so onLoadFinished already sees the data
        // marked loaded and no process running.
        this.this$0.mSymspellIsLoaded = true;
        this.this$0.isProcessRunning = false;
        // Without a listener the flags are still set and the time is still logged.
        if (this.this$0.mDataLoadedListener != null) {
            DataLoadedListener dataLoadedListener = this.this$0.mDataLoadedListener;
            dataLoadedListener.onLoadFinished();
        }
        StringBuilder sb = new StringBuilder();
        sb.append("----------- Total Time count : ");
        long jCurrentTimeMillis = System.currentTimeMillis();
        long j = this.$startTime;
        // Whole seconds by integer division: start 10,000 and now 14,700 gives 4.
        sb.append((jCurrentTimeMillis - j) / 1000);
        sb.append(" Seconds");
        String string = sb.toString();
        if (SuggestionGlobals.debugLog) {
            Log.e("AppName", string);
        }
        return Unit.INSTANCE;
    }
}
