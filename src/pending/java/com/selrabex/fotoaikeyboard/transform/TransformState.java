/*
 * Pairs a transform matrix with the source it belongs to, extending a base class whose owner is
 * cleared at construction. The transform stays null until assigned.
 */
package com.selrabex.fotoaikeyboard.transform;

import android.graphics.Matrix;
import android.graphics.PointF;

import com.selrabex.fotoaikeyboard.camera.TransformBase;

public final class TransformState extends TransformBase {
    public static final PointF DEFAULT_POINT = new PointF(2.0f, 2.0f);
    public Matrix transform;
    public final TransformSource source;

    public TransformState(TransformSource transformSource) {
        super();
        this.owner = null;
        this.source = transformSource;
    }
}
