// Stand-in for the result CameraX's ML Kit analyzer hands on for one frame (ML Kit and its CameraX
// analyzer are not served here).
package com.selrabex.fotoaikeyboard.detection;

import java.util.Map;

/** What each detector gave for one camera frame: its result list, or the error it failed with. */
public final class FaceDetectionResult {
    public final Map results;
    public final Map errors;

    public FaceDetectionResult(Map results, Map errors) {
        this.results = results;
        this.errors = errors;
    }
}
