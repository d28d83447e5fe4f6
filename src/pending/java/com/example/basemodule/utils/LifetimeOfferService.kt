/*
 * Service that shows a custom-view notification for a lifetime offer and tears it down on request.
 * onCreate reads the stored offer start time, computes the time left of a 23-hour window and
 * creates the notification channel. onStartCommand dispatches on the intent action. The stop
 * action, which is also sent when the notification is dismissed, cancels the timer and the
 * notification and stops the service. buildNotification posts the notification under a fixed id
 * and returns a separately built copy.
 */
package com.example.basemodule.utils

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.widget.RemoteViews
import com.facebook.appevents.NotificationHelper
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.helper.CallbackHelper
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.selrabex.fotoaikeyboard.channel.NotificationChannelCallback
import com.selrabex.fotoaikeyboard.common.AskAiPrefs
import com.selrabex.fotoaikeyboard.common.JsonConverter
import com.selrabex.fotoaikeyboard.common.OfferCountDownTimer
import com.selrabex.fotoaikeyboard.common.OfferServiceAction
import com.selrabex.fotoaikeyboard.resource.ResourceHelper
import com.selrabex.fotoaikeyboard.analytics.AnalyticsLogger

class LifetimeOfferService : Service() {
    companion object {
        const val initialValue = 0
    }
    /**
     * 23 hours in milliseconds: 23 × 60 × 60 × 1000 = 82,800,000.
     */
    val offerDuration = 23 * 60 * 60 * 1000L
    var offerTimer: OfferCountDownTimer? = null
    var remainingTime = 0L
    var notificationHelper: NotificationManagerCompat? = null
    var notificationBuilder: NotificationCompat.Builder? = null
    val notificationId = 1002
    /**
     * Lazy, so the initializer runs only on the first read of value inside buildNotification.
     */
    val contentIntent = lazy(OfferServiceAction(this, 1))
    var lastOfferTime: Long = 0
    var channelId: String = ""
    var notificationViews: RemoteViews? = null
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    @SuppressLint("ForegroundServiceType")
    override fun onCreate() {

        channelId =
            ResourceHelper.getStringById(R.string.notification_life_time_offer_channel_id, this)
        lastOfferTime =  AskAiPrefs.getLongPref(key = ResourceHelper.getStringById(R.string.pref_key_lifetime_offer_time,this), defaultValue = 0L)
        // Time left in the 23-hour window; an offer stored 5 hours ago leaves 82,800,000 −
        // 18,000,000 = 64,800,000 ms (18 hours).
        remainingTime = offerDuration - (System.currentTimeMillis() - lastOfferTime)
        notificationHelper = NotificationManagerCompat.from(this)
        // The same resource string serves as both the channel id and the channel name.
        NotificationHelper.createNotificationChannel(
            this,
            channelId,
            ResourceHelper.getStringById(
                R.string.notification_life_time_offer_channel_id,
                this
            ),
            NotificationManager.IMPORTANCE_DEFAULT,
            NotificationChannelCallback(22)
        )
        super.onCreate()
    }


    fun buildNotification(): Notification? {
        // When the offer should not be shown, nothing is logged or posted and the caller gets
        // null.
        if (!CallbackHelper.shouldShowOffer(this)) {
            return null
        }
        AnalyticsLogger.logEvent(
            this,
            R.string.event_key_lifetime_notification_show,
            null,
        )

        val stopIntent = Intent(this, LifetimeOfferService::class.java).apply {
            action = ResourceHelper.getStringById(R.string.action_sticker_downloaded_stopped, this@LifetimeOfferService)
        }
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for the stop action
        // across builds. Because it is used as the delete intent, dismissing the notification
        // sends the stop action back to onStartCommand.
        val stopPendingIntent = PendingIntent.getService(
            this, 0, stopIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        // The RemoteViews is created once and reused; its description text is reset on each build.
        if (notificationViews == null) {
            notificationViews =
                RemoteViews(packageName, R.layout.notification_lifetime_offer_view)
        }
        val textLifeTime = ResourceHelper.getStringById(R.string.free_lifetime_access_to_premium_features, this)
        notificationViews?.setTextViewText(
            R.id.tvDesc,
            CallbackHelper.toDisplayText(textLifeTime)
        )

        notificationBuilder = NotificationCompat.Builder(this, channelId)

        // Assign the PendingIntent to notification
        contentIntent.value?.let { pendingIntent ->
            notificationBuilder?.setContentIntent(pendingIntent)
        }
        notificationBuilder?.setCustomContentView(notificationViews)
        notificationBuilder?.setDeleteIntent(stopPendingIntent)
        // small icon drawable resource
        notificationBuilder?.setSmallIcon(2131231815)


        notificationBuilder?.setAutoCancel(true)

        val notification = notificationBuilder!!.build()
        // The fixed id 1002 makes each post replace the previous notification; the returned value
        // is a second build from the same builder.
        notificationHelper?.notify(notificationId, notification)
        return notificationBuilder?.build()
    }

    @Suppress("DEPRECATION")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent or an unknown action matches no branch and only falls through to the base
        // result.
        val action = intent?.action
        when (action) {
            ResourceHelper.getStringById(R.string.action_sticker_downloaded_start, this) -> {
                JsonConverter.runInBackground(OfferServiceAction(this, 0));
            }

            ResourceHelper.getStringById(R.string.action_sticker_downloaded_stopped, this) -> {
                // Stop order: cancel the timer, remove the notification, leave the foreground
                // state, then stop the service.
                offerTimer?.cancel()

                val notificationManager =
                    getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.cancel(notificationId)
                stopForeground(STOP_FOREGROUND_REMOVE)
                stopSelf()
            }

        }
        return super.onStartCommand(intent, flags, startId)
    }

}
