/*
 * Immutable pair of an int result code and a non-null Surface, with equals, hashCode and toString
 * built from both fields, so two results with the same code and an equal surface compare equal.
 */
package com.selrabex.fotoaikeyboard.tree;

import android.view.Surface;

public final class CaptureResult2 {
    public final int resultCode;
    public final Surface surface;

    public CaptureResult2(int resultCode, Surface surface) {
        this.resultCode = resultCode;
        // A null surface throws NullPointerException at construction, so equals and hashCode can
        // dereference the field without checks.
        if (surface != null) {
            this.surface = surface;
        } else {
            throw new NullPointerException("Null surface");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CaptureResult2)) {
            return false;
        }
        CaptureResult2 other = (CaptureResult2) obj;
        return this.resultCode == other.resultCode && this.surface.equals(other.surface);
    }

    @Override
    public final int hashCode() {
        // Mixes the code and the surface hash with the multiplier 1000003, so results that are
        // equal get equal hashes.
        return ((this.resultCode ^ 1000003) * 1000003) ^ this.surface.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Result{resultCode=");
        sb.append(this.resultCode);
        sb.append(", surface=");
        sb.append(this.surface);
        sb.append("}");
        return sb.toString();
    }
}
