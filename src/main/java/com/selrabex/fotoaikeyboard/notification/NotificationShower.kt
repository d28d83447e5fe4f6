/*
 * Builds and posts a push notification from a received message. Title, body and image URL come
 * from the data map first and fall back to the message's notification section. The builder gets
 * the text, a big-picture style when the image download succeeds, and a tap intent to HomeActivity
 * that can carry redirect extras. The channel is created when SUPPORTS_BASE holds, and the result
 * is posted under a fixed id.
 */
package com.selrabex.fotoaikeyboard.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.core.app.NotificationCompat
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.activity.HomeActivity
import com.selrabex.fotoaikeyboard.misc.MemoryUtils
import com.selrabex.fotoaikeyboard.resources.ResourceUtils
import com.selrabex.fotoaikeyboard.text.StringUtils

class NotificationShower(private val handler: RemoteNotificationHandler) {

    suspend fun show() {
        val ctx = handler.mContext
        val payload = handler.payload


        // Data keys are string resources, so the lookup key follows R.string._title; a blank data
        // value falls back to the notification section.
        var title = StringUtils.orDefault(
            payload.data?.get(ctx.getString(R.string._title)),
            ""
        )

        if (title.isBlank())
            title = "${payload.notification?.title}"


        var body = StringUtils.orDefault(
            payload.data?.get(ctx.getString(R.string._body)),
            ""
        )
        if (body.isBlank())
            body = "${payload.notification?.body}"

        var imageUrl = StringUtils.orDefault(
            payload.data?.get(ctx.getString(R.string._imageurl)),
            ""
        )
        if (imageUrl.isBlank())
            imageUrl = "${payload.notification?.imageUrl}"


        // Redirect values come only from the data map; a missing key leaves an empty string, which
        // later keeps redirect extras off the intent.
        var isInternalRedirect = StringUtils.orDefault(
            payload.data?.get(ctx.getString(R.string._isinternalredirect)),
            ""
        )
        if (isInternalRedirect.isBlank())
            isInternalRedirect = ""


        var internalExternalVal = StringUtils.orDefault(
            payload.data?.get(ctx.getString(R.string._internalexternalvalue)),
            ""
        )
        if (internalExternalVal.isBlank())
            internalExternalVal = ""

        var redirectionId = StringUtils.orDefault(
            payload.data?.get(ctx.getString(R.string._id)),
            ""
        )
        if (redirectionId.isBlank())
            redirectionId = ""

        RemoteNotificationHandler.log("Title: => $title")
        RemoteNotificationHandler.log("Body: => $body")
        RemoteNotificationHandler.log("Image Url: => $imageUrl")
        RemoteNotificationHandler.log("isInternalRedirect: => $isInternalRedirect")
        RemoteNotificationHandler.log("internalExternal: => $internalExternalVal")
        RemoteNotificationHandler.log("redirectionId: => $redirectionId")


        // Suspends here while makeBitmapFromUrl downloads and downsamples; a null result leaves
        // the plain text style.
        val image: Bitmap? = if (imageUrl.isBlank()) null
        else handler.makeBitmapFromUrl(imageUrl)


        val builder =
            NotificationCompat.Builder(ctx, ResourceUtils.getString(ctx, R.string.default_notification_channel_id))
        builder.setContentTitle(title)
        builder.setContentText(body)
        builder.setTicker(ResourceUtils.getString(ctx, R.string.app_name))
        builder.setAutoCancel(true)

        val channelId = ResourceUtils.getString(ctx, R.string.default_notification_channel_id)
        builder.setChannelId(channelId)
        builder.setPriority(NotificationCompat.PRIORITY_DEFAULT)
        builder.setSmallIcon(R.drawable.ic_main_icon)

        image?.let {
            val bigPictureStyle = NotificationCompat.BigPictureStyle()
            bigPictureStyle.bigPicture(it)
            bigPictureStyle.bigLargeIcon(it)
            builder.setStyle(bigPictureStyle)
        }


        var mNotificationManager: NotificationManager? = null
        // Creating a channel whose id already exists keeps its current importance, so
        // IMPORTANCE_HIGH only takes effect the first time.
        if (MemoryUtils.SUPPORTS_BASE) {
            val channel = NotificationChannel(
                ResourceUtils.getString(ctx, R.string.default_notification_channel_id),
                "1",
                NotificationManager.IMPORTANCE_HIGH
            )
            mNotificationManager = ctx.getSystemService(NotificationManager::class.java)

            mNotificationManager?.createNotificationChannel(channel)
        } else mNotificationManager =
            ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?


        val intent = Intent(ctx, HomeActivity::class.java)
        // CLEAR_TOP with SINGLE_TOP hands the extras to a running HomeActivity instead of stacking
        // a new copy.
        intent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP

        // Both values must have text before any redirect extra is attached; redirectionId is
        // passed even when empty, and a set flag with a blank value gives a plain launch.
        if (StringUtils.hasText(isInternalRedirect) && StringUtils.hasText(internalExternalVal)) {
            intent.putExtra(ctx.getString(R.string.key_from_notification), true)
            intent.putExtra(ctx.getString(R.string.key_is_internal_redirect), isInternalRedirect)
            intent.putExtra(ctx.getString(R.string.key_internal_external_value), internalExternalVal)
            intent.putExtra(ctx.getString(R.string.key_id), redirectionId)
        }


        var flags = PendingIntent.FLAG_UPDATE_CURRENT
        flags = if (MemoryUtils.IS_S_OR_LATER) {
            PendingIntent.FLAG_MUTABLE or flags
        } else flags


        // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one PendingIntent
        // whose extras are replaced by the latest message.
        val contentIntent = PendingIntent.getActivity(
            ctx, 0,
            intent, flags
        )


        builder.setContentIntent(contentIntent)
        builder.setDefaults(Notification.DEFAULT_ALL)

        // The fixed id 4 makes each new push replace the one still on screen.
        mNotificationManager?.notify(4, builder.build())
    }
}
