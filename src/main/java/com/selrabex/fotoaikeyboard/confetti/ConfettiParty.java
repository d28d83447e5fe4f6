/*
 * Groups a burst's colour list, density and emitter settings in final fields; ConfettiStarter
 * reads emitterConfig from it to build the burst's ParticleEmitter.
 */
package com.selrabex.fotoaikeyboard.confetti;

import java.util.List;

/** One confetti burst: its colours (RGB ints), density and emitter settings. */
public final class ConfettiParty {
    public final List<Integer> colors;
    public final ConfettiDensity density;
    public final ConfettiConfig emitterConfig;

    public ConfettiParty(List<Integer> colors, ConfettiDensity density, ConfettiConfig emitterConfig) {
        this.colors = colors;
        this.density = density;
        this.emitterConfig = emitterConfig;
    }
}
