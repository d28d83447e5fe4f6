/*
 * Holds the state of one circle drawn with a four-color sweep gradient (radius, a movable center,
 * cAngle and fAngle) and a ready anti-aliased Paint for it.
 */
package com.selrabex.diy.customAnimations

import android.graphics.Color
import android.graphics.Paint
import android.graphics.SweepGradient

import androidx.annotation.Keep

import com.selrabex.diy.model.CommonEffectModel

class ThankfulEffect {

    @Keep
    data class ThankFulObject @JvmOverloads constructor(
        val circleRadius: Float = 100f,
        var centerX: Float = 0f,
        var centerY: Float = 0f,
        var cAngle: Float = 0f,
        var fAngle: Float = 0f,
        val colors: IntArray = intArrayOf(
            Color.RED,
            Color.GREEN,
            Color.BLUE,
            Color.YELLOW
        ),
        val circlePaint: Paint = Paint().apply {
            /**
             * The gradient is built once, when the object is made, from the center and colors
             * given then. Later writes to centerX or centerY do not move it, and SweepGradient
             * rejects a colors array whose size is not four.
             */
            shader = SweepGradient(
                centerX,
                centerY,
                colors,
                floatArrayOf(0.25f, 0.5f, 0.75f, 0.99f)
            )
            isAntiAlias = true
        }
    ) : CommonEffectModel()
}
