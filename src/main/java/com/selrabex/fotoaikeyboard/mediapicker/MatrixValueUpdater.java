/*
 * Animates a single entry of an image view's matrix, leaving every other entry as the view
 * currently has it.
 */
package com.selrabex.fotoaikeyboard.mediapicker;

import android.animation.ValueAnimator;
import android.graphics.Matrix;

import com.example.commons.utils.ZoomageView;

public final class MatrixValueUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final ZoomageView imageView;
    public final int valueIndex;
    public final float[] matrixValues;
    public final Matrix workingMatrix;

    public MatrixValueUpdater(ZoomageView imageView, int index) {
        this.imageView = imageView;
        this.valueIndex = index;
        this.matrixValues = new float[9];
        this.workingMatrix = new Matrix();
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // Starting each frame from the view's current matrix lets other updaters change other
        // entries at the same time.
        workingMatrix.set(imageView.getImageMatrix());
        workingMatrix.getValues(matrixValues);
        float animValue = (Float) animator.getAnimatedValue();
        // The animated value replaces the entry instead of adding to it; with index 0 and value 2,
        // the X scale becomes 2. index must be from 0 to 8.
        matrixValues[valueIndex] = animValue;
        workingMatrix.setValues(matrixValues);
        imageView.setImageMatrix(workingMatrix);
    }
}
