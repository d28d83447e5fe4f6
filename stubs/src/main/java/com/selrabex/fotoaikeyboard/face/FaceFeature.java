// Stand-in for ML Kit's FaceLandmark (ML Kit face detection is not served here).
package com.selrabex.fotoaikeyboard.face;

import android.graphics.PointF;

/** One face landmark: its position in the image. */
public final class FaceFeature {
    public final PointF value;

    public FaceFeature(PointF value) {
        this.value = value;
    }
}
