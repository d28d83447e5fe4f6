/*
 * Holds the drawing state for one particle: a start position, a transform matrix, an anti-aliased
 * paint, a random horizontal sway, a random negative vertical velocity and a bitmap sized from a
 * dimension resource.
 */
package com.selrabex.fotoaikeyboard.effects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.foto.ai.keyboard.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

public final class ParticleConfig {
    public float startX;
    public float startY;

    public final Matrix matrix;
    public final float factor;
    public final Paint paint;
    public final Bitmap bitmap;
    public final float sway;
    public Float velocityY;

    public ParticleConfig(Context context, Bitmap bitmap, float x, float y) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.startX = x;
        this.startY = y;

        this.matrix = new Matrix();
        this.factor = 0.3f;
        // Flag value 1 is Paint.ANTI_ALIAS_FLAG.
        this.paint = new Paint(1);

        Random.Default defaultRandom = Random.Default;
        int i = (int) 7.0f;
        defaultRandom.getClass();
        // The upper bound of Kotlin's nextInt is exclusive, so sway is a whole number from -7 to
        // 6.
        this.sway = Random.Default.nextInt(-i, i);
        // This is likewise a whole number from -25 to -16, kept boxed and mutable.
        this.velocityY = (float) Random.Default.nextInt(-25, -15);

        int width = (int) context.getResources().getDimension(R.dimen._26sdp);
        int height = (int) context.getResources().getDimension(R.dimen._26sdp);

        // A null bitmap falls back to the bundled drawable at its decoded size. A supplied bitmap
        // is scaled to the square size above, without filtering.
        if (bitmap == null) {
            this.bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.default_particle);
        } else {
            this.bitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);
        }
    }
}
