/*
 * Draws one keyboard key in layers onto the caller's shared paints. It draws a background bitmap
 * chosen by isNormalKey, then an icon tinted and centered in the key, then the label. Calling draw
 * leaves those paints with a changed colorFilter, alpha and text size.
 */
package com.selrabex.diy.model

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.RectF
import android.text.TextPaint

import androidx.annotation.Keep

import com.foto.ai.keyboard.R

@Keep
data class CustomKey(
    var context: Context,
    var rectF: RectF = RectF(),
    var text: String = "",
    var normalKeyBmp: Bitmap? = null,
    var hoverKeyBmp: Bitmap? = null,
    var bPopup: Bitmap? = null,
    var bKeyFun: Bitmap? = null,
    var isNormalKey: Boolean = true
) {

    fun draw(
        canvas: Canvas,
        dstPaint: Paint,
        textPaint: TextPaint,
        alpha: Int
    ) {
        // This clears any tint that an earlier key's icon pass left on the shared paint.
        dstPaint.colorFilter = null
        if (isNormalKey) {
            normalKeyBmp?.let {
                dstPaint.alpha = alpha
                canvas.drawBitmap(it, rectF.left, rectF.top, dstPaint)
            }
        } else {
            hoverKeyBmp?.let {
                dstPaint.alpha = alpha
                canvas.drawBitmap(it, rectF.left, rectF.top, dstPaint)
            }
        }
        // Alpha goes back to 255 so that the background's alpha does not fade the icon. SRC_IN
        // fills the icon's shape with the label color.
        bKeyFun?.let {
            dstPaint.alpha = 255
            dstPaint.colorFilter = PorterDuffColorFilter(textPaint.color, PorterDuff.Mode.SRC_IN)
            canvas.drawBitmap(
                it,
                rectF.centerX() - (it.width / 2f),
                rectF.centerY() - it.height / 2f,
                dstPaint
            )
        }
        // These two labels use the smaller size and font-metric centering. With ascent -20 and
        // descent 5, the baseline sits 7.5 below the key's center.
        if (text == "English" || text == "?123") {
            textPaint.textSize = context.resources.getDimension(R.dimen._13sdp)
            val bound = Rect()
            textPaint.getTextBounds(text, 0, text.length, bound)
            val fm = textPaint.fontMetrics
            canvas.drawText(
                text,
                rectF.centerX(),
                (fm.descent - fm.ascent) / 2 - fm.descent + rectF.centerY(),
                textPaint
            )
        } else {
            // Other labels put the baseline 20% of the key height below center. For example, a
            // 100-tall key centered at 300 gets its baseline at 320.
            textPaint.textSize = context.resources.getDimension(R.dimen._17sdp)
            canvas.drawText(
                text,
                rectF.centerX(),
                (rectF.centerY() + rectF.height() * 0.2).toFloat(),
                textPaint
            )
        }
    }


}
