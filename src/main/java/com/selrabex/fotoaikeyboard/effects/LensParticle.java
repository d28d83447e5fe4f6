/*
 * Moves and draws one bitmap particle of a lens effect, one step per draw() call. The constructor
 * and respawn() load speed, gravity, scaling, rotation and the animation type from the shared
 * LensEffectModel, and draw() applies them through one reused Matrix: translate to (x, y), then
 * rotate and scale about the bitmap's centre. Blink particles skip movement and instead run a
 * repeating ValueAnimator started in the constructor. respawn() must have run before draw(), since
 * the type and velocities come from it; the constructor calls it first.
 */
package com.selrabex.fotoaikeyboard.effects;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.selrabex.diy.model.LensEffectModel;
import com.selrabex.fotoaikeyboard.animation.AnimationType;
import com.selrabex.fotoaikeyboard.listeners.IndexedUpdateListener;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;

import java.util.Random;

/**
 * A bitmap particle moving inside a boundWidth by boundHeight area; respawn() resets it once it
 * leaves through the right or bottom edge, or any edge for scale particles.
 */
public final class LensParticle {
    /**
     * Read again on every respawn, so values changed in the model reach the particle at its next
     * respawn.
     */
    public final LensEffectModel model;
    public final Bitmap bitmap;
    /**
     * Pixel size of the area; the exit tests and spawn positions use it, and scale particles start
     * at its centre.
     */
    public final int boundWidth;
    public final int boundHeight;
    public final Matrix matrix;
    public final Paint paint;
    /**
     * The model's scaled speed plus 2; velocityX and velocityY are derived from it on respawn.
     */
    public float velocity;
    public float velocityX;
    public float velocityY;
    /**
     * Added to velocityY every frame; 0.01 holds only until the constructor's respawn() replaces
     * it with the model's gravity.
     */
    public float gravity;
    public boolean scale;
    public boolean rotate;
    /**
     * Grows by one per rotating frame and is not wrapped to 0..359 here; postRotate takes any
     * angle.
     */
    public int rotationAngle;
    /**
     * Used only by scale particles: it starts in [0, 1) and grows 0.01 per frame, so from 0.5 it
     * passes 3 and respawns after 251 frames.
     */
    public float scaleFactor;
    public float x;
    public float y;
    public AnimationType animationType;

    /**
     * i and i2 are the area's width and height; flags start false and gravity 0.01 until respawn()
     * loads the model's values.
     */
    public LensParticle(LensEffectModel lensEffectModel, Bitmap bitmap, int i, int i2) {
        this.gravity = 0.01f;
        this.rotate = false;
        this.scale = false;
        this.model = lensEffectModel;
        this.bitmap = bitmap;
        this.boundWidth = i;
        this.boundHeight = i2;
        this.matrix = new Matrix();
        this.paint = new Paint();

        // respawn() must run before the blink check because it sets animationType from the model.
        respawn();

        if (this.animationType == AnimationType.blink) {
            // Blink particles stay where they are placed here, because draw() never moves them;
            // this replaces the edge position respawn() chose.
            this.x = AppUtilsKt.scaleDimension(this.boundWidth);
            this.y = AppUtilsKt.scaleDimension(this.boundHeight);

            // The running value, 0 to 255, is handed to an IndexedUpdateListener built with this
            // particle and index 3.
            ValueAnimator valueAnimatorOfInt = ValueAnimator.ofInt(0, 255);
            valueAnimatorOfInt.addUpdateListener(new IndexedUpdateListener(this, 3));
            // Fades alpha 0 to 255 and back forever; repeat mode 2 is ValueAnimator.REVERSE and
            // count -1 is INFINITE.
            valueAnimatorOfInt.setDuration(AppUtilsKt.scaleDimension(1000) + 500);
            valueAnimatorOfInt.setStartDelay(AppUtilsKt.scaleDimension(1500));
            valueAnimatorOfInt.setRepeatCount(-1);
            valueAnimatorOfInt.setRepeatMode(2);
            valueAnimatorOfInt.start();
        }
    }

