/*
 * Turns each camera frame into an upright Bitmap wrapped in one DetectionInput, then passes that
 * same input to every detector in list order, starting each only after the previous task
 * completes. Each detector's outcome goes into one of two maps keyed by the detector: its result
 * on success or its exception on failure. When the chain passes the last detector, both maps go to
 * the consumer through the executor. analyzeFrame starts the chain, and detectNext carries the
 * index and the two maps from one completion listener to the next.
 */
package com.selrabex.fotoaikeyboard.analyzer;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.Size;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.core.util.Consumer;

import com.selrabex.fotoaikeyboard.detection.FaceDetectionResult;
import com.selrabex.fotoaikeyboard.facedetection2.FaceDetectorClient;
import com.selrabex.fotoaikeyboard.visioninput.DetectionInput;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Runs the face detectors on each camera frame (upright, in the frame's own coordinates) and hands
 * every detector's faces, or its error, to the consumer on the given executor.
 */
public final class FaceAnalyzer {
    public final List<FaceDetectorClient> detectors;
    public final Executor executor;
    public final Consumer<FaceDetectionResult> consumer;
    /** Results stay in the analysed frame's coordinates. */
    public final int targetCoordinateSystem = ImageAnalysis.COORDINATE_SYSTEM_ORIGINAL;

    public FaceAnalyzer(List detectors, Executor executor, Consumer consumer) {
        this.detectors = detectors;
        this.executor = executor;
        this.consumer = consumer;
    }

    public final void analyzeFrame(ImageProxy image) {
        Matrix rotation = new Matrix();
        rotation.postRotate(image.getImageInfo().getRotationDegrees());
        // The pixels are copied into a Bitmap before the ImageProxy is closed, so the camera gets
        // the frame back while detection still runs on the copy.
        Bitmap frame = image.toBitmap();
        image.close();
        // The matrix rotates by the frame's reported degrees, so a 640x480 frame reported at 90
        // degrees becomes a 480x640 upright bitmap; filtering is on for the resample.
        DetectionInput input = new DetectionInput(Bitmap.createBitmap(frame, 0, 0, frame.getWidth(), frame.getHeight(), rotation, true));
        Map results = new HashMap();
        Map errors = new HashMap();
        detectNext(0, input, results, errors);
    }

    /** Detectors run one after another; the consumer gets the frame's result after the last one. */
    private void detectNext(int index, DetectionInput input, Map results, Map errors) {
        // With an empty detector list this holds on the first call, so the consumer still receives
        // a result with two empty maps.
        if (index == detectors.size()) {
            executor.execute(() -> consumer.accept(new FaceDetectionResult(results, errors)));
            return;
        }
        FaceDetectorClient detector = detectors.get(index);
        detector.detect(input).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                results.put(detector, task.getResult());
            } else {
                errors.put(detector, task.getException());
            }
            // The next detector starts only inside this listener, so only one detector writes to
            // the maps at a time.
            detectNext(index + 1, input, results, errors);
        });
    }

    /** The frame size the face check's 640-pixel start value assumes. */
    public final Size getDefaultTargetResolution() {
        return new Size(640, 480);
    }

    /** Nothing to map: results are in the frame's own coordinates. */
    public final void updateTransform(Matrix matrix) {
    }
}
