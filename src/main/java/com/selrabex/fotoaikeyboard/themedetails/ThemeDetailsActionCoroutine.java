/*
 * Coroutine body that calls ThemeDetailsActivity.reloadComments on the captured activity and
 * completes with Unit without suspending. The thread it runs on is set by the scope the caller
 * launches it in. create makes a fresh instance for each continuation, and invoke creates one and
 * runs it right away.
 */
package com.selrabex.fotoaikeyboard.themedetails;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.presentation.theme_details.views.ThemeDetailsActivity;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class ThemeDetailsActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ThemeDetailsActivity this$0;

    public ThemeDetailsActionCoroutine(ThemeDetailsActivity themeDetailsActivity, Continuation continuation) {
        super(2, continuation);
        this.this$0 = themeDetailsActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ThemeDetailsActionCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ThemeDetailsActionCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the resume value, so comments are not reloaded after a
        // failed resume.
        ResultKt.throwOnFailure(obj);
        ThemeDetailsActivity.reloadComments(this.this$0);
        return Unit.INSTANCE;
    }
}
