/*
 * Hands a suggestion request to a five-argument handler from inside a coroutine. The constructor
 * captures the query, language, context text, history list and suggestion list. create copies
 * those same references into a new job for each continuation, and invoke runs that copy at once.
 * invokeSuspend never suspends: it may log the end of the call, then passes the captured values
 * straight to the handler.
 */
package com.selrabex.fotoaikeyboard.keyboardtasks;

import android.util.Log;

import kotlin.ResultKt;
import com.selrabex.fotoaikeyboard.prediction.SuggestionGlobals;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

import java.util.ArrayList;
import java.util.List;

public final class SuggestionApiCallJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function5 apiClient;
    public final String context;
    /**
     * Both lists are held by reference, so changes the caller makes to them before the handler
     * runs are visible to it.
     */
    public final ArrayList history;
    public final String language;
    public final String query;
    public final List suggestions;

    public SuggestionApiCallJob(Function5 resultHandler, String str, String str2, String str3,
                                ArrayList arrayList, List list, Continuation continuation) {
        super(2, continuation);
        this.apiClient = resultHandler;
        this.query = str;
        this.language = str2;
        this.context = str3;
        this.history = arrayList;
        this.suggestions = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SuggestionApiCallJob(this.apiClient, this.query, this.language, this
                .context, this.history, this.suggestions, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SuggestionApiCallJob) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Only the log line depends on SuggestionGlobals.debugLog; the handler call below runs
        // either way.
        if (SuggestionGlobals.debugLog) {
            Log.e("SuggestionModule", "Api Call End");
        }
        // The arguments go in a fixed order: query, language, context, history, then suggestions.
        // The handler's return value is dropped, and the job always completes with Unit.
        this.apiClient.invoke(this.query, this.language, this.context, this.history,
                (List) this.suggestions);
        return Unit.INSTANCE;
    }
}
