/*
 * Draws one of three falling-image effects chosen by mode: leaves, diamonds or meteors.
 * setupCallback starts an endless loop on the IO scope that runs a burst of spawn calls every 300
 * or 400 ms. Each spawn decodes an image, builds one particle and passes particles plus that
 * particle to the callback, until particles holds particleCount items. On each frame,
 * drawParticles casts every entry of particles to the mode's data type, moves it, brings it back
 * in when it leaves the view, sets its matrix and draws its bitmap.
 */
package com.selrabex.fotoaikeyboard.effects

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View

import com.selrabex.diy.customAnimations.AutumnsData
import com.selrabex.diy.customAnimations.DiamondsData
import com.selrabex.diy.customAnimations.ShootingStarEffect.MeteoroidData
import com.selrabex.diy.model.LensEffectModel
import com.selrabex.fotoaikeyboard.callbacks2.ParticleListSetter as DispatchLambda
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes
import com.selrabex.fotoaikeyboard.misc.getDimensionCalculator
import com.selrabex.fotoaikeyboard.misc.scaleDimension
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.random.Random

// mode: 0 = autumn leaves, 1 = diamonds, anything else = shooting stars
class ParticleLensEffectView(view: View, model: LensEffectModel,
                             val mode :Int) : ParticleEffect(
    view,
    model
) {

    val particles3 = ArrayList<Any>()
    val paint = Paint().apply {
        color = Color.RED
        isAntiAlias = true
    }
    override fun drawParticles(canvas: Canvas?) {
        val paint = paint
        // mode is fixed at construction, so every entry of particles must be of the matching data
        // type or the cast throws.
        when(mode){
            0->{
                for (particle in particles) {
                    val autumnData = particle as AutumnsData
                    autumnData.y += autumnData.speedY
                    // Leaves only move down, but the x test still sends one back to the top at a
                    // random x if it sits past the right edge.
                    if (autumnData.x > view.width || autumnData.y > view.height) {
                        autumnData.x = getDimensionCalculator().nextFloat() * view.width
                        autumnData.y = 0F
                    }
                    autumnData.matrix?.setTranslate(autumnData.x, autumnData.y)
                    // The angle keeps its sign and its size grows by size/25 each frame; a 60 px
                    // leaf starting at r = 0 turns 2.4 degrees further per frame.
                    if (autumnData.r < 0) autumnData.r -= autumnData.size / 25 else autumnData.r += autumnData.size / 25
                    // postRotate comes after the translation, so the image turns about its
                    // on-screen centre; without isRotate, r still changes but is not applied.
                    if (model.isRotate) autumnData.matrix?.postRotate(
                        autumnData.r,
                        autumnData.x + autumnData.size / 2,
                        autumnData.y + autumnData.size / 2
                    )
                    val bitmap = autumnData.bitmap
                    val matrix = autumnData.matrix
                    // A particle without a bitmap or matrix still moves each frame but isn't
                    // drawn.
                    if (bitmap == null || matrix == null) continue
                    if (canvas != null) {
                        canvas.drawBitmap(bitmap, matrix, paint)
                    }
                }
            }

            1->{
                for (particle in particles) {
                    val diamondsData = particle as DiamondsData
                    diamondsData.y += diamondsData.speedY
                    if (diamondsData.x > view.width || diamondsData.y > view.height) {
                        diamondsData.x = getDimensionCalculator().nextFloat() * view.width
                        diamondsData.y = 0F
                    }
                    diamondsData.matrix?.setTranslate(diamondsData.x, diamondsData.y)
                    // starMatrix follows the diamond, offset 5 scaled units right and down, and is
                    // never rotated.
                    diamondsData.starMatrix?.setTranslate(diamondsData.x + 5.scaleDimension(), diamondsData.y + 5.scaleDimension())

                    // The step is a random 0 to 4 inclusive, so spin speed varies from frame to
                    // frame.
                    if (diamondsData.r < 0) diamondsData.r -= (0..4).random()
                    else diamondsData.r += (0..4).random()
                    if (model.isRotate) diamondsData.matrix?.postRotate(
                        diamondsData.r,
                        diamondsData.x + diamondsData.size / 2,
                        diamondsData.y + diamondsData.size / 2
                    )
                    val bitmap = diamondsData.bitmap
                    val matrix = diamondsData.matrix
                    if (bitmap == null || matrix == null) continue
                    if (canvas != null) {

                        canvas.drawBitmap(bitmap, matrix, paint)
                    }
                }
            }

            else ->{
                for (particle in particles) {
                    val diamondsData = particle as MeteoroidData
                    diamondsData.x -= diamondsData.speedX
                    diamondsData.y += diamondsData.speedY
                    // A meteor leaving on the left comes back on the right edge at a random
                    // height, and one leaving at the bottom comes back on top at a random x; the
                    // left test wins when both happen.
                    if (diamondsData.x < 0) {
                        diamondsData.x = view.width.toFloat()
                        diamondsData.y = getDimensionCalculator().nextFloat() * view.height
                    } else if (diamondsData.y > view.height) {
                        diamondsData.x = getDimensionCalculator().nextFloat() * view.width
                        diamondsData.y = 0F
                    }

                    diamondsData.matrix?.setTranslate(diamondsData.x, diamondsData.y)

                    val bitmap = diamondsData.bitmap
                    val matrix = diamondsData.matrix
                    if (bitmap == null || matrix == null) continue
                    if (canvas != null) {
                        canvas.drawBitmap(bitmap, matrix, paint)
                    }
                }
            }
        }

    }

    override fun setupCallback(callback: DispatchLambda) {
        when(mode){
            0->{
                // The check reads the inherited job; the coroutine launched here is not assigned
                // to it.
                CoroutineScopes.ioScope.launch {
                    while (true) {
                        if (job?.isCancelled == true) break
                        delay(400)
                        // 0..n is inclusive, so every 400 ms runs 11 to 81 spawn calls, each
                        // checking the size of particles at that moment.
                        for (i in 0..(10..80).random()) {
                            spawnAutumnParticleBurst(particles, callback)
                        }
                    }
                }
            }
            1->{
                CoroutineScopes.ioScope.launch {
                    while (true) {
                        if(job?.isCancelled == true) break
                        delay(300)
                        // Runs 11 to 21 spawn calls every 300 ms, under the same particleCount
                        // limit.
                        for(i in 0..(10..20).random()) spawnDiamonds(
                            particles,
                            callback
                        )
                    }
                }

            }
            else ->{
                CoroutineScopes.ioScope.launch {
                    while (true) {
                        if(job?.isCancelled == true) break
                        delay(300)
                        for(i in 0..(10..20).random()) spawnMeteorite(
                            particles,
                            callback
                        )
                    }
                }
            }
        }

    }

    /** Decodes one of the effect's images, a random one or (diamonds) the last one; null if it can't be read. */
    private fun decodeParticleBitmap(last: Boolean): Bitmap? = try {
        // A null bitmapPath throws here and an empty one throws when indexed; both are caught and
        // give null.
        val paths = model.bitmapPath!!
        BitmapFactory.decodeFile(model.basePath + "/" + paths[if (last) paths.size - 1 else Random.nextInt(paths.size)])
    } catch (e: Exception) {
        null
    }

    /**
     * Scales to a size-by-size square without filtering; the Float size is truncated to whole
     * pixels.
     */
    private fun scaled(bitmap: Bitmap, size: Float) = Bitmap.createScaledBitmap(bitmap, size.toInt(), size.toInt(), false)

    /**
     * Adds one falling leaf (size 50 to 80) 50 px above the view, at a random x or at 0, and hands on a new list with it (the one being drawn stays as it is).
     * Each spawn adds only while the list holds fewer than the lens's particleCount; the drawn ones are recycled.
     */
    fun spawnAutumnParticleBurst(list: MutableList<Any?>, callback: DispatchLambda) {
        if (!isPathValid() || list.size >= model.particleCount) return
        // Size is 50 to 79 px, since nextInt's upper bound is exclusive; x is 0 half the time.
        val leaf = AutumnsData(if (Random.nextBoolean()) Random.nextFloat() * view.width else 0f, -50f, Random.nextInt(50, 80).toFloat())
        // Stores the image in the inherited bitmap field; a null result drops this leaf without
        // calling back.
        bitmap = decodeParticleBitmap(false)
        bitmap?.let { leaf.bitmap = scaled(it, leaf.size); callback.invoke(list + leaf) }
    }

    /** Adds one diamond 100 px above the view with the effect's last image; it is added even without an image. */
    fun spawnDiamonds(list: MutableList<Any?>, callback: DispatchLambda) {
        if (!isPathValid() || list.size >= model.particleCount) return
        val diamond = DiamondsData(if (Random.nextBoolean()) Random.nextFloat() * view.width else 0f, -100f, Random.nextInt(50, 80).toFloat())
        bitmap = decodeParticleBitmap(true)
        bitmap?.let { diamond.bitmap = scaled(it, diamond.size) }
        // A diamond with no image is still passed on; drawParticles keeps moving it but never
        // draws it.
        callback.invoke(list + diamond)
    }

    /** Adds one meteor (size 100 to 200) on the top edge at a random x or on the right edge at a random y. */
    fun spawnMeteorite(list: MutableList<Any?>, callback: DispatchLambda) {
        if (!isPathValid() || list.size >= model.particleCount) return
        bitmap = decodeParticleBitmap(false)
        // onTop picks the entry edge: the top at a random x, or the right edge at a random y; size
        // is 100 to 199 px.
        val onTop = Random.nextBoolean()
        val meteor = MeteoroidData(
            if (onTop) Random.nextFloat() * view.width else view.width.toFloat(),
            if (onTop) 0f else Random.nextFloat() * view.height,
            Random.nextInt(100, 200).toFloat()
        )
        // A meteor is only handed on when its image decoded.
        bitmap?.let { meteor.bitmap = scaled(it, meteor.size); callback.invoke(list + meteor) }
    }
}
