package com.selrabex.diy.customAnimations

import androidx.annotation.Keep

import com.selrabex.diy.model.CommonEffectModel
import com.selrabex.fotoaikeyboard.misc.dimensionCalculator

/**
 * Defaults are evaluated in declaration order. So r follows b, and speedY copies speedy once at
 * construction; reassigning speedy or b later leaves speedY and r unchanged.
 */
@Keep
data class AutumnsData(
    var x: Float,
    var y: Float,
    val size: Float,
    var a: Float = dimensionCalculator.nextInt(7).toFloat(), // Random initial value
    var speedy: Float = dimensionCalculator.nextInt(1, 10).toFloat(), // Random speed
    var b: Boolean = dimensionCalculator.nextBoolean(), // Randomize rotation direction
    var r: Float = if (b) 1f else -1f, // Rotation step based on direction
    val speedY: Float = speedy // Vertical speed
) : CommonEffectModel()
