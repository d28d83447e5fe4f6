/*
 * Draws a plain horizontal rule: the background is the divider color resource, or a fixed color if
 * that lookup throws, and the height is the one-dimension-unit minimum height.
 */
package com.example.basemodule.utils.helpers

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View

import com.foto.ai.keyboard.R
import androidx.core.content.ContextCompat

class Divider(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    init {
        background = try {
            ColorDrawable(ContextCompat.getColor(context, R.color.divider_color))
        } catch (ignored: Exception) {
            ColorDrawable(Color.parseColor("#E6EAED"))
        }
        minimumHeight = context.resources.getDimensionPixelSize(R.dimen._1sdp)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height is forced to exactly minimumHeight whatever the parent offers, while the
        // width spec passes through unchanged.
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(minimumHeight, MeasureSpec.EXACTLY)
        )
    }
}
