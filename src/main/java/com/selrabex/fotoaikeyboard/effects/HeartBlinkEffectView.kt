/*
 * Runs a heart-blink particle effect. A loop on the main coroutine scope calls spawnBlink every 15
 * ms, and spawnBlink gives each new HeartBlink a scaled image and its own looping alpha animator,
 * then passes a copy of blinks to the callback. drawParticles moves every entry in blinks by its
 * speeds and sends those leaving the bottom or right edge back above the top, dropping temporary
 * ones there. It then draws whatever is in particles, using each blink's paint.
 */
package com.selrabex.fotoaikeyboard.effects

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.view.View

import com.facebook.appevents.AppGlobals
import com.foto.ai.keyboard.R
import com.selrabex.diy.customAnimations.HeartBlinkEffect.HeartBlink
import com.selrabex.diy.model.LensEffectModel
import com.selrabex.fotoaikeyboard.callbacks2.ParticleListSetter as DispatchLambda
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes
import com.selrabex.fotoaikeyboard.misc.getDimensionCalculator
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.random.Random

class HeartBlinkEffectView(view: View, model: LensEffectModel) : ParticleEffect(view, model){
    /**
     * Holds every spawned blink, lasting and temporary; drawParticles moves these, but it draws
     * the entries of particles.
     */
    val blinks = ArrayList<HeartBlink>()
    override fun drawParticles(canvas: Canvas?) {
        // Walk backwards so temporary blinks can be removed while iterating
        for (i in blinks.indices.reversed()) {
            val blink = blinks[i]
            blink.x += blink.xSpeed
            blink.y += blink.ySpeed
            // A blink past the bottom or right edge goes to a random x, 20 px above the top, so
            // lasting ones fall again; a temporary one is removed right after this reset.
            if (blink.y > view.getHeight() || blink.x > view.getWidth()) {
                blink.x = getDimensionCalculator().nextFloat() * view.getWidth()
                blink.y = -20F
                if (blink.isTemp) blinks.removeAt(i)
            }
        }
        for (particle in particles) {
            // Each entry of particles must be a HeartBlink or the cast throws; nothing is drawn
            // for a null bitmap or null canvas.
            val blink = particle as HeartBlink
            val bitmap = blink.bitmap
            if (bitmap != null && canvas != null) {
                canvas.drawBitmap(bitmap, blink.x, blink.y, blink.heartPaint)
            }
        }
    }

    fun spawnBlink(
        x: Float,
        y: Float,
        temp: Boolean,
        updatePathData: (List<HeartBlink>) -> Any?
    ) {
        // Blinks are square, 40 to 69 px since the upper bound is exclusive; fall speed is at
        // least 1 and under 9 px per frame, e.g. nextFloat() = 0.5 gives 5.
        val w = Random.nextInt(40, 70).toFloat()
        val h = w
        val speedY = getDimensionCalculator().nextFloat() * 8 + 1
        val blink = HeartBlink(x, y, w, h, speedY)
        if (temp) blink.isTemp = true
        // Picks a random entry of bitmapPath under basePath and scales it to w by h. A null
        // bitmapPath makes the path end in /0, and an empty one makes nextInt throw; an unreadable
        // file or a failed scale also lands in the catch, which uses default_particle unscaled.
        val bitmap = try{
            Bitmap.createScaledBitmap(
                BitmapFactory.decodeFile("${model.basePath}/${model.bitmapPath?.get(getDimensionCalculator().nextInt(model.bitmapPath!!.size)) ?: 0}"),
                blink.w.toInt(), blink.h.toInt(), false
            )}catch (e:Exception){
            BitmapFactory.decodeResource(
                AppGlobals.appContext!!.resources,
                R.drawable.default_particle
            )
        }
        blink.bitmap = bitmap
        blinks.add(blink)
        // The callback gets a fresh list after each add, so later adds and removals don't change
        // lists already handed on, though the blink objects are shared.
        updatePathData(blinks.toList())
        // Alpha swings between 70 and 255 and back every second for as long as the animator lives;
        // lasting blinks animate without end, temporary ones stop once dropped, and one is
        // started per blink.
        val alphaAnimator = ValueAnimator.ofInt(70, 255)
        alphaAnimator.repeatCount =  ValueAnimator.INFINITE
        alphaAnimator.repeatMode = ValueAnimator.REVERSE
        alphaAnimator.addUpdateListener { animation: ValueAnimator ->
            val alpha: Int = (animation.animatedValue as? Int)?:0
            blink.heartPaint?.alpha = alpha
        }
        alphaAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationRepeat(animation: Animator) {
                // === compares identity, so only removal of this very blink stops its animator;
                // the check runs once per repeat, about every second.
                if (blink.isTemp && blinks.none { it === blink }) animation.cancel()
            }
        })
        alphaAnimator.duration = 1000
        alphaAnimator.start()
    }

    override fun setupCallback(callback: DispatchLambda) {
        // Cancels any earlier loop so repeated calls don't leave two loops spawning into the same
        // list.
        job?.cancel()
        job = CoroutineScopes.mainScope.launch {
            while (true) {
                // delay also throws on cancellation, so the loop ends at either point.
                if (job?.isCancelled == true) break
                delay(15)
                // Random mode adds minCount to maxCount temporary blinks at random spots every 15
                // ms; otherwise one lasting blink is added at the centre each tick until particleCount
                // of them fall and come back, and later ticks hand on the blinks as they stand.
                if (model.isRandom) for (i in 0 until (model.minCount..model.maxCount).random()) {
                    val startX: Float
                    val startY: Float
                    // getRandomPosition returns a pair, used here as (x, y).
                    val position = getRandomPosition(view, getDimensionCalculator())
                    startX = position.first
                    startY = position.second
                    spawnBlink(startX, startY, true, callback)
                } else if (blinks.count { !it.isTemp } < model.particleCount) {
                    spawnBlink(
                        view.width / 2f,
                        view.height / 2f,
                        false,
                        callback
                    )
                } else callback(blinks.toList())
            }
        }
    }
}
