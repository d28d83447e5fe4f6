/*
 * Mutable settings holder for an emitter's duration and emission rate, both starting at zero.
 */
package com.selrabex.fotoaikeyboard.confetti;

public final class ConfettiConfig {

    public long duration;

    public float emissionRate;

    public ConfettiConfig()
    {

    }
}
