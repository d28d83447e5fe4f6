/*
 * The constructor registers a quiet channel at default importance when it is allowed to. Each
 * showNotification call checks permission again, builds a new notification with NotificationCompat
 * and posts it under a time-based id that the mask keeps non-negative. Nothing is kept between
 * calls apart from the context, so every notification is configured from scratch.
 */
package com.selrabex.fotoaikeyboard.share

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.media.AudioAttributes
import android.net.Uri
import android.widget.RemoteViews
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.permissions.PermissionUtils
import com.selrabex.fotoaikeyboard.logging.AppLogger
import com.selrabex.fotoaikeyboard.misc.MemoryUtils
import androidx.core.app.NotificationCompat

/**
 * Posts notifications on "default_channel_id", and the channel is created here only when
 * notification permission is already granted at construction time.
 */
class StickerNotifier(private val context: Context) {

    init {
        if (PermissionUtils.hasNotificationPermission(context)) {
            // Channel creation sits behind MemoryUtils.SUPPORTS_BASE; when that is false, no
            // channel is created here.
            if (MemoryUtils.SUPPORTS_BASE) {
                val audioAttributes =
                    AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build()
                // Re-creating a channel with the same id does not reset user-changed settings, so
                // building a helper more than once is harmless.
                val notificationChannel = NotificationChannel(
                    "default_channel_id",
                    "FotoAI",
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                notificationChannel.description = "This is the default notification channel."
                // An empty sound Uri with these attributes leaves the channel silent while keeping
                // default importance.
                notificationChannel.setSound(Uri.EMPTY, audioAttributes)
                // The ?. skips creation when getSystemService returns null.
                context.getSystemService(NotificationManager::class.java)
                    ?.createNotificationChannel(notificationChannel)
            }
        }
    }

    fun showNotification(
        title: String?,
        message: String?,
        pendingIntent: PendingIntent?,
        contentView: RemoteViews?,
        bigContentView: RemoteViews?
    ) {
        // Without permission nothing is posted and only a warning is logged.
        if (PermissionUtils.hasNotificationPermission(context)) {
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The channel id must match the one registered in init, since from API 26 the
            // notification is posted on that channel.
            val inflate = NotificationCompat.Builder(context, "default_channel_id")
            inflate.setSmallIcon(R.drawable.ic_setting_on)
            inflate.setContentTitle(title)
            inflate.setContentText(message)
            // PRIORITY_DEFAULT matters only below API 26; from API 26 on, the channel's importance
            // decides how the notification is presented.
            inflate.setPriority(Notification.PRIORITY_DEFAULT)
            inflate.setAutoCancel(true)
            inflate.setAutoCancel(true)
            // Only-alert-once affects only updates posted under the same id, and the time-based
            // ids below rarely repeat.
            inflate.setOnlyAlertOnce(true)
            inflate.setColor(context.getColor(R.color.light_gray))
            // Custom layouts are applied only as a pair; if either view is null, the standard
            // title and text layout is used.
            if (contentView != null && bigContentView != null) {
                inflate.setCustomContentView(contentView)
                inflate.setCustomBigContentView(bigContentView)
            }
            // A null pendingIntent leaves the notification with no tap action.
            inflate.setContentIntent(pendingIntent)
            // The id is the current time masked to 28 bits, so each call normally posts a separate
            // notification instead of replacing the last one.
            notificationManager.notify(
                (System.currentTimeMillis() and 268435455L).toInt(),
                inflate.build()
            )
            return
        }
        // The caller gets no result or exception, so it cannot tell that nothing was shown.
        AppLogger.logWarning("Notification Permission was denied...")
    }
}
