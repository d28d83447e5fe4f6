// Stand-in for ML Kit's vision Detector interface (ML Kit is not served here).
package com.selrabex.fotoaikeyboard.visiondetector;

/** A detector that images are handed to. */
public interface ImageInput {
}
