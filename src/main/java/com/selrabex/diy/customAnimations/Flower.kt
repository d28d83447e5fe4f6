package com.selrabex.diy.customAnimations

import android.graphics.Color
import android.graphics.Paint

import androidx.annotation.Keep

import com.selrabex.diy.model.CommonEffectModel
import kotlin.random.Random

/**
 * speedX and speedY both copy a when the object is built. A flower therefore starts with equal
 * horizontal and vertical speed, and later changes to a do not alter either speed. rotateSpeed is
 * fixed from b the same way.
 */
@Keep
/**
 * Class representing a Flower object for animations.
 *
 * @param x The x-coordinate position of the flower.
 * @param y The y-coordinate position of the flower.
 * @param size The size of the flower.
 * @param a A random value, also used as the default horizontal and vertical speed.
 * @param b The rotation direction of the flower.
 * @param rotateSpeed The rotation speed of the flower.
 * @param speedX The horizontal speed of the flower.
 * @param speedY The vertical speed of the flower.
 * @param flowerPaint The paint settings used to draw the flower.
 */
data class Flower(
    var x: Float,
    var y: Float,
    val size: Float,
    var a: Float = Random.nextInt(2, 5).toFloat(),
    var b: Boolean = Random.nextBoolean(),
    var rotateSpeed: Float = if (b) 1f else -1f,
    val speedX: Float = a, // Horizontal speed for the flower
    val speedY: Float = a, // Vertical speed for the flower
    val flowerPaint: Paint = Paint().apply {
        /**
         * Every Flower builds its own Paint, so changing one flower's color leaves the others
         * unchanged.
         */
        color = Color.RED // Set the default color of the flower to red
        isAntiAlias = true // Enable anti-aliasing for smoother drawing
    }
) : CommonEffectModel()
