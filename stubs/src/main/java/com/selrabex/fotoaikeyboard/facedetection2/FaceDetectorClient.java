// Stand-in for ML Kit's face detector client (ML Kit face detection is not served here). It finds
// no face: every detection succeeds with an empty list, so the callers' no-face path runs.
package com.selrabex.fotoaikeyboard.facedetection2;

import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.selrabex.fotoaikeyboard.faceoptions.FaceDetectorOptions;
import com.selrabex.fotoaikeyboard.visioninput.DetectionInput;

import java.util.ArrayList;
import java.util.List;

/** A face detector built from its options. */
public final class FaceDetectorClient implements com.selrabex.fotoaikeyboard.visiondetector.ImageInput,
        com.selrabex.fotoaikeyboard.face.ImageInput {
    public final FaceDetectorOptions options;

    public FaceDetectorClient(FaceDetectorOptions options) {
        this.options = options;
    }

    /** Detects the faces in the image: a Task of the list of FaceResult found (none here). */
    public Task<List> detect(DetectionInput input) {
        return Tasks.forResult(new ArrayList());
    }

    /** The stand-in is part of the app, so it needs no optional Play services module. */
    @Override
    public Feature[] getOptionalFeatures() {
        return new Feature[0];
    }
}
