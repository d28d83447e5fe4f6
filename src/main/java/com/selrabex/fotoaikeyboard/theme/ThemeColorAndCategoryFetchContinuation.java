/*
 * Wraps FetchThemeColorAndCategoryKt.fetchThemeColorAndCategory as a two-argument coroutine body
 * that a launcher can start with a scope. invoke builds a fresh copy through create and drives it
 * with invokeSuspend. The label field records whether the fetch has already started, so a resumed
 * copy finishes instead of fetching again.
 */
package com.selrabex.fotoaikeyboard.theme;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Coroutine body that fetches the theme colors and categories for the view model (FetchThemeColorAndCategory.kt). */
public final class ThemeColorAndCategoryFetchContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ThemeTagsViewModel viewModel;
    public final Context context;
    public int label;

    public ThemeColorAndCategoryFetchContinuation(ThemeTagsViewModel viewModel, Context context, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ThemeColorAndCategoryFetchContinuation(viewModel, context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ThemeColorAndCategoryFetchContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // The label is set before the call, so if the fetch suspends, the resume re-enters
                // at case 1 rather than starting a second fetch.
                label = 1;
                if (FetchThemeColorAndCategoryKt.fetchThemeColorAndCategory(viewModel, context, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resume, obj carries the fetch's outcome; a failure is rethrown here rather
                // than being dropped.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
