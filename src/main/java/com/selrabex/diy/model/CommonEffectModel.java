/*
 * Abstract base that holds a bitmap and the matrix that transforms it; both can be read and
 * replaced through final accessors that subclasses cannot override.
 */
package com.selrabex.diy.model;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public abstract class CommonEffectModel {
    private Bitmap bitmap;
    private Matrix matrix;

    /**
     * Mask 3 sets both default bits, so this starts with a null bitmap and a fresh identity
     * Matrix.
     */
    public CommonEffectModel() {
        this(null, null, 3, null);
    }

    /**
     * Stores both arguments exactly as given, null included.
     */
    public CommonEffectModel(Bitmap bitmap, Matrix matrix) {
        this.bitmap = bitmap;
        this.matrix = matrix;
    }

    // Bit 1 of the mask defaults the bitmap to null, bit 2 defaults the matrix to a new Matrix.
    public CommonEffectModel(Bitmap bitmap, Matrix matrix, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : bitmap, (mask & 2) != 0 ? new Matrix() : matrix);
    }

    public final Bitmap getBitmap() {
        return this.bitmap;
    }

    public final Matrix getMatrix() {
        return this.matrix;
    }

    public final void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public final void setMatrix(Matrix matrix) {
        this.matrix = matrix;
    }
}
