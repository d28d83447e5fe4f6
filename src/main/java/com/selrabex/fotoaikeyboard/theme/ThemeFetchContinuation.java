/*
 * Adapts FetchThemesKt.fetchThemes to the two-argument function shape that a coroutine launcher
 * expects. invoke casts its arguments, makes a new instance through create and runs invokeSuspend
 * on it. That instance moves its label from 0 to 1 before the fetch. It then either finishes at
 * once or, after suspending, is resumed into case 1, where only the fetch's outcome is checked.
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

/** Coroutine body that fetches one page of themes for the view model (FetchThemes.kt) on the view model's scope. */
public final class ThemeFetchContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ThemeTagsViewModel viewModel;
    public final Context context;
    public int label;

    public ThemeFetchContinuation(ThemeTagsViewModel viewModel, Context context, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ThemeFetchContinuation(viewModel, context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast, never kept; a value that is not a CoroutineScope fails
        // here with ClassCastException.
        return ((ThemeFetchContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                label = 1;
                if (FetchThemesKt.fetchThemes(viewModel, context, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                // Reached only for a label other than 0 or 1, and this class assigns no other
                // value.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
