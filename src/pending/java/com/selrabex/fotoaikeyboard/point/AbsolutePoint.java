/*
 * An immutable pair of float coordinates with value equality: two points are equal when both
 * coordinates compare equal, and the hash mixes both values, so equal points always hash alike.
 */
package com.selrabex.fotoaikeyboard.point;

import com.selrabex.fotoaikeyboard.serialization.PositionBase;

// Absolute point
public final class AbsolutePoint extends PositionBase {
    public final float posX;
    public final float posY;

    public AbsolutePoint(float posX, float posY) {
        this.posX = posX;
        this.posY = posY;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AbsolutePoint)) {
            return false;
        } else {
            float otherX = ((AbsolutePoint)other).posX;
            // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike
            // ==, which keeps equals consistent with Float.hashCode.
            if (Float.compare(posX, otherX) != 0) {
                return false;
            } else {
                otherX = ((AbsolutePoint)other).posY;
                return Float.compare(posY, otherX) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(posX);
        // The result is 31 times the x hash plus the y hash, so order matters: (1, 2) and (2, 1)
        // usually hash differently.
        return result * 31 + Float.hashCode(posY);
    }

    @Override
    public final String toString() {
        return "Absolute(x=" + posX + ", y=" + posY + ")";
    }
}
