/*
 * Plugs face detection into a CameraX ImageAnalysis pipeline. Each frame records its larger side,
 * then goes to a FaceAnalyzer holding one face detector. The analyzer delivers results on the main
 * thread to a FaceFrameCheck tied to the given FaceCheckState and to this preview. The other
 * Analyzer methods forward to that analyzer.
 */
package com.selrabex.fotoaikeyboard.avatar.camera;

import android.graphics.Matrix;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;

import com.selrabex.fotoaikeyboard.analyzer.FaceAnalyzer;
import com.selrabex.fotoaikeyboard.camera.FaceFrameCheck;
import com.selrabex.fotoaikeyboard.facedetection2.FaceDetectorClient;
import com.selrabex.fotoaikeyboard.faceoptions.FaceDetectorOptions;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.os.ExecutorCompat;
import com.selrabex.fotoaikeyboard.text.CharSplitter;
import com.selrabex.fotoaikeyboard.toast.ToastUtils;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

public final class CameraPreview implements ImageAnalysis.Analyzer {

    /**
     * This is a field initializer, so the detector already exists when the constructor wraps it in
     * the analyzer's detector list.
     */
    public final FaceDetectorClient faceDetector = ToastUtils.getFaceDetector(
            new FaceDetectorOptions(2, 2, 2, 1, true, 0.15f)
    );
    public final FaceAnalyzer analyzer;
    /**
     * Holds 640 until the first frame arrives, then the larger frame side; a 1280x720 frame sets
     * 1280.
     */
    public int targetSize;

    public CameraPreview(FaceCheckState faceCheckState) {
        // Delivers detection results back to the face check state
        FaceFrameCheck onFaceImage = new FaceFrameCheck(faceCheckState, this);

        this.analyzer = new FaceAnalyzer(
                CharSplitter.listOf(faceDetector),
                ExecutorCompat.create(new Handler(Looper.getMainLooper())),
                onFaceImage
        );
        this.targetSize = 640;
    }

    @Override
    public final void analyze(ImageProxy resolution) {
        targetSize = Math.max(resolution.getWidth(), resolution.getHeight());
        analyzer.analyzeFrame(resolution);
    }

    @Override
    public final Size getDefaultTargetResolution() {
        Size size = analyzer.getDefaultTargetResolution();
        Intrinsics.checkNotNullExpressionValue(size, "getDefaultTargetResolution(...)");
        return size;
    }

    @Override
    public final int getTargetCoordinateSystem() {
        return analyzer.targetCoordinateSystem;
    }

    @Override
    public final void updateTransform(Matrix matrix) {
        analyzer.updateTransform(matrix);
    }
}
