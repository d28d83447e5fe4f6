/*
 * Draws the image through one matrix made of two parts. base fits the drawable centred in the
 * view, user holds the pinch and drag, and apply composes them into draw. setImageDrawable and
 * onSizeChanged both call reset, which recomputes base and clears user. onTouchEvent feeds the
 * scale detector, whose onScale clamps the running scale. One-finger drags move the image only
 * once it is zoomed past 1x.
 */
package com.example.commons.utils;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that fits its image, then lets the user pinch to zoom (1x to 8x) when zoomable
 * and drag the zoomed image when translatable.
 */
public class ZoomageView extends AppCompatImageView {
    private static final float MAX_SCALE = 8f;
    /**
     * base maps drawable pixels to the fitted view position. user is applied after it, in view
     * coordinates.
     */
    private final Matrix base = new Matrix();
    private final Matrix user = new Matrix();
    private final Matrix draw = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private boolean zoomable = true;
    private boolean translatable = true;
    /**
     * scale is the total zoom held in user. onScale keeps it between 1 and MAX_SCALE, and reset
     * returns it to 1.
     */
    private float scale = 1f;
    /**
     * lastX and lastY hold the last finger position, the reference for each drag step.
     */
    private float lastX;
    private float lastY;

    public ZoomageView(Context context) {
        this(context, null);
    }

    public ZoomageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // MATRIX makes the view draw with the matrix given to setImageMatrix instead of fitting
        // the image itself.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamps this step so the total stays in range. At scale 4, a factor of 3 is cut
                // to 2 (8/4). At scale 1, a factor of 0.5 is raised to 1.
                float factor = Math.max(1f / scale, Math.min(detector.getScaleFactor(), MAX_SCALE / scale));
                scale *= factor;
                // Scaling about the focus point keeps the spot between the fingers in place.
                user.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                apply();
                return true;
            }
        });
    }

    public void setZoomable(boolean zoomable) {
        this.zoomable = zoomable;
    }

    public void setTranslatable(boolean translatable) {
        this.translatable = translatable;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        reset();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        reset();
    }

    /** Fits the image in the view, centred, and drops the user's zoom and drag. */
    private void reset() {
        if (user == null) {
            return; // called from the super constructor, before the fields are set
        }
        Drawable d = getDrawable();
        user.reset();
        scale = 1f;
        base.reset();
        // Without a drawable size or a laid-out width, base stays the identity and the image is
        // drawn unscaled at the origin.
        if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0 && getWidth() > 0) {
            // A 1000x500 image in a 500x500 view fits at min(0.5, 1.0) = 0.5. That makes it
            // 500x250, shifted down by (500 - 250) / 2 = 125.
            float fit = Math.min((float) getWidth() / d.getIntrinsicWidth(), (float) getHeight() / d.getIntrinsicHeight());
            base.setScale(fit, fit);
            base.postTranslate((getWidth() - d.getIntrinsicWidth() * fit) / 2f, (getHeight() - d.getIntrinsicHeight() * fit) / 2f);
        }
        apply();
    }

    private void apply() {
        // base comes first and user after it, so drags and pinch focus points act in view pixels.
        draw.set(base);
        draw.postConcat(user);
        setImageMatrix(draw);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With both gestures off, touches get the normal ImageView handling.
        if (!zoomable && !translatable) {
            return super.onTouchEvent(event);
        }
        if (zoomable) {
            scaleDetector.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // When a finger lifts, tracking moves to another finger so the next move doesn't
                // jump. If index 0 lifts, index 1 is used.
                int kept = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(kept);
                lastY = event.getY(kept);
                break;
            case MotionEvent.ACTION_MOVE:
                // No drag while a pinch runs or at 1x, so an unzoomed image can't be pushed off
                // centre.
                if (translatable && !scaleDetector.isInProgress() && scale > 1f) {
                    user.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    apply();
                }
                // Updated even when no drag happens, so the first drag step after a pinch starts
                // from the current finger.
                lastX = event.getX();
                lastY = event.getY();
                break;
            default:
                break;
        }
        // Every event is consumed, so the detector sees whole gestures.
        return true;
    }
}
