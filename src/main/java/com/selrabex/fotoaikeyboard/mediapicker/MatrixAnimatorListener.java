/*
 * Puts a fixed final matrix on an image view when an animation ends, so the view lands exactly on
 * the target whatever the last frame left.
 */
package com.selrabex.fotoaikeyboard.mediapicker;

import android.graphics.Matrix;

import com.example.commons.utils.ZoomageView;

public final class MatrixAnimatorListener implements android.animation.Animator.AnimatorListener {
    public final ZoomageView imageView;
    public final Matrix finalMatrix;

    public MatrixAnimatorListener(ZoomageView imageView, Matrix finalMatrix) {
        this.imageView = imageView;
        this.finalMatrix = finalMatrix;
    }

    @Override
    public final void onAnimationStart(android.animation.Animator animation) {
    }

    @Override
    public final void onAnimationEnd(android.animation.Animator animation) {
        // Android calls onAnimationEnd after a cancel as well, so a cancelled animation also snaps
        // to finalMatrix.
        this.imageView.setImageMatrix(this.finalMatrix);
    }

    @Override
    public final void onAnimationCancel(android.animation.Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(android.animation.Animator animation) {
    }
}
