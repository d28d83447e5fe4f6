package com.selrabex.diy.customAnimations

import androidx.annotation.Keep

import com.selrabex.diy.model.CommonEffectModel
import kotlin.random.Random

/**
 * Defaults are evaluated in declaration order. So r follows b, and speedY copies speedy once at
 * construction; reassigning speedy or b later leaves speedY and r unchanged.
 */
@Keep
data class AutumnsData(
    var x: Float,
    var y: Float,
    val size: Float,
    var a: Float = Random.nextInt(7).toFloat(), // Random initial value
    var speedy: Float = Random.nextInt(1, 10).toFloat(), // Random speed
    var b: Boolean = Random.nextBoolean(), // Randomize rotation direction
    var r: Float = if (b) 1f else -1f, // Rotation step based on direction
    val speedY: Float = speedy // Vertical speed
) : CommonEffectModel()
