/*
 * Coroutine body that records a screen analytics event for the home drawer's paywall entry, using
 * the localized drawer label as the screen name. It opens no screen itself and completes in one
 * pass without suspending.
 */
package com.selrabex.fotoaikeyboard.actions2;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.activity.HomeActivity;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PaywallOpener extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeActivity activity;

    /**
     * Arity 2 matches invoke's (scope, continuation) pair.
     */
    public PaywallOpener(HomeActivity homeActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = homeActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PaywallOpener(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PaywallOpener) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The tracker is fetched from the companion's shared instance each time this runs, not
        // stored at construction.
        AnalyticsTracker companion = AnalyticsTracker.Companion.getInstance();
        String string = this.activity.getString(R.string.home_drawer_paywall);
        // This check throws before any logging if getString yields null.
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        AnalyticsTracker.logScreenEvent(companion, string, null, false, 6);
        return Unit.INSTANCE;
    }
}
