/*
 * Runs as a coroutine body that hands a CacheHashTagsTask to ThemeHashTagViewModel.launchTask,
 * using the context and view model it was built with. ThemeHashTagViewModel.loadHashTags launches
 * it only when a hashtag string is already cached, alongside LoadHashTagsFromCacheCoroutine. The
 * body never suspends: it schedules the task and returns Unit.
 */
package com.selrabex.fotoaikeyboard.theme;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CacheHashTagsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ThemeHashTagViewModel viewModel;

    public final Context context;

    public CacheHashTagsCoroutine(Context context, ThemeHashTagViewModel themeHashTagViewModel, Continuation continuation) {
        super(2, continuation);
        viewModel = themeHashTagViewModel;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ThemeHashTagViewModel themeHashTagViewModel = viewModel;
        return new CacheHashTagsCoroutine(context, themeHashTagViewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance for this call, ignoring the scope argument, and runs its body at
        // once; the caller gets Unit whatever the body does.
        CacheHashTagsCoroutine coroutine = (CacheHashTagsCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failure result; invoke passes Unit, so here it returns
        // normally and the task is scheduled.
        ResultKt.throwOnFailure(obj);
        Context context = this.context;
        ThemeHashTagViewModel themeHashTagViewModel = viewModel;
        themeHashTagViewModel.launchTask(context, new CacheHashTagsTask(context, themeHashTagViewModel, null));
        return Unit.INSTANCE;
    }
}
