/*
 * Enum whose constant names are matched against a lens's animation type; EffectManager maps the
 * first seven to effect classes and the rest to image particles.
 */
package com.selrabex.fotoaikeyboard.lens;

/**
 * Animation of a theme's lens, named exactly as the lens data.json's animationType (read with
 * valueOf): the first seven pick the particle effect that draws it; the others are the
 * AnimationType names that LensParticle draws.
 */
public enum AdFormat {
    snow,
    firecracker,
    blossom,
    cloud,
    heartblink,
    rain,
    raindroop,
    gravityfall, scale, blink, autumns, diamond, pinkflower, neonheart, shootingstar, thanksgiving
}
