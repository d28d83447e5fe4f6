package com.selrabex.fotoaikeyboard.util4;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

import com.selrabex.fotoaikeyboard.checks.DeviceInfo;

import java.util.Locale;

import unnamed.ViewInflater;

/**
 * Static helpers for the sizes, aspect ratios, rotations and matrices used when mapping camera
 * buffers to views.
 */
public abstract class GeometryUtils {

    /**
     * Rect spanning (-1, -1) to (1, 1).
     */
    public static final RectF UNIT_RECT = new RectF(-1, -1, 1, 1);

    public static Size toSize(Rect rect) {
        return new Size(rect.width(), rect.height());
    }

    /**
     * Tests if source aspect ratio is compatible with another aspect ratio.
     *
     * @param sourceRatio the aspect ratio to be tested.
     * @param isAccurate  whether source aspect ratio is accurate. If it's not accurate, we'll allow
     *                    certain error margin to be compatible.
     * @param otherRatio  the other aspect ratio to be compared with source
     * @return whether this aspect ratio is compatible with the other one.
     */
    public static boolean isAspectRatioCompatible(Size sourceRatio, boolean isAccurate, Size otherRatio) {
        float sourceMinRatio;
        float sourceMaxRatio;
        if (isAccurate) {
            sourceMinRatio = sourceMaxRatio = ((float) sourceRatio.getWidth())
                    / sourceRatio.getHeight();
        } else {
            // The size is treated as rounded to whole pixels, so it is widened by one pixel each
            // way. For example, 16x9 gives a range of 15/10 = 1.5 to 17/8 = 2.125. A height of 1
            // makes the upper bound a float division by zero, which gives positive infinity.
            sourceMinRatio = (sourceRatio.getWidth() - 1f) / (sourceRatio.getHeight() + 1f);
            sourceMaxRatio = (sourceRatio.getWidth() + 1f) / (sourceRatio.getHeight() - 1f);
        }
        // The other size always gets the same one-pixel tolerance, whatever isAccurate says.
        float cameraMinRatio = (otherRatio.getWidth() - 1f) / (otherRatio.getHeight() + 1f);
        float cameraMaxRatio = (otherRatio.getWidth() + 1f) / (otherRatio.getHeight() - 1f);
        // The ratios are compatible when the two closed ranges overlap. Touching at one end is
        // enough.
        return sourceMaxRatio >= cameraMinRatio && cameraMaxRatio >= sourceMinRatio;
    }

    public static Matrix getSensorToViewMatrix(
            int sensorToBufferRotationDegrees,
            RectF bufferRect,
            RectF viewPortRect,
            boolean isViewMirrored) {
        Matrix matrix = new Matrix();
        // Map buffer coordinates to the unit rect.
        matrix.setRectToRect(bufferRect, UNIT_RECT, Matrix.ScaleToFit.FILL);

        // Rotate the buffer coordinates.
        matrix.postRotate(sensorToBufferRotationDegrees);

        if (isViewMirrored) {
            // Mirrored view: reverse the X-axis of the buffer coordinates.
            matrix.postScale(-1, 1);
        }

        // Map the unit rect to viewPort coordinates.
        Matrix bufferToViewPort = new Matrix();
        bufferToViewPort.setRectToRect(UNIT_RECT, viewPortRect, Matrix.ScaleToFit.FILL);
        matrix.postConcat(bufferToViewPort);
        return matrix;
    }

    /**
     * Returns a string representation of a {@link Rect} that contains its dimension.
     */
    public static String toDebugString(Rect rect) {
        return String.format(Locale.US, "%s(%dx%d)", rect, rect.width(), rect.height());
    }

    /**
     * Normalizes the degrees to positive angle and within 360 degrees.
     *
     * <p>For example: -90 becomes 270 and 450 becomes 90.
     */
    public static int normalizeDegrees(int degrees) {
        // Java's % keeps the sign of the dividend, so -90 stays -90 here and is shifted below.
        // -360 becomes 0, not 360.
        degrees %= 360;
        if (degrees < 0) {
            degrees = 360 + degrees;
        }
        return degrees;
    }

    /**
     * Any offset or any size difference counts as a crop. A rect equal to (0, 0, width, height)
     * does not.
     */
    public static boolean isCropped(Rect cropRect, Size srcSize) {
        return
                cropRect.left != 0
                        || cropRect.top != 0
                        || cropRect.width() != srcSize.getWidth()
                        || cropRect.height() != srcSize.getHeight();
    }

    public static Size getRotatedSize(int degrees, Size size) {
        // Only multiples of 90 pass. They are normalized first because isSidewaysRotation accepts
        // only 0, 90, 180 and 270. For example, -90 becomes 270 and swaps the size.
        DeviceInfo.checkArgument(degrees % 90 == 0, "Invalid rotation degrees: " + degrees);
        if (isSidewaysRotation(normalizeDegrees(degrees))) {
            return new Size(size.getHeight(), size.getWidth());
        }
        return size;
    }

    public static boolean isSidewaysRotation(int degrees) {
        // The input must already be normalized. Values like 360 or -90 throw rather than being
        // reduced.
        switch (degrees) {
            case 0:
            case 180:
                return false;
            case 90:
            case 270:
                return true;
            default:
                throw new IllegalArgumentException(ViewInflater.format("Invalid rotation degrees: ", degrees));
        }
    }
}
