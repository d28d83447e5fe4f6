/*
 * Mutable settings for a lens particle effect. It is close to EffectModel but has a numeric
 * gravity instead of a low-gravity flag, no spawn position, and an optional random burst size.
 * Values pass through the getters and setters unchanged, with no validation.
 */
package com.selrabex.diy.model;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class LensEffectModel {
    private String animationType;
    private String basePath;
    /**
     * The setter stores the caller's own list and the getter hands back that same list, so edits
     * on either side are shared.
     */
    private ArrayList<String> bitmapPath;
    /**
     * A double, so fractional gravity is kept exactly as set. It starts at 0.0.
     */
    private double gravity;
    private boolean isRotate;
    private boolean isScale;
    /**
     * The lower-case name gives the accessors getIsalpha and setIsalpha, unlike the isRotate and
     * isScale pairs.
     */
    private boolean isalpha;
    private int lifetime;
    private int particleCount;
    private int velocity;
    /** Heart-blink lens: whether each burst spawns a random count between minCount and maxCount. */
    private boolean isRandom;
    /**
     * No setter exists for isRandom, minCount or maxCount, so no method of this class writes them
     * and they read as false, 0 and 0 unless set some other way. Nothing checks that minCount is
     * at most maxCount.
     */
    private int minCount;
    private int maxCount;

    public final String getAnimationType() {
        return this.animationType;
    }

    public final String getBasePath() {
        return this.basePath;
    }

    public final ArrayList<String> getBitmapPath() {
        return this.bitmapPath;
    }

    public final double getGravity() {
        return this.gravity;
    }

    public final boolean getIsalpha() {
        return this.isalpha;
    }

    public final int getLifetime() {
        return this.lifetime;
    }

    public final int getParticleCount() {
        return this.particleCount;
    }

    public final int getVelocity() {
        return this.velocity;
    }

    public final boolean isRotate() {
        return this.isRotate;
    }

    public final boolean isScale() {
        return this.isScale;
    }

    public final void setAnimationType(String animationType) {
        this.animationType = animationType;
    }

    public final void setBasePath(String basePath) {
        this.basePath = basePath;
    }

    public final void setBitmapPath(ArrayList<String> bitmapPath) {
        this.bitmapPath = bitmapPath;
    }

    public final void setGravity(double gravity) {
        this.gravity = gravity;
    }

    public final void setIsalpha(boolean isalpha) {
        this.isalpha = isalpha;
    }

    public final void setLifetime(int lifetime) {
        this.lifetime = lifetime;
    }

    public final void setParticleCount(int particleCount) {
        this.particleCount = particleCount;
    }

    public final void setRotate(boolean isRotate) {
        this.isRotate = isRotate;
    }

    public final void setScale(boolean isScale) {
        this.isScale = isScale;
    }

    public final void setVelocity(int velocity) {
        this.velocity = velocity;
    }

    public final boolean isRandom() {
        return this.isRandom;
    }

    public final int getMinCount() {
        return this.minCount;
    }

    public final int getMaxCount() {
        return this.maxCount;
    }
}