    /**
     * Advances one frame per call: gravity adds to velocityY each frame, so a particle with
     * velocityY 1 and gravity 0.01 moves 1.01, then 1.02 down.
     */
    public final void draw(Canvas canvas) {
        // Blink particles keep their position and only change alpha.
        if (this.animationType != AnimationType.blink) {
            // For scale particles that start with a negative velocityY, gravity slows the rise and
            // reverses it: from -5 with gravity 0.01 the particle turns downward after 500 frames.
            float f = this.velocityY + this.gravity;
            this.velocityY = f;
            this.x += this.velocityX;
            this.y += f;
        }
        Matrix matrix = this.matrix;
        // setTranslate clears what the matrix held from the previous frame before this frame's
        // rotation and scale are appended.
        matrix.setTranslate(this.x, this.y);

        if (this.rotate) {
            // Angle grows by one degree each frame, turning about the bitmap's centre.
            int i = this.rotationAngle + 1;
            this.rotationAngle = i;
            // The pivot is the bitmap's top-left (x, y) plus half its size; a 40 by 20 bitmap at
            // (100, 50) turns about (120, 60).
            matrix.postRotate(i, (this.bitmap.getWidth() / 2.0f) + this.x, (this.bitmap.getHeight() / 2.0f) + this.y);
        }

        // Both the model's scale flag and the scale animation type are needed; a scale flag on any
        // other type does nothing here.
        if (this.scale && this.animationType == AnimationType.scale) {
            float f2 = this.scaleFactor + 0.01f;
            this.scaleFactor = f2;
            // Scaling about the same centre keeps the image centred while it grows; since it comes
            // after the rotation, the rotated image is scaled.
            matrix.postScale(f2, f2, (this.bitmap.getWidth() / 2.0f) + this.x, (this.bitmap.getHeight() / 2.0f) + this.y);
        }
        // Exits past the right or bottom edge reset the particle; scale particles also reset when
        // leaving through the top or left, or growing past factor three.
        if (this.y > this.boundHeight || this.x > this.boundWidth
                || this.animationType == AnimationType.scale && (this.scaleFactor > 3.0f
                || this.x < -this.bitmap.getWidth() || this.y < -this.bitmap.getHeight())) {
            respawn();
        }
        // Draws with the matrix built above even when respawn() just ran, so a respawning particle
        // shows once more at its old place.
        canvas.drawBitmap(this.bitmap, matrix, this.paint);
    }

    /**
     * Places the particle just outside the top or left edge and reloads speed, gravity and flags
     * from the model.
     */
    public final void respawn() {
        // Enter either from above the top edge or from left of the left edge.
        if (new Random().nextBoolean()) {
            // A zero or negative bound falls back to position 1.
            this.x = this.boundWidth > 0 ? AppUtilsKt.scaleDimensionBoxed(Integer.valueOf(this.boundWidth)) : 1;
            // Minus the bitmap's height puts its bottom edge exactly on the top of the area, so it
            // starts fully out of sight.
            this.y = -this.bitmap.getHeight();
        } else {
            this.y = this.boundHeight > 0 ? AppUtilsKt.scaleDimensionBoxed(Integer.valueOf(this.boundHeight)) : 1;
            // Likewise for the left edge: the bitmap's right side touches x = 0.
            this.x = -this.bitmap.getWidth();
        }
        LensEffectModel lensEffectModel = this.model;
        // The (int) casts below drop any fraction before each axis is scaled again, so a velocity
        // of 3.7 feeds 3 to both calls.
        float fScaleDimension = AppUtilsKt.scaleDimension(lensEffectModel.getVelocity()) + 2;
        this.velocity = fScaleDimension;
        // Both axes start from the same base, but each passes through its own scaleDimension call
        // and then gets 1 added.
        this.velocityX = AppUtilsKt.scaleDimension((int) fScaleDimension) + 1;
        this.velocityY = AppUtilsKt.scaleDimension((int) this.velocity) + 1;
        this.gravity = (float) lensEffectModel.getGravity();
        this.scale = lensEffectModel.isScale();
        this.rotate = lensEffectModel.isRotate();
        lensEffectModel.getLifetime();
        // valueOf throws IllegalArgumentException if the model's name matches no AnimationType
        // constant.
        this.animationType = AnimationType.valueOf(lensEffectModel.getAnimationType());
        // Reset on every respawn, so a rotating particle does not keep the angle it had before.
        this.rotationAngle = AppUtilsKt.scaleDimension(360);

        // Scaling particles start from the centre and drift in a random direction.
        if (this.animationType == AnimationType.scale) {
            // Overrides the edge position chosen above; it is the bitmap's top-left, not its
            // centre, that goes to the middle, e.g. (540, 960) in a 1080 by 1920 area.
            this.x = this.boundWidth / 2.0f;
            this.y = this.boundHeight / 2.0f;
            // Range is [-6, 4), so drift leans up and left.
            this.velocityX = (float) ((Math.random() * 10.0d) - 6.0d);
            this.velocityY = (float) ((Math.random() * 10.0d) - 6.0d);
            // A starting factor near 0 makes the particle begin almost invisible before it grows.
            this.scaleFactor = new Random().nextFloat();
        }
    }
}
