/*
 * Holds per-heart state for an animation: position, radius, horizontal speed and a scale kept
 * between minScale and maxScale, with separate in and out rates.
 */
package com.selrabex.diy.customAnimations

import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.annotation.Keep
import com.selrabex.diy.model.CommonEffectModel
import com.selrabex.fotoaikeyboard.misc.getDimensionCalculator

class NeonHeartEffect {
    @Keep
    data class NeonHeart(
        var x: Float,
        var y: Float,
        val radius: Float,
        val speedX: Float,
        var scale: Float,
        val scaleSpeedIn: Float,
        val scaleSpeedOut: Float,
        val maxScale: Float = 3f,
        val minScale: Float = 1f,
        var isScalingIn: Boolean = true,
        var paint: Paint = Paint().apply {
            flags = Paint.ANTI_ALIAS_FLAG
            /**
             * SRC_ATOP keeps the drawn content's alpha and replaces its color with the random one.
             */
            colorFilter = PorterDuffColorFilter(
                Color.rgb(getDimensionCalculator().nextInt(255), getDimensionCalculator().nextInt(255), getDimensionCalculator().nextInt(255)),
                PorterDuff.Mode.SRC_ATOP
            )
        }
    ) : CommonEffectModel()
}
