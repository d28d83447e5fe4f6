/*
 * Runnable that adds one randomly placed neon heart to a ParticleEffect and hands a snapshot of
 * the particle list to the callback. It does nothing while the effect's path is invalid; when the
 * effect has no bitmap, the heart is dropped but the callback still runs.
 */
package com.selrabex.fotoaikeyboard.effects

import android.graphics.Bitmap
import com.selrabex.diy.customAnimations.NeonHeartEffect.NeonHeart
import com.selrabex.fotoaikeyboard.misc.dimensionCalculator

/**
 * Adds one neon heart to a heart effect: it starts up to one view width left of the view at a
 * random height, radius 10 to 30, x speed 1.5 to 3.5, scale 0 to 1 changing by 0.03 a frame,
 * drawn with the effect's image; the callback gets a copy of the particle list.
 */
class NeonHeartSpawnTask(val effect: ParticleEffect, val callback: (Any?) -> Any?) : Runnable {
    override fun run() {
        if (!effect.isPathValid()) return
        val heart = NeonHeart(
            -dimensionCalculator.nextFloat() * effect.view.width,
            dimensionCalculator.nextFloat() * effect.view.height,
            10 + 20 * dimensionCalculator.nextFloat(),
            1.5f + 2f * dimensionCalculator.nextFloat(),
            dimensionCalculator.nextFloat(),
            0.03f,
            0.03f
        )
        effect.bitmap?.let {
            // The radius is truncated before doubling: a radius of 17.8 gives a 34 by 34 pixel
            // image, scaled without filtering.
            heart.bitmap = Bitmap.createScaledBitmap(it, heart.radius.toInt() * 2, heart.radius.toInt() * 2, false)
            effect.particles.add(heart)
        }
        // A new list, so the callback can keep it while effect.particles goes on changing; the
        // heart objects themselves are shared.
        callback(effect.particles.toMutableList())
    }
}
