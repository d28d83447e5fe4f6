/*
 * A coroutine body that, given a HomeActivity, searches the active status-bar notifications for id
 * 1001. If notifications are allowed and their channel is enabled, it sends a broadcast to a class
 * looked up by name through AppLogger's class resolver. The broadcast carries an action and the
 * id, under keys read from string resources. invoke builds a fresh copy through create and runs
 * invokeSuspend directly, so nothing suspends. Any exception is swallowed, so the task always ends
 * with Unit.
 */
package com.selrabex.fotoaikeyboard.actions2;

import android.content.Intent;
import android.service.notification.StatusBarNotification;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.activity.HomeActivity;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.logging.AppLogger;
import com.selrabex.fotoaikeyboard.storage.CameraPermissions;
import com.selrabex.fotoaikeyboard.navigation.AppNavigator;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DisableNotificationTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeActivity activity;

    public DisableNotificationTask(HomeActivity homeActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = homeActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DisableNotificationTask(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the continuation is carried into the copy; the scope argument is cast and then
        // dropped.
        DisableNotificationTask disableNotificationTask = (DisableNotificationTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        disableNotificationTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        StatusBarNotification[] activeNotifications;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows at once if the coroutine was resumed with a failure result, before any work is
        // done.
        ResultKt.throwOnFailure(obj);
        HomeActivity homeActivity = this.activity;
        // A null activity skips all work, and Unit is still returned.
        if (homeActivity != null) {
            try {
                activeNotifications = CameraPermissions.getNotificationManager(homeActivity).getActiveNotifications();
                Intrinsics.checkNotNullExpressionValue(activeNotifications, "getActiveNotifications(...)");
                for (StatusBarNotification statusBarNotification : activeNotifications) {
                    // Only the first notification with id 1001 is handled; the loop breaks after
                    // it whether or not the broadcast was sent.
                    if (statusBarNotification.getId() == 1001) {
                        if (AppNavigator.isNotificationAllowed(homeActivity) && AppNavigator.isNotificationChannelEnabled(homeActivity)) {
                            Class<?> resolveClass = AppLogger.getClassResolver().resolveClass("" + "NotificationClickReceiver");
                            Intent intent = new Intent(homeActivity, resolveClass);
                            intent.setAction(ResourceUtils.getString(homeActivity, R.string.action_disable));
                            intent.putExtra(ResourceUtils.getString(homeActivity, R.string.key_notification_id), 1001);
                            homeActivity.sendBroadcast(intent);
                        }
                        break;
                    }
                }
            } catch (Exception unused) {
            }
        }
        return Unit.INSTANCE;
    }
}
