/*
 * Coroutine body that starts one search for a query: it captures a context, the SearchViewModel
 * and the query, and when run hands a new SearchRequestLambda with the same three values to the
 * view model's fetchWithRetry. create copies the captured values into a fresh instance tied to the
 * given completion, invoke builds such an instance and runs its invokeSuspend at once, and
 * invokeSuspend finishes without suspending.
 */
package com.selrabex.fotoaikeyboard.search;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

public final class SearchQueryLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchViewModel viewModel;

    public SearchQueryLambda(Context context, SearchViewModel viewModel, String query, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.context = context;
        this.query = query;
    }

    public final String query;

    public final Context context;

    @Override
    public final Continuation create(Object value, Continuation completion) {
        Context context = this.context;
        String query = this.query;
        return new SearchQueryLambda(context, viewModel, query, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        final SearchQueryLambda searchQueryLambda = (SearchQueryLambda) create((CoroutineScope) p1, (Continuation) p2);
        final Unit unit = Unit.INSTANCE;
        searchQueryLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any request is handed on.
        ResultKt.throwOnFailure(result);
        final String query = this.query;
        final Context context = this.context;
        final SearchViewModel viewModel = this.viewModel;
        viewModel.fetchWithRetry(context, new SearchRequestLambda(context, viewModel, query, null));
        return Unit.INSTANCE;
    }
}
