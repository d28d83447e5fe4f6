/*
 * A coroutine body that logs one analytics event through the shared AnalyticsTracker instance. The
 * event name is two string resources joined end to end: the notification-stripe prefix, then the
 * home-screen name. invoke builds a fresh copy through create and runs invokeSuspend at once,
 * returning Unit without suspending.
 */
package com.selrabex.fotoaikeyboard.actions2;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.activity.HomeActivity;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

public final class SetHomeTitleTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeActivity activity;

    public SetHomeTitleTask(HomeActivity homeActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = homeActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetHomeTitleTask(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetHomeTitleTask setHomeTitleTask = (SetHomeTitleTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        setHomeTitleTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The instance is fetched on every run, so each event goes to whatever instance the
        // companion holds at that moment.
        AnalyticsTracker companion = AnalyticsTracker.Companion.getInstance();
        HomeActivity homeActivity = this.activity;
        // The activity serves only as the context for reading both strings; no other part of it
        // enters the event.
        AnalyticsTracker.logEvent(companion, ResourceUtils.getString(homeActivity, R.string.notification_stripe_from).concat(ResourceUtils.getString(homeActivity, R.string.screen_home)), null, false, 6);
        return Unit.INSTANCE;
    }
}
