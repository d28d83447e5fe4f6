/*
 * Builds a PendingIntent from a NotificationWorker's application context and notification id, with
 * kind choosing which one. Kind 0 always gives a broadcast to NotificationClickReceiver with the
 * disable action. Any other kind inspects running processes and gives either an enable broadcast
 * or an intent that opens HomeActivity on its parent stack. invoke lets the factory be passed
 * wherever a no-argument Kotlin function is expected.
 */
package com.selrabex.fotoaikeyboard.notificationaction;

import android.app.ActivityManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.activity.HomeActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.utils.firebase.enableKbNotification.NotificationClickReceiver;
import com.selrabex.fotoaikeyboard.utils.firebase.enableKbNotification.NotificationWorker;

import java.util.List;

/**
 * The kind and the worker are fixed at construction; every call to invoke builds a new
 * PendingIntent from them.
 */
public final class NotificationIntentFactory extends Lambda implements Function0 {
    public final int kind;

    public final NotificationWorker worker;

    public NotificationIntentFactory(NotificationWorker notificationWorker, int i) {
        super(0);
        this.kind = i;
        this.worker = notificationWorker;
    }

    public final PendingIntent createPendingIntent() {
        int i = this.kind;
        NotificationWorker notificationWorker = this.worker;
        switch (i) {
            case 0:
                TaskStackBuilder.create(notificationWorker.appContext);
                Context context = notificationWorker.appContext;
                Intent intent = new Intent(context, NotificationClickReceiver.class);
                intent.setAction(context.getString(R.string.action_disable));
                intent.putExtra(context.getString(R.string.key_notification_id), notificationWorker.notificationId);
                // Both broadcasts use request code 0 and differ only by action string, which is
                // part of Intent equality, so the system keeps the disable and enable
                // PendingIntents apart.
                return PendingIntent.getBroadcast(context, 0, intent, 201326592);
            default:
                TaskStackBuilder create = TaskStackBuilder.create(notificationWorker.appContext);
                Context context2 = notificationWorker.appContext;
                // When the first foreground process is this app, send the enable broadcast instead of opening the home screen
                Object systemService = context2.getSystemService("activity");
                // If the service lookup does not return an ActivityManager, the process scan is
                // skipped and the HomeActivity intent is built.
                ActivityManager manager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
                if (manager != null) {
                    List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
                    // A null or empty process list also falls through to the HomeActivity intent.
                    if (processes != null && !processes.isEmpty()) {
                        for (ActivityManager.RunningAppProcessInfo info : processes) {
                            // Only the first process with foreground importance is examined. For
                            // example, if the list holds another app's foreground process and then
                            // this app's, the first match fails the package test and the loop
                            // ends.
                            if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                                if (Intrinsics.areEqual(info.processName, context2.getPackageName())) {
                                    Intent intent2 = new Intent(context2, NotificationClickReceiver.class);
                                    intent2.setAction(context2.getString(R.string.action_enable));
                                    intent2.putExtra(context2.getString(R.string.key_notification_id), notificationWorker.notificationId);
                                    return PendingIntent.getBroadcast(context2, 0, intent2, 201326592);
                                }
                                // Leaving the loop here, rather than continuing, sends control to
                                // the HomeActivity intent below.
                                break;
                            }
                        }
                    }
                }
                // The HomeActivity intent is added together with its declared parent stack, so the
                // PendingIntent starts that whole task stack.
                create.addNextIntentWithParentStack(new Intent(context2, HomeActivity.class));
                return create.getPendingIntent(0, 201326592);
        }
    }

    @Override
    public final Object invoke() {
        // Both branches call createPendingIntent, which switches on kind itself.
        switch (this.kind) {
            case 0:
                return createPendingIntent();
            default:
                return createPendingIntent();
        }
    }
}
