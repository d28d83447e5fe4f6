/*
 * Animation listener that moves an image view's matrix away from a start matrix by a fixed
 * translation and scale delta, in proportion to the animator's progress.
 */
package com.selrabex.fotoaikeyboard.mediapicker;

import android.animation.ValueAnimator;
import android.graphics.Matrix;

import com.example.commons.utils.ZoomageView;

public final class ImageMatrixUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final ZoomageView imageView;
    public final Matrix startMatrix;
    public final float translateX;
    public final float translateY;
    public final float scaleX;
    public final float scaleY;
    public final Matrix workingMatrix;
    public final float[] matrixValues;

    public ImageMatrixUpdater(ZoomageView imageView, Matrix startMatrix, float translateX, float translateY, float scaleX, float scaleY) {
        this.imageView = imageView;
        this.startMatrix = startMatrix;
        this.translateX = translateX;
        this.translateY = translateY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        // Used only as a reusable buffer, because each frame first overwrites it with startMatrix.
        this.workingMatrix = new Matrix(imageView.getImageMatrix());
        this.matrixValues = new float[9];
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The animated value must be a Float; at progress 0.5 with translateX 100, the X offset
        // grows by 50.
        float progress = (Float) animator.getAnimatedValue();
        workingMatrix.set(startMatrix);
        workingMatrix.getValues(matrixValues);
        matrixValues[2] += translateX * progress;
        matrixValues[5] += translateY * progress;
        // Indices 0 and 4 hold the X and Y scale, and 2 and 5 the X and Y translation, of
        // Android's 3x3 matrix. Scale deltas are added, not multiplied, so scaleX 1 at progress 1
        // turns a scale of 1 into 2.
        matrixValues[0] += scaleX * progress;
        matrixValues[4] += scaleY * progress;
        workingMatrix.setValues(matrixValues);
        imageView.setImageMatrix(workingMatrix);
    }
}
