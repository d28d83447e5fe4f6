package com.selrabex.diy.customAnimations

import android.graphics.Matrix

import androidx.annotation.Keep

import com.selrabex.diy.model.CommonEffectModel
import kotlin.random.Random

/**
 * Each instance gets its own Matrix, so transforming one diamond never moves another. speedY is a
 * snapshot of a, taken when the object is built. r reflects b only at construction, so flipping b
 * later does not reverse rotation.
 */
@Keep
/**
 * Class representing the properties of a Diamond object in animations.
 *
 * @param x The x-coordinate position of the diamond.
 * @param y The y-coordinate position of the diamond.
 * @param size The size of the diamond.
 * @param starMatrix The transformation matrix of the diamond.
 * @param a A random value, also used as the default vertical speed.
 * @param b The rotation direction of the diamond.
 * @param r The rotation step of the diamond (1 or -1 depending on [b]).
 * @param speedY The vertical speed of the diamond.
 */
data class DiamondsData(
    var x: Float,
    var y: Float,
    val size: Float,
    var starMatrix: Matrix? = Matrix(), // Transformation matrix for rotation or translation
    var a: Float = Random.nextInt(2, 5).toFloat(),
    var b: Boolean = Random.nextBoolean(),
    var r: Float = if (b) 1f else -1f,
    val speedY: Float = a // Vertical speed for the diamond
) : CommonEffectModel()
