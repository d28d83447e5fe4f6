/*
 * Coroutine body, launched by AppHolder.startPaywallCheck, that reads the subscription state and
 * starts mobile ads with it. create copies the app and context into a fresh instance for each run.
 * invoke builds that copy and calls invokeSuspend directly. invokeSuspend does all its work in one
 * pass and returns Unit without ever suspending.
 */
package com.selrabex.fotoaikeyboard.app;

import android.content.Context;

import com.selrabex.fotoaikeyboard.ads2.AppOpenAdApplication;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import com.selrabex.fotoaikeyboard.handlers.CompletionHandler;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.subscription.SubscriptionUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class StartupCheckLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppHolder app;
    public final Context context;

    public StartupCheckLambda(AppHolder app, Context context, Continuation continuation) {
        super(2, continuation);
        this.app = app;
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new StartupCheckLambda(this.app, this.context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StartupCheckLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AppOpenAdApplication application = this.app;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows at once if the coroutine was resumed with a failure, before any subscription or
        // ad work.
        ResultKt.throwOnFailure(result);
        // Any exception from the subscription lookup or the ad setup is swallowed, so a failure
        // ends the run quietly with Unit and nothing retries it.
        try {
            boolean isSubscribed = SubscriptionUtils.isSubscribed(application);
            application.initializeMobileAds(this.context, isSubscribed, new CompletionHandler(application));
        } catch (Exception ignored) {
        }
        return Unit.INSTANCE;
    }
}
