/*
 * Posts a reminder notification from a WorkManager job while the keyboard is not enabled or not
 * chosen as the default input method. The constructor creates the reminder channel when
 * MemoryUtils.SUPPORTS_BASE is set, and prepares two lazily built PendingIntents: one for tapping
 * the notification and one for its dismiss view. doWork checks notification permission first and
 * returns retry without it, so the job is run again later. With permission it returns success
 * whether or not a reminder was needed, and showEnableSwitchNotification builds the custom-layout
 * notification and posts it under one fixed id.
 */
package com.selrabex.fotoaikeyboard.utils.firebase.enableKbNotification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.media.AudioAttributes;
import android.net.Uri;
import android.widget.RemoteViews;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.foto.ai.keyboard.R;
import androidx.work.ListenableWorker.Result;
import com.selrabex.fotoaikeyboard.resources.ResourceUtils;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import com.selrabex.fotoaikeyboard.storage.CameraPermissions;
import com.selrabex.fotoaikeyboard.misc.MemoryUtils;
import com.selrabex.fotoaikeyboard.appupdate.ViewUtils;
import com.selrabex.fotoaikeyboard.navigation.AppNavigator;
import com.selrabex.fotoaikeyboard.notificationaction.NotificationIntentFactory;
import kotlin.Lazy;
import com.selrabex.fotoaikeyboard.permissions.PermissionUtils;

public final class NotificationWorker extends Worker {
    public final Context appContext;
    public final String channelId;
    public final Lazy contentIntent;
    public final Lazy dismissIntent;
    public NotificationCompat.Builder notificationBuilder;
    public final NotificationManagerCompat notifier;
    /**
     * Every post uses this id, so a new reminder replaces the one already shown instead of adding
     * a second one.
     */
    public final int notificationId = 1001;

    public NotificationWorker(Context mContext, WorkerParameters params) {
        super(mContext, params);
        this.appContext = mContext;
        String string = mContext.getString(R.string.notification_enable_switch_channel_id);
        this.channelId = string;
        this.notifier = NotificationManagerCompat.from(mContext);
        String channelName = ResourceUtils.getString(mContext, R.string.notification_enable_switch_name);
        if (MemoryUtils.SUPPORTS_BASE) {
            NotificationChannel channel = new NotificationChannel(this.channelId, channelName, 3);
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(5)
                    .setContentType(1)
                    .build();
            // The channel is given Uri.EMPTY as its sound rather than a sound resource.
            Uri EMPTY = Uri.EMPTY;
            channel.setSound(EMPTY, audioAttributes);
            CameraPermissions.getNotificationManager(mContext).createNotificationChannel(channel);
        }
        // The intents are built only on the first getValue in showEnableSwitchNotification. The
        // two factories differ only in their integer argument; contentIntent goes to the
        // notification body and dismissIntent to tvDismiss.
        this.contentIntent = ViewUtils.lazy(new NotificationIntentFactory(this, 1));
        this.dismissIntent = ViewUtils.lazy(new NotificationIntentFactory(this, 0));
    }

    @Override
    public final Result doWork() {
        Result result;
        try {
            if (PermissionUtils.hasNotificationPermission(this.appContext)) {
                // Remind the user while the keyboard is not enabled or not selected as default
                if (!AppNavigator.isKeyboardEnabled(this.appContext) || !AppNavigator.isDefaultInputMethod(this.appContext)) {
                    // A failure while posting is swallowed here, so the job still reports success
                    // rather than retrying.
                    try {
                        showEnableSwitchNotification();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                result = Result.success();
            } else {
                result = Result.retry();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            result = Result.retry();
        }
        return result;
    }

    public final void showEnableSwitchNotification() {
        try {
            // The layout is rebuilt by the system from the package name and layout id; only
            // tvDismiss gets its own click intent here.
            RemoteViews views = new RemoteViews(this.appContext.getPackageName(), R.layout.notification_enable_switch_keyboard);
            Object value = this.dismissIntent.getValue();
            views.setOnClickPendingIntent(R.id.tvDismiss, (PendingIntent)value);
            Context context = this.appContext;
            String channelId = this.channelId;
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
            builder.setCustomContentView(views);
            builder.setSmallIcon(R.drawable.ic_main_icon);
            builder.setPriority(0);
            builder.setAutoCancel(true);
            builder.setOngoing(true);
            Object value2 = this.contentIntent.getValue();
            builder.setContentIntent((PendingIntent)value2);
            builder.setGroup(context.getPackageName());
            builder.setOnlyAlertOnce(true);
            builder.setStyle(null);
            this.notificationBuilder = builder;
            // Permission is checked again because this public method can be called outside doWork,
            // where the first check happens.
            if (PermissionUtils.hasNotificationPermission(this.appContext)) {
                NotificationCompat.Builder builder2 = this.notificationBuilder;
                if (builder2 != null) {
                    Notification notification = builder2.build();
                    if (notification != null) {
                        NotificationManagerCompat notificationHelper = this.notifier;
                        if (notificationHelper != null) {
                            notificationHelper.notify(this.notificationId, notification);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
