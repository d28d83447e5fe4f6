/*
 * Holds per-heart state for a blink animation: position, size, speed and its own randomly colored
 * Paint.
 */
package com.selrabex.diy.customAnimations

import android.graphics.Color
import android.graphics.Paint
import androidx.annotation.Keep
import com.selrabex.diy.model.CommonEffectModel
import com.selrabex.fotoaikeyboard.misc.getDimensionCalculator

class HeartBlinkEffect {
    @Keep
    data class HeartBlink(
        var x: Float,
        var y: Float,
        var w: Float,
        var h: Float,
        val speed: Float,
        var isTemp: Boolean = false,
        var heartPaint: Paint = Paint().apply {
            color = Color.rgb(getDimensionCalculator().nextInt(255), getDimensionCalculator().nextInt(255), getDimensionCalculator().nextInt(255))
            strokeWidth = 2f
            isAntiAlias = true
        }
    ) : CommonEffectModel() {
        // Body properties stay out of the data-class equals and copy; motion is vertical only,
        // with ySpeed copied from speed.
        val xSpeed: Float = 0f
        val ySpeed: Float = speed
    }


}
