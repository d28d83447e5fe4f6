/*
 * Coroutine body that reads the app's "photo_ai_keyboard" preferences and starts the paywall check
 * only for a user who has consented and is not subscribed. Both keys come from string resources
 * and default to false when absent, so on a fresh install nothing is started. It runs in one pass
 * and never suspends.
 */
package com.selrabex.fotoaikeyboard.app;

import android.content.SharedPreferences;

import com.foto.ai.keyboard.R;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SubscriptionCheckJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppHolder app;

    public SubscriptionCheckJob(AppHolder app, Continuation continuation) {
        super(2, continuation);
        this.app = app;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SubscriptionCheckJob(this.app, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SubscriptionCheckJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        AppHolder appHolder = this.app;
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = appHolder.getSharedPreferences("photo_ai_keyboard", 0);
        boolean hasConsent = sharedPreferences.getBoolean(ResourceUtils.getString(appHolder, R.string.pref_key_is_user_consent), false);
        boolean isSubscribed = sharedPreferences.getBoolean(ResourceUtils.getString(appHolder, R.string.pref_key_is_subscribed), false);
        // Example: consent true and subscribed false starts the check, while consent false or
        // subscribed true skips it.
        if (hasConsent && !isSubscribed) {
            // The app itself is passed as the context, so StartupCheckLambda hands the application
            // to ad setup.
            appHolder.startPaywallCheck(appHolder);
        }
        return Unit.INSTANCE;
    }
}
