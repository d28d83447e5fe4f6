/*
 * Works out the output size a preview should report. It takes the requested target resolution and
 * swaps width and height when the target rotation, measured against the sensor orientation, is a
 * quarter turn. Sensor orientation and lens facing are read once at construction. The aspect ratio
 * is stored with a flag saying whether it is at least as wide as tall.
 */
package com.selrabex.fotoaikeyboard.camera;

import android.util.Rational;
import android.util.Size;

import com.selrabex.fotoaikeyboard.config.CameraCharacteristicsInfo;
import com.selrabex.fotoaikeyboard.config.CaptureResultReader;
import com.selrabex.fotoaikeyboard.util4.ViewFactory;

public final class PreviewSizeSelector {
    public final int sensorOrientation;
    public final boolean isWideRatio;
    public final int lensFacing;
    public final Rational aspectRatio;

    public PreviewSizeSelector(CameraCharacteristicsInfo cameraCharacteristicsInfo, Rational rational) {
        this.sensorOrientation = cameraCharacteristicsInfo.getSensorOrientation();
        this.lensFacing = cameraCharacteristicsInfo.getLensFacing();
        this.aspectRatio = rational;
        if (rational != null) {
            // For example, 16/9 gives true and 3/4 gives false; a null ratio counts as wide.
            this.isWideRatio = rational.getNumerator() >= rational.getDenominator();
        } else {
            this.isWideRatio = true;
        }
    }

    public final Size getOutputSize(CaptureResultReader captureResultReader) {
        // Stays true only when lensFacing equals 1, and is passed to relativeRotation.
        boolean oppositeFacing = true;
        int rotation = captureResultReader.getTargetRotation(0);
        Size size = (Size) captureResultReader.retrieveOption(CaptureResultReader.TARGET_RESOLUTION, null);
        if (size != null) {
            int degrees = ViewFactory.toDegrees(rotation);
            if (1 != this.lensFacing) {
                oppositeFacing = false;
            }
            int relativeRotation = ViewFactory.relativeRotation(degrees, this.sensorOrientation, oppositeFacing);
            // A 1920x1080 target at relative rotation 90 yields 1080x1920. At 0 or 180 it is
            // returned as is, and a missing target resolution yields null.
            if (relativeRotation == 90 || relativeRotation == 270) {
                return new Size(size.getHeight(), size.getWidth());
            }
        }
        return size;
    }
}
