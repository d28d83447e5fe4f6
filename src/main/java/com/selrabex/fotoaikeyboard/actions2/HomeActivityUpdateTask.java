/*
 * Coroutine body that refreshes the home activity's sticker state by calling updateStickerState
 * once. It never suspends, so each launch makes that one call and finishes with Unit.
 */
package com.selrabex.fotoaikeyboard.actions2;

import com.selrabex.fotoaikeyboard.activity.HomeActivity;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class HomeActivityUpdateTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeActivity activity;

    /**
     * Arity 2 matches invoke's (scope, continuation) arguments; create makes a fresh instance for
     * each continuation, so each run keeps its own state.
     */
    public HomeActivityUpdateTask(HomeActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HomeActivityUpdateTask(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HomeActivityUpdateTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, and updateStickerState is skipped in that case.
        ResultKt.throwOnFailure(obj);
        int i = HomeActivity.INITIAL_FLAG;
        this.activity.updateStickerState();
        return Unit.INSTANCE;
    }
}
