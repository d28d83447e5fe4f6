/*
 * Mutable two-component float vector with value equality. equals and hashCode read the mutable
 * fields, so changing a vector while it sits in a hash-based collection breaks lookups.
 */
package com.selrabex.fotoaikeyboard.particle;

public final class Vector2 {
    public float componentX;
    public  float componentY;

    public Vector2(float componentX, float componentY) {
        this.componentX = componentX;
        this.componentY = componentY;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Vector2)) {
            return false;
        }
        Vector2 vector = (Vector2) obj;
        // Float.compare makes NaN components equal to each other and 0.0 different from -0.0.
        if (Float.compare(componentX, vector.componentX) != 0) {
            return false;
        }
        return Float.compare(componentY, vector.componentY) == 0;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 times x's hash plus y's hash, so swapping the components usually changes the
        // hash.
        return Float.hashCode(componentY) + (Float.hashCode(componentX) * 31);
    }

    @Override
    public final String toString() {
        return "Vector(x=" + componentX + ", y=" + componentY + ")";
    }
}
