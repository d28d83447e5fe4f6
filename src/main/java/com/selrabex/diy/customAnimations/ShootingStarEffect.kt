/*
 * Holds position, size and speed for one shooting star.
 */
package com.selrabex.diy.customAnimations

import androidx.annotation.Keep
import com.selrabex.diy.model.CommonEffectModel
import com.selrabex.fotoaikeyboard.misc.getDimensionCalculator
import kotlin.random.Random

class ShootingStarEffect {

    @Keep
    data class MeteoroidData(
        var x: Float,
        var y: Float,
        val size: Float,
        var a: Float = getDimensionCalculator().run { Random.Default.nextInt(10, 20).toFloat() },
        val speedX: Float = a,
        val speedY: Float = a,
    ) : CommonEffectModel()


}
