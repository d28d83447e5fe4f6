/*
 * Immutable value object pairing an event code with a surface output, compared, hashed and printed
 * by both fields.
 */
package com.selrabex.fotoaikeyboard.tree;

import com.selrabex.fotoaikeyboard.capture.SurfaceOutput;

public final class CameraEvent {
    public final int eventCode;
    
    public final FrameHolder surfaceOutput;
    
    public CameraEvent(SurfaceOutput surfaceOutput) {
        // The constructor always sets the code to 0, so events built here differ only by their
        // output.
        this.eventCode = 0;
        this.surfaceOutput = surfaceOutput;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof CameraEvent) {
            CameraEvent event = (CameraEvent) object;
            return this.eventCode == event.eventCode && this.surfaceOutput.equals(event.surfaceOutput);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the code and the output hash with the multiplier 1000003, matching the
        // field-by-field equals.
        return (this.eventCode ^ 1000003) * 1000003 ^ this.surfaceOutput.hashCode();
    }
    
    @Override
    public final String toString() {
        return "Event{eventCode=" + this.eventCode + ", surfaceOutput=" + this.surfaceOutput + "}";
    }
}
