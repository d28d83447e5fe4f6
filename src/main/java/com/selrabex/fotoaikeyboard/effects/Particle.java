/*
 * Models one sprite of a particle effect that moves, fades, turns and grows frame by frame. The
 * constructor picks a random starting velocity from the EffectModel, loads a bitmap and scales it
 * to a fixed size, and sets up either spread motion or gravity motion. drawFrame advances the
 * state and draws once per call until the lifetime runs out, and recycle frees the scaled bitmap.
 */
package com.selrabex.fotoaikeyboard.effects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.foto.ai.keyboard.R;
import com.selrabex.diy.model.EffectModel;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Random;

public final class Particle {
    public final Bitmap bitmap;
    public final Context context;
    public final float height;
    public int lifetime;
    public final EffectModel model;
    public final float velocityX;
    public final float width;
    public int alpha = 255;
    public float gravity = 0.2f;
    public float scale = 0.6f;
    public final Matrix matrix = new Matrix();
    public final Paint paint = new Paint(1);
    public float x = 0.0f;
    public float y = 0.0f;
    public float velocityY = 0.0f;
    public final String animationType;

    public Particle(Context context, EffectModel model, Bitmap bitmap, float f, float f2) {
        this.context = context;
        this.x = f;
        this.y = f2;
        if (model.getVelocity() != 0) {
            // Each axis gets a random sign and a magnitude from 0 to velocity minus 1, so a
            // velocity of 5 gives speeds from -4 to 4 pixels per frame; a negative velocity makes
            // nextInt throw.
            this.velocityX = new Random().nextBoolean() ? new Random().nextInt(model.getVelocity()) : -new Random().nextInt(model.getVelocity());
            this.velocityY = new Random().nextBoolean() ? new Random().nextInt(model.getVelocity()) : -new Random().nextInt(model.getVelocity());
        } else {
            this.velocityX = 0.0f;
            this.velocityY = 0.0f;
        }
        this.lifetime = model.getLifetime();
        // Width and height are the same dimension truncated to whole pixels, so every particle is
        // square.
        this.width = (int) context.getResources().getDimension(R.dimen._22sdp);
        this.height = (int) context.getResources().getDimension(R.dimen._22sdp);
        // Any animation type other than "spread", including null, falls back to gravity motion.
        this.animationType = Objects.equals(model.getAnimationType(), "spread") ? context.getString(R.string.effect_spread) : context.getString(R.string.effect_gravity);
        this.model = model;
        if (bitmap == null || bitmap.isRecycled()) {
            try {
                String basePath = model.getBasePath();
                ArrayList<String> bitmapPath = model.getBitmapPath();
                Objects.requireNonNull(bitmapPath);
                bitmap = BitmapFactory.decodeFile(basePath + "/" + bitmapPath.get(new Random().nextInt(model.getBitmapPath().size())));
            } catch (Exception e) {
                // A null path list (requireNonNull) or an empty one (nextInt(0)) throws and lands
                // here, so the packaged default image is used.
                bitmap = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.default_particle);
            }
            // A file that fails to decode gives null here and also falls back to the default image.
            if (bitmap == null) {
                bitmap = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.default_particle);
            }
            this.bitmap = Bitmap.createScaledBitmap(bitmap, (int) this.width, (int) this.height, false);
        } else {
            this.bitmap = Bitmap.createScaledBitmap(bitmap, (int) this.width, (int) this.height, false);
        }
        // In gravity mode a moving particle gets an upward kick, 5 for low gravity and 9
        // otherwise, and keeps gravity 0.2; a still particle starts at rest with gravity 0.5.
        if (this.animationType.equals(context.getString(R.string.effect_gravity))) {
            if (model.getVelocity() != 0) {
                if (model.getLowGravity()) {
                    this.velocityY -= 5.0f;
                    return;
                } else {
                    this.velocityY -= 9.0f;
                    return;
                }
            }
            this.gravity = 0.5f;
            this.velocityY = 0.0f;
        }
    }

    /** Frees the finished particle's bitmap (the constructor replaces a recycled source bitmap). */
    public final void recycle() {
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    // Advances and draws one frame; returns true once the particle's lifetime is used up
    public final boolean drawFrame(Canvas canvas) {
        // Expiry is decided before the step, so the frame that uses the last unit of lifetime is
        // still drawn and returns false; only the next call returns true, and it draws nothing.
        boolean expired = true;
        if (this.lifetime > 0) {
            expired = false;
        }
        if (!expired) {
            String string = this.context.getString(R.string.effect_gravity);
            String str = this.animationType;
            EffectModel effectModel = this.model;
            if (str.equals(string)) {
                // Canvas y grows downward, so adding gravity pulls the particle down; a still
                // particle without low gravity instead drifts upward faster each frame.
                if (effectModel.getVelocity() != 0) {
                    this.velocityY += this.gravity;
                } else if (effectModel.getLowGravity()) {
                    this.velocityY += this.gravity;
                } else {
                    this.velocityY -= this.gravity;
                }
            }
            if (this.lifetime > 0) {
                this.lifetime--;
            }
            this.x += this.velocityX;
            this.y += this.velocityY;
            Matrix matrix = this.matrix;
            matrix.setTranslate(this.x, this.y);
            Paint paint = this.paint;
            if (effectModel.isAlpha()) {
                int i = this.lifetime;
                if (i > 0) {
                    int i2 = this.alpha;
                    // Alpha loses its share over the remaining frames, with integer division:
                    // alpha 255 and lifetime 10 give 255 - 25 = 230.
                    this.alpha = i2 - (i2 / i);
                }
                paint.setAlpha(this.alpha);
            }
            if (effectModel.isRotate()) {
                // The rotation angle in degrees equals the current x position, and the pivot is
                // the particle's centre.
                matrix.postRotate(this.x, (this.width / 2.0f) + this.x, (this.height / 2.0f) + this.y);
            }
            Bitmap bitmap = this.bitmap;
            if (effectModel.isScale()) {
                // Scale grows by 0.01 each frame from 0.6, so after 40 frames it reaches 1.0,
                // pivoting on the bitmap's centre.
                this.scale += 0.01f;
                matrix.postScale(this.scale, this.scale, (bitmap.getWidth() / 2.0f) + this.x, (bitmap.getHeight() / 2.0f) + this.y);
            }
            canvas.drawBitmap(bitmap, matrix, paint);
        }
        return expired;
    }
}
