/*
 * Holds the context and received message for NotificationShower and downloads a notification image
 * scaled to the screen. The image is fetched twice: once to read only its bounds, then again to
 * decode with a sample size, since the first stream has already been consumed.
 */
package com.selrabex.fotoaikeyboard.notification

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Point
import com.google.firebase.messaging.RemoteMessage
import com.selrabex.fotoaikeyboard.logging.AppLogger
import com.selrabex.fotoaikeyboard.resources.ResourceUtils
import com.selrabex.fotoaikeyboard.text.StringUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URL

class RemoteNotificationHandler(val mContext: Context, val payload: RemoteMessage) {


    companion object {
        fun log(message: String) {
            AppLogger.log("FirebaseNotification", message)
        }
    }


    suspend fun makeBitmapFromUrl(imageUrl: String): Bitmap? {
        try {
            if (!StringUtils.hasText(imageUrl)) return null
            val url = URL(imageUrl)

            // Opening the connection runs on Dispatchers.IO; UrlConnectionOpener returns null on
            // failure, which leaves inputStream null.
            var urlConnection = withContext(Dispatchers.IO) {
                val connection = UrlConnectionOpener(url).open()
                return@withContext connection
            }
            val inputStream = urlConnection?.inputStream

            // First pass reads only the image bounds to pick a sample size.
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            inputStream?.let {
                BitmapFactory.decodeStream(it, null, options)
            }
            urlConnection?.disconnect()

            val display = mContext.resources.displayMetrics
            val displayWidth = display.widthPixels
            val displayHeight = display.heightPixels
            // The target is half the screen on each axis, e.g. 1080×2340 pixels gives 540×1170,
            // passed to calculateInSampleSize.
            val displaySize = Point((displayWidth * 0.5f).toInt(), (displayHeight * 0.5f).toInt())

            options.inSampleSize = ResourceUtils.calculateInSampleSize(options, displaySize.x, displaySize.y)
            options.inJustDecodeBounds = false

            urlConnection = withContext(Dispatchers.IO) {
                val connection = UrlConnectionOpener(url).open()
                return@withContext connection
            }
            val rInputStream = urlConnection?.inputStream
            return BitmapFactory.decodeStream(rInputStream, null, options)

        } catch (e: Exception) {
            // Any failure, including a malformed URL, is logged and returned as null, so the
            // notification still posts without a picture.
            log("makeBitmapFromUrl: exception => ${e.message}")
            return null
        }
    }

}
