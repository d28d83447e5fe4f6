/*
 * Supplies a view's outline each time getOutline is called. With a single radius it sets a round
 * rect over the view's current width and height. With a CornersHolder it builds a clockwise path
 * from radii read at that moment, so radius changes show once the outline is invalidated. corners
 * is null exactly when the float constructor was used.
 */
package com.selrabex.fotoaikeyboard.roundcorner;

import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.example.basemodule.utils.round_corner.CornersHolder;

/**
 * Outline (shadow and elevation shape) of a rounded-corner layout: one radius for all corners, or
 * the four radii of a corners holder, read each time the outline is asked for.
 */
public final class CornerOutlineProvider extends ViewOutlineProvider {
    public final CornersHolder corners;
    public final float radius;

    public CornerOutlineProvider(CornersHolder corners) {
        this.corners = corners;
        this.radius = 0f;
    }

    public CornerOutlineProvider(float radius) {
        this.corners = null;
        this.radius = radius;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        if (corners == null) {
            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            return;
        }
        float tl = corners.getTopLeftCornerRadius(), tr = corners.getTopRightCornerRadius();
        float br = corners.getBottomRightCornerRadius(), bl = corners.getBottomLeftCornerRadius();
        Path path = new Path();
        // addRoundRect takes x/y radius pairs in the order top-left, top-right, bottom-right,
        // bottom-left, so each corner gets a circular arc of its own radius.
        path.addRoundRect(new RectF(0f, 0f, view.getWidth(), view.getHeight()),
                new float[]{tl, tl, tr, tr, br, br, bl, bl}, Path.Direction.CW);
        // A rounded rectangle is always convex, as setConvexPath requires.
        outline.setConvexPath(path);
    }
}
