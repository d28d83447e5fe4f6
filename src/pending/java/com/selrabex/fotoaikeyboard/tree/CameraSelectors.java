/*
 * Two static camera helpers. One wraps a new ImageReader in an ImageOutput. The other picks a
 * camera id for a lens-facing value from a list of ids, reading one camera's characteristics
 * through a CameraInfoProvider.
 */
package com.selrabex.fotoaikeyboard.tree;

import android.hardware.camera2.CameraCharacteristics;
import android.media.ImageReader;
import com.selrabex.fotoaikeyboard.camera.CameraInfoProvider;
import com.selrabex.fotoaikeyboard.camera.CameraSessionException;
import com.selrabex.fotoaikeyboard.image.ImageOutput;
import java.util.List;

/**
 * Camera internals that the shrinker had merged into viewutil (an image reader wrapper and the
 * camera id for a lens facing); nothing in the app calls them, so they stay out with the camera SDK code.
 */
public final class CameraSelectors {

    public static ImageOutput createImageReader(int width, int height, int format, int maxImages) {
        // The arguments go straight to ImageReader.newInstance, which rejects a width, height or
        // maxImages below 1.
        ImageReader newInstance = ImageReader.newInstance(width, height, format, maxImages);
        return new ImageOutput(newInstance);
    }

    public static String findCameraId(CameraInfoProvider provider, Integer lensFacing, List cameraIds) throws CameraSessionException {
        String resultValue;

        resultValue = null;
        if (lensFacing == null) {
            return null;
        }

        // The result stays null unless both "0" and "1" are listed. getCharacteristics may throw
        // CameraSessionException.
        if (cameraIds.contains("0") && cameraIds.contains("1")) {
            // With lensFacing 1, only camera "0" is read, and the answer is "1" when its
            // LENS_FACING is 1. With lensFacing 0, only camera "1" is read, and the answer is "0"
            // when its LENS_FACING is 0. Any other lensFacing value returns null.
            if (lensFacing.intValue() == 1) {
                if (((Integer) provider.getCharacteristics("0").get(CameraCharacteristics.LENS_FACING)).intValue() == 1) {
                    resultValue = "1";
                }
            } else if (lensFacing.intValue() == 0 && ((Integer) provider.getCharacteristics("1").get(CameraCharacteristics.LENS_FACING)).intValue() == 0) {
                resultValue = "0";
            }
        }
        return resultValue;
    }
}
