/*
 * Builds a notification channel, lets the caller set its properties, then registers it with the
 * system notification manager.
 */
package com.facebook.appevents;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import kotlin.jvm.functions.Function1;

/** Notification helpers shared by the app's services. */
public final class NotificationHelper {
    private NotificationHelper() {
    }

    /**
     * Creates (or updates) the notification channel id with the given name and importance, after
     * configure has set its other properties. Channels exist from Android 8 on; before that
     * nothing is done.
     */
    public static void createNotificationChannel(Context context, String id, CharSequence name, int importance, Function1 configure) {
        // Below Android 8, configure is never called and no channel is created.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationChannel channel = new NotificationChannel(id, name, importance);
        // configure runs before registration, because the system ignores most channel settings an
        // app changes after the channel exists.
        configure.invoke(channel);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // A null manager skips registration silently.
        if (manager != null) {
            manager.createNotificationChannel(channel);
        }
    }
}
