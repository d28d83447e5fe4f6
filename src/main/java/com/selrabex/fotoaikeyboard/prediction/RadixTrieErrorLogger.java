/*
 * Reports an exception raised while reading the dictionary radix trie. The instance carries the
 * exception, a reference holder and the WordManipulation instance; create copies them into a new
 * instance and records the scope it was launched in. invokeSuspend passes the scope's class name
 * and the operation name to SuggestionGlobals.logError. Only when SuggestionGlobals.debugLog is
 * set does it also write an Android error log line with more detail.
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
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.wordmanipulatelibs.WordManipulation;

public final class RadixTrieErrorLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final Exception error;
    public final Ref.ObjectRef holder;
    public final WordManipulation wordManipulation;

    public RadixTrieErrorLogger(Exception exception, Ref.ObjectRef adHolder, WordManipulation wordManipulation, Continuation continuation) {
        super(2, continuation);
        this.error = exception;
        this.holder = adHolder;
        this.wordManipulation = wordManipulation;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Ref.ObjectRef adHolder = this.holder;
        WordManipulation wordManipulation = this.wordManipulation;
        RadixTrieErrorLogger radixTrieErrorLogger = new RadixTrieErrorLogger(this.error, adHolder, wordManipulation, continuation);
        // invokeSuspend casts this field to CoroutineScope, so create must set it before
        // invokeSuspend runs (invoke does this); otherwise getClass is called on null.
        radixTrieErrorLogger.scope = obj;
        return radixTrieErrorLogger;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RadixTrieErrorLogger) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        String tag = SuggestionGlobals.TAG;
        SuggestionGlobals.logError("TAG_2", coroutineScope.getClass().getSimpleName(), "readDictionaryRadixTrie", this.error);
        // The holder's element is cast to String, so it must hold a String or null. A null element
        // or an unbuilt trie shows as "null" in the message.
        String stValue = "Error 1 RadixTrie : " + (String) this.holder.element + " : " + String.valueOf(this.wordManipulation.mPruningRadixTrie) + " :--: " + this.error;
        Intrinsics.checkNotNullParameter(stValue, "stValue");
        if (SuggestionGlobals.debugLog) {
            Log.e("AppName", stValue);
        }
        return Unit.INSTANCE;
    }
}
