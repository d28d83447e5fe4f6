// Stand-in for ML Kit's Face (ML Kit face detection is not served here). The stand-in detector
// finds no face, so nothing builds one at run time; it keeps what it is given.
package com.selrabex.fotoaikeyboard.face;

import android.graphics.Rect;
import android.util.SparseArray;

/** One detected face: its box, head angles, contours (by contour type) and landmarks (by type). */
public final class FaceResult {
    public final Rect boundingBox;
    public final float eulerX;
    public final float eulerY;
    public final float eulerZ;
    /** Contours by contour type. */
    public final SparseArray landmarks;
    private final SparseArray features;

    public FaceResult(Rect boundingBox, float eulerX, float eulerY, float eulerZ, SparseArray landmarks, SparseArray features) {
        this.boundingBox = boundingBox;
        this.eulerX = eulerX;
        this.eulerY = eulerY;
        this.eulerZ = eulerZ;
        this.landmarks = landmarks;
        this.features = features;
    }

    /** The landmark of this type, or null when it was not found. */
    public FaceFeature getFeature(int type) {
        return (FaceFeature) features.get(type);
    }
}
