/*
 * Animates one of three particle styles over a view, chosen by effectId: drifting flowers that can
 * spin (0), hearts that travel sideways while pulsing in scale and tint (1), and items that sweep
 * along a circle (any other id). Each drawParticles call moves every particle one frame and draws
 * it. Ids 0 and 1 read the inherited particles list, while other ids use particles2. setupCallback
 * starts the coroutine job for the chosen id in the app scope, and for id 1 it first decodes the
 * bitmap the hearts use.
 */
package com.selrabex.fotoaikeyboard.effects

import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import com.selrabex.diy.customAnimations.Flower
import com.selrabex.diy.customAnimations.NeonHeartEffect.NeonHeart
import com.selrabex.diy.customAnimations.ThankfulEffect.ThankFulObject
import com.selrabex.diy.model.LensEffectModel
import com.selrabex.fotoaikeyboard.callbacks2.ParticleListSetter as EffectCallback
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher
import com.selrabex.fotoaikeyboard.misc.getDimensionCalculator as dimensionCalculator
import kotlin.math.PI
import kotlin.random.Random
import kotlin.random.nextInt

class EffectRenderer(
    view: View,
    params: LensEffectModel,
    val effectId: Int

) : ParticleEffect(view, params) {


    /**
     * Holds the circle-sweep items; only ids other than 0 and 1 read it.
     */
    @JvmField
    val particles2 = ArrayList<ThankFulObject>()

    /** The view the effect draws over. */
    private val gLView: View get() = view

    // effectId 0: flowers, 1: neon hearts, otherwise thankful circles
    override fun drawParticles(canvas: Canvas?) {
        when (effectId) {

            0 -> {
                // Entries are cast to Flower, so for id 0 the list must hold only Flower objects
                // or the cast throws.
                particles.forEach { particle ->
                    val cParticle = particle as Flower
                    cParticle.x += cParticle.speedX
                    cParticle.y += cParticle.speedY

                    // The right edge is checked first, so a flower past both edges re-enters at
                    // the left at a new height; only one axis is reset per frame.
                    if (cParticle.x > gLView.width) {
                        cParticle.x = 0F
                        cParticle.y =
                            dimensionCalculator().nextFloat() * gLView.height
                    } else if (cParticle.y > gLView.height) {
                        cParticle.x =
                            dimensionCalculator().nextFloat() * gLView.width
                        cParticle.y = 0F
                    }

                    // setTranslate replaces the whole matrix, so last frame's rotation is dropped,
                    // and the angle builds up in rotateSpeed instead.
                    cParticle.matrix?.setTranslate(cParticle.x, cParticle.y)

                    // The step keeps the sign of rotateSpeed and adds 2 to 6 to its size each
                    // frame, with 0 treated as positive: -10 can become -14, and 0 can become 3.
                    cParticle.rotateSpeed += when {
                        cParticle.rotateSpeed < 0 -> {
                            -Random.nextInt(2..6)
                        }

                        else -> {
                            +Random.nextInt(2..6)
                        }
                    }
                    when {
                        model.isRotate -> {
                            // Pivoting on x and y plus half the size turns the flower about its
                            // own centre.
                            cParticle.matrix?.postRotate(
                                cParticle.rotateSpeed,
                                cParticle.x + cParticle.size / 2F,
                                cParticle.y + cParticle.size / 2F
                            )
                        }
                    }
                    when {
                        particle.bitmap != null && particle.matrix != null -> {
                            canvas?.drawBitmap(particle.bitmap!!, particle.matrix!!, cParticle.flowerPaint)
                        }
                    }
                }
            }

            1 -> {
                particles.forEach { particle ->
                    val cParticle = particle as NeonHeart
                    cParticle.x += cParticle.speedX

                    when {
                        // Scale ping-pongs: it grows by scaleSpeedIn to maxScale, then shrinks by
                        // scaleSpeedOut to minScale. With min 0.5, max 1.0 and both speeds 0.1,
                        // that takes about five frames each way.
                        cParticle.isScalingIn -> {
                            cParticle.scale += cParticle.scaleSpeedIn
                            when {
                                cParticle.scale >= cParticle.maxScale -> cParticle.isScalingIn =
                                    false
                            }
                        }

                        else -> {
                            cParticle.scale -= cParticle.scaleSpeedOut
                            when {
                                cParticle.scale <= cParticle.minScale -> {
                                    cParticle.isScalingIn = true
                                    // A new tint is picked once per pulse, at the smallest scale;
                                    // SRC_ATOP colours only the bitmap's opaque pixels.
                                    cParticle.paint.colorFilter = PorterDuffColorFilter(
                                        Color.rgb(
                                            dimensionCalculator().nextInt(255),
                                            dimensionCalculator().nextInt(255),
                                            dimensionCalculator().nextInt(255)
                                        ), PorterDuff.Mode.SRC_ATOP
                                    )
                                }
                            }
                        }
                    }

                    // The heart wraps only once it is a full radius past the right edge and
                    // restarts a radius left of the view, so it slides back in. It also gets a new
                    // y and a scale between minScale and maxScale.
                    if (cParticle.x > (gLView.width.toFloat() + cParticle.radius)) {
                        cParticle.x = -cParticle.radius
                        cParticle.y =
                            dimensionCalculator().nextFloat() * gLView.height
                        cParticle.scale =
                            cParticle.minScale +
                                    (dimensionCalculator().nextFloat() * (cParticle.maxScale - cParticle.minScale))
                    }

                    when {
                        particle.bitmap != null && particle.matrix != null -> {
                            canvas?.let {
                                // save and restore keep this heart's translate and scale from
                                // affecting later particles; scaling about (radius, radius) grows
                                // the bitmap around that point, not its top-left corner.
                                it.save()
                                it.translate(cParticle.x, cParticle.y)
                                it.scale(
                                    cParticle.scale, cParticle.scale,
                                    cParticle.radius, cParticle.radius
                                )
                                it.drawBitmap(
                                    particle.bitmap!!, 0F, 0F, cParticle.paint
                                )
                                it.restore()
                            }
                        }
                    }
                }
            }

            else -> {
                particles2.forEach { particle ->
                    when {
                        // The angle rises 10 degrees per frame until it reaches fAngle; after that
                        // the matrix stays as it is and the item is redrawn in place.
                        particle.cAngle < particle.fAngle -> {
                            particle.cAngle += 10F
                            // centerX is the arc length along a circle of circleRadius: radius 50
                            // and cAngle 90 give 2π·50·90/360 ≈ 78.5, so the item rolls right as
                            // it turns.
                            particle.centerX =
                                (2.0 * PI * particle.circleRadius * particle.cAngle / 360).toFloat()
                            particle.matrix?.setTranslate(particle.centerX, particle.centerY)
                            particle.matrix?.postRotate(
                                particle.cAngle,
                                particle.centerX + particle.circleRadius,
                                particle.centerY + particle.circleRadius
                            )
                        }

                    }
                    when {
                        canvas != null -> {
                            canvas.drawBitmap(particle.bitmap!!, particle.matrix!!, particle.circlePaint)
                        }
                    }
                }
            }
        }
    }
    override fun setupCallback(callback: EffectCallback) {
        // Each id starts its own job with this renderer; only ids 0 and 1 hand the callback on.
        when (effectId) {
            0 -> {
                CoroutineLauncher.launch(CoroutineScopes.appScope,
                    block = ParticleSpawnJob(this@EffectRenderer, callback, null)
                )
            }

            1 -> {
                // The bitmap is chosen at index nextInt(size) in bitmapPath and decoded from under
                // basePath before the job starts.
                bitmap = model.run {
                    val path = bitmapPath?.let {
                        it[dimensionCalculator().nextInt(it.size
                        )]
                    }
                    // a missing path list yields the file name "0"
                    BitmapFactory.decodeFile("$basePath/${path ?: 0}")
                }
                CoroutineLauncher.launch(CoroutineScopes.appScope,
                    block = ParticleTickJob(this@EffectRenderer, callback, null)
                )

            }

            else -> {
                CoroutineLauncher.launch(CoroutineScopes.appScope,
                    block = ParticleBurstCoroutine(this@EffectRenderer, null)
                )
            }
        }
    }

}
