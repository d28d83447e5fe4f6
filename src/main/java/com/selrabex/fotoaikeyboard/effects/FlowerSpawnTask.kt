/*
 * Each run picks the entry edge, builds the flower, decodes a random image from basePath into
 * effect.bitmap and scales it to the flower's size. The flower is added only if decoding worked,
 * but the callback is called either way.
 */
package com.selrabex.fotoaikeyboard.effects

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.selrabex.diy.customAnimations.Flower
import com.selrabex.fotoaikeyboard.misc.dimensionCalculator

/**
 * Adds one flower (size 50 to 100) to a flower effect, entering along the top edge at a random x or
 * along the left edge at a random y, with one of the effect's images picked at random; the
 * callback gets a copy of the particle list.
 */
class FlowerSpawnTask(val effect: ParticleEffect, val callback: (Any?) -> Any?) : Runnable {
    override fun run() {
        // A failed path check ends the run before anything is added, and the callback is not
        // called.
        if (!effect.isPathValid()) return
        val onTop = dimensionCalculator.nextBoolean()
        val flower = Flower(
            if (onTop) dimensionCalculator.nextFloat() * effect.view.width else 0f,
            if (onTop) 0f else dimensionCalculator.nextFloat() * effect.view.height,
            dimensionCalculator.nextInt(50, 100).toFloat()
        )
        val paths = effect.model.bitmapPath!!
        effect.bitmap = BitmapFactory.decodeFile(effect.model.basePath + "/" + paths[dimensionCalculator.nextInt(paths.size)])
        effect.bitmap?.let {
            flower.bitmap = Bitmap.createScaledBitmap(it, flower.size.toInt(), flower.size.toInt(), false)
            effect.particles.add(flower)
        }
        // toMutableList hands over a new list, so later changes to particles don't reach what the
        // callback holds.
        callback(effect.particles.toMutableList())
    }
}
