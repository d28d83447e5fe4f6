/*
 * Keeps an emitter's config, scale and random source, and draws randomised offsets from an
 * OffsetConfig.
 */
package com.selrabex.fotoaikeyboard.confetti;

import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.config.OffsetConfig;

import java.util.Random;

public final class ParticleEmitter {

    public final ConfettiConfig emitterConfig;
    public final float scale;
    public final Random random;
    public float timer = 0f;
    public float offsetY = 0f;

    public ParticleEmitter(ConfettiConfig emitterConfig, float scale) {
        Random random = new Random();
        // A null config throws before any field is set.
        Intrinsics.checkNotNullParameter(emitterConfig, "emitterConfig");

        this.emitterConfig = emitterConfig;
        this.scale = scale;
        this.random = random;

    }
    /**
     * Returns base plus a uniform spread of up to variance times base either way, or 0 when the
     * config is disabled. For example, base 10 and variance 0.5 give r*5+10, which lies in [5,
     * 15).
     */
    public final float nextRandomOffset(OffsetConfig cfg) {
        if (!cfg.enabled) return 0f;
        float r = random.nextFloat() * 2f - 1f; // (-1..1)
        return r * (cfg.variance * cfg.base) + cfg.base;
    }
}
