package com.selrabex.fotoaikeyboard.lens;

/**
 * Animation of a theme's lens, named exactly as the lens data.json's animationType (read with
 * valueOf): each picks the particle effect that draws it.
 */
public enum AdFormat {
    snow,
    firecracker,
    blossom,
    cloud,
    heartblink,
    rain,
    raindroop
}
