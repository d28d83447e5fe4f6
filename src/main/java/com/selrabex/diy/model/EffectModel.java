/*
 * Mutable settings for one particle effect: animation type, image paths (a base path plus a list
 * of bitmap paths), spawn position, particle count, velocity, lifetime, and flags for alpha,
 * rotation, scaling and low gravity. Every field has a setter and a getter that pass the value
 * through unchanged, with no constructor logic or validation.
 */
package com.selrabex.diy.model;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class EffectModel {
    private String animationType;
    private String basePath;
    /**
     * The list is stored and returned by reference, so later changes a caller makes to it show up
     * here. It is null until set.
     */
    private ArrayList<String> bitmapPath;
    private boolean isAlpha;
    private boolean isRotate;
    private boolean isScale;
    /**
     * Counts, speed, lifetime and x/y are plain ints with no range check. They start at 0, and
     * negative values are kept as given.
     */
    private int particleCount;
    private int velocity;
    private int x;
    private int y;
    private int lifetime;
    /**
     * The only field that does not start at the type default: lowGravity stays true until
     * setLowGravity(false) is called.
     */
    private boolean lowGravity = true;

    public final String getAnimationType() {
        return this.animationType;
    }

    public final String getBasePath() {
        return this.basePath;
    }

    public final ArrayList<String> getBitmapPath() {
        return this.bitmapPath;
    }

    public final int getLifetime() {
        return this.lifetime;
    }

    public final boolean getLowGravity() {
        return this.lowGravity;
    }

    public final int getParticleCount() {
        return this.particleCount;
    }

    public final int getVelocity() {
        return this.velocity;
    }

    public final int getX() {
        return this.x;
    }

    public final int getY() {
        return this.y;
    }

    public final boolean isAlpha() {
        return this.isAlpha;
    }

    public final boolean isRotate() {
        return this.isRotate;
    }

    public final boolean isScale() {
        return this.isScale;
    }

    public final void setAlpha(boolean isAlpha) {
        this.isAlpha = isAlpha;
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

    public final void setLifetime(int lifetime) {
        this.lifetime = lifetime;
    }

    public final void setLowGravity(boolean lowGravity) {
        this.lowGravity = lowGravity;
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

    public final void setX(int x) {
        this.x = x;
    }

    public final void setY(int y) {
        this.y = y;
    }
}
