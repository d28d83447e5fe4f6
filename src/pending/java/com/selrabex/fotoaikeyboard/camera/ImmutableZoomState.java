/*
 * Immutable value holder for a zoom state (zoom ratio, its maximum and minimum, and linear zoom),
 * copied from ZoomStateData, with value-based equals, hashCode and toString.
 */
package com.selrabex.fotoaikeyboard.camera;

import com.selrabex.fotoaikeyboard.callbacks.ZoomStateData;
import com.selrabex.fotoaikeyboard.tree.ZoomState;

public final class ImmutableZoomState implements ZoomState {
    public final float zoomRatio;
    public final float maxZoomRatio;
    public final float minZoomRatio;
    public final float linearZoom;

    /**
     * The argument order is zoomRatio, maxZoomRatio, minZoomRatio, linearZoom. Max comes before
     * min, so swapping them still compiles but inverts the range.
     */
    public ImmutableZoomState(float f, float f2, float f3, float f4) {
        this.zoomRatio = f;
        this.maxZoomRatio = f2;
        this.minZoomRatio = f3;
        this.linearZoom = f4;
    }

    public static ImmutableZoomState from(ZoomStateData zoomStateData) {
        return new ImmutableZoomState(zoomStateData.zoomRatio, zoomStateData.maxZoomRatio, zoomStateData.minZoomRatio, zoomStateData.linearZoom);
    }

    @Override
    public final float getMaxZoomRatio() {
        return this.maxZoomRatio;
    }

    @Override
    public final float getMinZoomRatio() {
        return this.minZoomRatio;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ImmutableZoomState) {
            ImmutableZoomState immutableZoomState = (ImmutableZoomState) obj;
            // Bit patterns are compared, so NaN equals NaN while 0.0f and -0.0f differ, which
            // matches hashCode.
            return Float.floatToIntBits(this.zoomRatio) == Float.floatToIntBits(immutableZoomState.zoomRatio) && Float.floatToIntBits(this.maxZoomRatio) == Float.floatToIntBits(immutableZoomState.maxZoomRatio) && Float.floatToIntBits(this.minZoomRatio) == Float.floatToIntBits(immutableZoomState.minZoomRatio) && Float.floatToIntBits(this.linearZoom) == Float.floatToIntBits(immutableZoomState.linearZoom);
        }
        return false;
    }

    @Override
    public final float getZoomRatio() {
        return this.zoomRatio;
    }

    @Override
    public final int hashCode() {
        // The four bit patterns are folded in field order, XOR then multiply by 1000003 at each
        // step, so states that are equal hash equally.
        return ((((((Float.floatToIntBits(this.zoomRatio) ^ 1000003) * 1000003) ^ Float.floatToIntBits(this.maxZoomRatio)) * 1000003) ^ Float.floatToIntBits(this.minZoomRatio)) * 1000003) ^ Float.floatToIntBits(this.linearZoom);
    }

    @Override
    public final String toString() {
        return "ImmutableZoomState{zoomRatio=" + this.zoomRatio + ", maxZoomRatio=" + this.maxZoomRatio + ", minZoomRatio=" + this.minZoomRatio + ", linearZoom=" + this.linearZoom + "}";
    }
}
