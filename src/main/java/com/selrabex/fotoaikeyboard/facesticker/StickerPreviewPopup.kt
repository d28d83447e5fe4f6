/*
 * Acts as a two-argument callback whose behaviour is fixed by the mode given at construction. Mode
 * 0 reads the first argument as an image URL and the second as a StickerInnerViewHolder. It
 * downloads the image on the IO scope into the cache directory, then passes the file, or null on
 * failure, to StickerImageLoadCoroutine on the main dispatcher. Any other mode shows the image in
 * a new PopupWindow, stores it in the activity's popupWindow field, anchors it over the item view
 * and dims the window behind it. Both arguments are cast without checks, so wrong types throw
 * ClassCastException.
 */
package com.selrabex.fotoaikeyboard.facesticker

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatImageView
import com.example.presentation.aiStickers.activities.FaceStickerDetailsActivity
import com.foto.ai.keyboard.R
import com.selrabex.commondata.imageview.SquareImageView
import com.selrabex.fotoaikeyboard.adapters.StickerInnerViewHolder
import com.selrabex.fotoaikeyboard.adapters.StickerItemViewHolder
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes
import com.selrabex.fotoaikeyboard.download.DownloadProgress
import com.selrabex.fotoaikeyboard.misc.ImageLoadUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

class StickerPreviewPopup(
    private val activity: FaceStickerDetailsActivity,
    private val mode: Int
) : Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        when (mode) {
            0 -> {
                val imageUrl = p1 as String
                val holder = p2 as StickerInnerViewHolder
                // Runs on the caller's thread before the background download is launched.
                DownloadProgress.onDownloadStarted(activity)
                CoroutineScopes.ioScope.launch {
                    // Download the sticker image into the cache directory
                    var tempFile: File?
                    val client = OkHttpClient()
                    try {
                        val url = imageUrl
                        val request = Request.Builder()
                            .url(url)
                            .build()

                        val response = client.newCall(request).execute()

                        // A non-2xx response throws here, and the catch below turns it into a null
                        // file.
                        if (!response.isSuccessful) {
                            throw IOException("Failed to download file: $response")
                        }

                        // If the body is null, nothing is copied and an empty file is left behind.
                        val inputStream = response.body?.byteStream()

                        // Every download writes to this same name, replacing the previous file.
                        tempFile = File(activity.cacheDir, "cached_image.png")
                        val outputStream = FileOutputStream(tempFile)

                        inputStream?.copyTo(outputStream)

                        outputStream.close()
                        inputStream?.close()

                    } catch (e: Exception) {
                        // Any failure during the request or the copy is printed, and the loader
                        // receives null.
                        e.printStackTrace()
                        tempFile = null
                    }
                    val file = tempFile
                    // The loader is invoked directly with Unit on the main dispatcher, after the
                    // IO work has finished.
                    withContext(Dispatchers.Main) {
                        com.selrabex.fotoaikeyboard.facesticker.StickerImageLoadCoroutine(file, activity, holder, null).invokeSuspend(Unit)
                    }
                }
            }
            else -> {
                val imageUrl = p1 as String
                val viewHolder = p2 as StickerItemViewHolder
                val defaultIndex = FaceStickerDetailsActivity.DEFAULT_INDEX
                val stickerIconLocation: IntArray?
                if (viewHolder is StickerInnerViewHolder) {
                    val pos = IntArray(2)
                    (viewHolder.binding.image as SquareImageView).getLocationOnScreen(pos)
                    stickerIconLocation = pos
                } else {
                    val pos = IntArray(2)
                    (viewHolder.binding.image as SquareImageView).getLocationOnScreen(pos)
                    stickerIconLocation = pos
                }
                // Inflated with a null root, so the layout's root parameters are not applied.
                val contentView = activity.layoutInflater.inflate(R.layout.wa_sticker_preview, null)
                val sticker = contentView.findViewById<AppCompatImageView>(R.id.sticker_details_expanded_sticker)
                contentView.setBackgroundColor(Color.TRANSPARENT)
                ImageLoadUtils.loadBitmap(sticker, imageUrl, 512)
                sticker!!.visibility = View.VISIBLE
                activity.popupWindow = PopupWindow(activity)
                activity.popupWindow?.contentView = contentView
                activity.popupWindow?.width = ViewGroup.LayoutParams.WRAP_CONTENT
                activity.popupWindow?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                activity.popupWindow?.isOutsideTouchable = true
                activity.popupWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // The height is WRAP_CONTENT, which is -2, so the y offset is minus the item
                // height minus 2. For a 300 px item that gives -302, lifting the popup from below
                // the anchor to about its top.
                activity.popupWindow?.showAsDropDown(
                    viewHolder.itemView,
                    0,
                    -viewHolder.itemView.height + activity.popupWindow?.height!!
                )
                // The view to dim depends on whether the popup wraps its content in a background container
                val parent = if (activity.popupWindow?.background == null) {
                    activity.popupWindow?.contentView?.parent
                } else {
                    // A non-null background drawable was set above, so this branch is the one
                    // taken.
                    activity.popupWindow?.contentView?.parent?.parent
                }
                // The parent only exists once the popup is shown, which is why dimming comes after
                // showAsDropDown.
                val popupView = parent as View
                val windowManager: WindowManager =
                    activity.popupWindow!!.contentView.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val layoutParams = popupView.layoutParams as WindowManager.LayoutParams
                // Assigning rather than OR-ing makes FLAG_DIM_BEHIND the only flag on the popup
                // window.
                layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
                // On a scale where 0 means no dimming and 1 means fully dark.
                layoutParams.dimAmount = 0.4f
                // Applies the new flags to the window that is already attached.
                windowManager.updateViewLayout(popupView, layoutParams)
            }
        }
    }
}
