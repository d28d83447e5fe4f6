// Stand-in for ML Kit's InputImage (ML Kit is not served here).
package com.selrabex.fotoaikeyboard.visioninput;

import android.graphics.Bitmap;

/** An image to run detection on. */
public final class DetectionInput {
    public final Bitmap bitmap;

    public DetectionInput(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
