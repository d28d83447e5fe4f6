/*
 * Holds the state of one confetti particle. The constructor stores the caller's position,
 * velocity, colour, size range, shape, lifetime and drag/speed/spin values. It also sets per-frame
 * fields such as current size, alpha, gravity and the alive flag to fixed starting values. Only
 * construction is shown here, so these fields are the whole contract.
 */
package com.selrabex.fotoaikeyboard.confetti;

import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.particle.Shape;
import com.selrabex.fotoaikeyboard.particle.Vector2;

public final class Particle {
    public final Vector2 gravity;
    public final float maxSpeed;
    public final float minSpeed;
    public final float spin;
    public float velocityY;
    public final float drag;
    public float lifeFrames;
    public int alpha;
    public float size;

    public boolean alive;
    public float rotationSpeed;
    public long lifetimeMillis;
    public int frameCount;


    public Particle (
            Vector2 position,
            int colorArgb,
            float startSize,
            float endSize,
            Shape shape,
            long lifeSeconds,
            boolean fadeOut,
            Vector2 velocity,
            float drag,
            float minSpeed,
            float maxSpeed,
            float spin
    )
    {
        {
            // Acceleration is not a parameter; it always starts as the zero vector.
            Vector2 acceleration = new Vector2(0f, 0f);
            // A null shape throws here, before any field is assigned.
            Intrinsics.checkNotNullParameter(shape, "shape");
            this.position = position;
            this.colorArgb = colorArgb;
            this.startSize = startSize;
            this.endSize = endSize;
            this.shape = shape;
            // The lifeSeconds argument is stored unchanged in lifetimeMillis, with no unit
            // conversion.
            this.lifetimeMillis = lifeSeconds;
            this.fadeOut = fadeOut;
            this.velocity = velocity;
            this.acceleration = acceleration;
            this.drag = drag;
            this.minSpeed = minSpeed;
            this.maxSpeed = maxSpeed;
            this.spin = spin;
            // The current size begins at startSize.
            this.size = startSize;

            // Fixed starting values: 60 frames of life, gravity of 0.02 on y only, full opacity
            // 255, and alive set.
            this.lifeFrames = 60f;
            this.gravity = new Vector2(0f, 0.02f);
            this.alpha = 255;
            this.alive = true;
        }
    }
    public final Vector2 position;

    public final int colorArgb;

    public final float startSize;

    public final float endSize;

    public final Shape shape;

    public final boolean fadeOut;

    public final Vector2 velocity;

    public final Vector2 acceleration;

}
