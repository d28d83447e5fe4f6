/*
 * A suspend lambda with no suspension point. create makes a copy bound to a new continuation,
 * invoke builds that copy and runs its body once, and the body acts on the activity that the copy
 * carries.
 */
package com.selrabex.fotoaikeyboard.themedetails;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.presentation.theme_details.views.ThemeDetailsActivity;

// Shows dialog 102 unless the activity is already finishing.
public final class ThemeDetailsDelayedShow extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ThemeDetailsActivity activity;

    public ThemeDetailsDelayedShow(ThemeDetailsActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored; only the activity carries over, so every copy targets the
        // same screen.
        return new ThemeDetailsDelayedShow(this.activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ThemeDetailsDelayedShow coroutine = (ThemeDetailsDelayedShow) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, it is rethrown here, before any UI work.
        ResultKt.throwOnFailure(result);
        ThemeDetailsActivity activity = this.activity;
        // A finishing activity should not open new windows, so in that case nothing is shown and
        // the body still returns Unit.
        if (!activity.isFinishing()) {
            activity.showDialogAt(102, new ThemeDetailsAction(activity, 0));
        }
        return Unit.INSTANCE;
    }
}
