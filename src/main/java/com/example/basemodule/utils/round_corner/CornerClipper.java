/*
 * Builds a clockwise rounded-rect path from rect and the holder's four corner radii, for use as a
 * clip outline.
 */
package com.example.basemodule.utils.round_corner;

import android.graphics.Path;
import android.graphics.RectF;

/**
 * Clip path of a rounded-corner layout: the rect of the view with the four radii of the corners
 * holder, rebuilt by updatePath after a size or radius change.
 */
public final class CornerClipper {
    public CornersHolder holder;
    public Path path;
    public RectF rect;

    /**
     * holder, path and rect must all be set before this runs. The path is reset first, so earlier
     * outlines don't pile up.
     */
    public void updatePath() {
        float tl = holder.getTopLeftCornerRadius(), tr = holder.getTopRightCornerRadius();
        float br = holder.getBottomRightCornerRadius(), bl = holder.getBottomLeftCornerRadius();
        path.reset();
        // addRoundRect takes x/y radius pairs clockwise from top-left. Each radius is repeated to
        // get circular corners.
        path.addRoundRect(rect, new float[]{tl, tl, tr, tr, br, br, bl, bl}, Path.Direction.CW);
        path.close();
    }
}
