/*
 * Logs one analytics event for the outcome of a login on the theme details screen. The outcome is
 * fixed when the instance is built, so create carries it into each new instance along with the
 * activity. The event name comes from the login_success_theme_detail or login_fail_theme_detail
 * string resource. Nothing else happens: no view changes and no toast in the shown code. Each run
 * of invokeSuspend logs exactly one event and completes without suspending.
 */
package com.selrabex.fotoaikeyboard.themedetails;

import android.content.Context;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.presentation.theme_details.views.ThemeDetailsActivity;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class LoginResultToastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $loginSuccess;
    public final ThemeDetailsActivity $activity;

    public LoginResultToastCoroutine(boolean loginSuccess, ThemeDetailsActivity themeDetailsActivity, Continuation continuation) {
        super(2, continuation);
        this.$loginSuccess = loginSuccess;
        this.$activity = themeDetailsActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoginResultToastCoroutine(this.$loginSuccess, this.$activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance for this scope and continuation, then runs it at once and
        // returns its Unit.
        return ((LoginResultToastCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean loginSuccess = this.$loginSuccess;
        // The activity serves only as the Context for resource lookups.
        Context context = this.$activity;
        if (loginSuccess) {
            AnalyticsTracker tracker = AnalyticsTracker.Companion.getInstance();
            String string = context.getString(R.string.login_success_theme_detail);
            // Throws if getString returned null, which keeps the non-null event name that logEvent
            // expects.
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // Both branches use the same argument shape (null, false, 6), so only the event name
            // differs between success and failure.
            AnalyticsTracker.logEvent(tracker, string, null, false, 6);
        } else {
            AnalyticsTracker tracker = AnalyticsTracker.Companion.getInstance();
            String string = context.getString(R.string.login_fail_theme_detail);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            AnalyticsTracker.logEvent(tracker, string, null, false, 6);
        }
        return Unit.INSTANCE;
    }
}
