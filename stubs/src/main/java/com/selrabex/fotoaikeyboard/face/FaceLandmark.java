// Stand-in for ML Kit's FaceContour (ML Kit face detection is not served here).
package com.selrabex.fotoaikeyboard.face;

import java.util.List;

/** One face contour: the points that outline it. */
public final class FaceLandmark {
    public final List points;

    public FaceLandmark(List points) {
        this.points = points;
    }
}
