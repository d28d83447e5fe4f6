/*
 * Holds one CameraActivity so face-check state can reference it as a view holder.
 */
package com.selrabex.fotoaikeyboard.callbacks4;

import com.example.commons.activities.CameraActivity;

public final class CameraActivityHolder {
    public final CameraActivity cameraActivity;

    public CameraActivityHolder(CameraActivity cameraActivity2) {
        this.cameraActivity = cameraActivity2;
    }
}
