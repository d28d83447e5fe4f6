/*
 * A hand-built suspend lambda of shape (CoroutineScope) -> Unit. invoke makes a fresh copy through
 * create and starts it, and invokeSuspend runs one FetchSearchItemsContinuation for context,
 * viewModel and query. label is 0 before the fetch starts and 1 after, so a resumption after
 * suspending goes straight to returning Unit. A failure delivered on resumption is rethrown by
 * throwOnFailure.
 */
package com.selrabex.fotoaikeyboard.search;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The search request run by the view model's retrying fetch: asks the backend for the themes
 * matching query and posts them (or the failure) to the view model.
 */
public final class SearchRequestLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final SearchViewModel viewModel;
    public final String query;
    public int label;

    public SearchRequestLambda(Context context, SearchViewModel viewModel, String query, Continuation continuation) {
        // Arity 2: the coroutine scope and the continuation.
        super(2, continuation);
        this.context = context;
        this.viewModel = viewModel;
        this.query = query;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each run gets its own instance, so label starts at 0 and completion receives this run's
        // result.
        return new SearchRequestLambda(context, viewModel, query, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SearchRequestLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object done = new FetchSearchItemsContinuation(context, viewModel, query).execute(this);
            // COROUTINE_SUSPENDED is passed up so the caller suspends; the fetch later resumes
            // this object, which re-enters invokeSuspend with label 1.
            if (done == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return done;
            }
        }
        return Unit.INSTANCE;
    }
}
