/*
 * Holds an immutable set of rotation settings with value-based toString, equals and hashCode over
 * all five fields. Floats are compared with Float.compare, so NaN equals NaN and 0.0f differs from
 * -0.0f.
 */
package com.selrabex.fotoaikeyboard.rotation;

public final class Rotation {
    public final boolean enabled;
    public final float speed;
    public final float variance;
    public final float multiplier2D;
    public final float multiplier3D;

    /**
     * Every instance gets these same defaults, so any two Rotation objects compare equal and share
     * one hash code.
     */
    public Rotation() {
        this.enabled = true;
        this.speed = 1.0f;
        this.variance = 0.5f;
        this.multiplier2D = 8.0f;
        this.multiplier3D = 1.5f;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Rotation(enabled=");
        sb.append(this.enabled);
        sb.append(", speed=");
        sb.append(this.speed);
        sb.append(", variance=");
        sb.append(this.variance);
        sb.append(", multiplier2D=");
        sb.append(this.multiplier2D);
        sb.append(", multiplier3D=");
        return sb.append(this.multiplier3D).append(')').toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Rotation)) {
            return false;
        }
        Rotation rotation = (Rotation) obj;
        return this.enabled == rotation.enabled && Float.compare(this.speed, rotation.speed) == 0 && Float.compare(this.variance, rotation.variance) == 0 && Float.compare(this.multiplier2D, rotation.multiplier2D) == 0 && Float.compare(this.multiplier3D, rotation.multiplier3D) == 0;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with multiplier 31, in step with equals;
        // enabled contributes 1 or 0.
        return ((((this.enabled ? 1 : 0) * 31 + Float.hashCode(this.speed)) * 31 + Float.hashCode(this.variance)) * 31 + Float.hashCode(this.multiplier2D)) * 31 + Float.hashCode(this.multiplier3D);
    }
}
