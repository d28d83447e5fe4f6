/*
 * Holds shimmer parameters with fixed defaults set in its only constructor. AdHandle reads
 * direction, the two colors, translation and gradientWidth to fill the gradient arrays, and checks
 * useLayer to pick a layer type.
 */
package com.selrabex.fotoaikeyboard.shimmer;

import android.graphics.RectF;

public final class ShimmerConfig {
    /**
     * There are four gradient stops. The array references are final, but AdHandle writes their
     * elements, and positions stay within 0..1.
     */
    public final float[] gradientPositions = new float[4];
    public final int[] gradientColors = new int[4];
    /**
     * The only non-final scalar field; AdHandle sets it to true again after construction.
     */
    public boolean dstIn;
    public final boolean autoStart;
    public final int baseColor;
    public final long animationDurationMillis;
    public final float intensity;
    public final int repeatCount;
    public final int repeatMode;
    public final int highlightColor;
    public final int direction;
    public final int rotation;
    public final int startDelay;
    public final int fadeMode;
    public final float highlightAlpha;
    public final float translation;
    public final float gradientWidth;
    public final float angle;
    public final boolean useLayer;

    public ShimmerConfig() {
        new RectF();
        this.repeatMode = 0;
        this.highlightColor = -1;
        this.baseColor = 1291845631;
        this.direction = 0;
        this.rotation = 0;
        this.startDelay = 0;
        this.intensity = 1.0f;
        this.highlightAlpha = 1.0f;
        this.translation = 0.0f;
        this.gradientWidth = 0.5f;
        this.angle = 20.0f;
        this.useLayer = true;
        this.autoStart = true;
        this.dstIn = true;
        this.repeatCount = -1;
        this.fadeMode = 1;
        this.animationDurationMillis = 1000L;
    }
}
