/*
 * Looks up camcorder profiles, and checks support for them, by camera id and quality.
 */
package com.selrabex.fotoaikeyboard.callbacks;

import android.media.CamcorderProfile;

public interface CamcorderSupport {
    CamcorderProfile getCamcorderProfile(int cameraId, int quality);

    boolean isSupported(int cameraId, int quality);
}
