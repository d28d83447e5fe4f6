// Stand-in for uCrop's GestureCropImageView.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Shows an image that the user drags and pinches; the image always covers the crop frame of the
 * target aspect ratio (it starts centred, just covering it).
 */
public class GestureCropImageView extends ImageView {
    private final Matrix matrix = new Matrix();
    private float targetAspectRatio;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public GestureCropImageView(Context context) { this(context, null); }

    public GestureCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                // Every step is clamped to the frame at once and zoom has no upper limit here,
                // unlike uCrop, which caps the scale and animates the image back to cover the
                // frame when the finger lifts.
                matrix.postScale(d.getScaleFactor(), d.getScaleFactor(), d.getFocusX(), d.getFocusY());
                keepFrameCovered();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                matrix.postTranslate(-dx, -dy);
                keepFrameCovered();
                return true;
            }
        });
    }

    public void setTargetAspectRatio(float ratio) {
        targetAspectRatio = ratio;
        resetMatrix();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        resetMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetMatrix();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only pinch and drag are handled here; uCrop's GestureCropImageView also rotates with two
        // fingers and zooms on double tap.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    private RectF imageBounds() {
        Drawable d = getDrawable();
        RectF r = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        matrix.mapRect(r);
        return r;
    }

    private void resetMatrix() {
        Drawable d = getDrawable();
        if (d == null || getWidth() == 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) return;
        RectF frame = OverlayView.cropRect(getWidth(), getHeight(), targetAspectRatio);
        float scale = Math.max(frame.width() / d.getIntrinsicWidth(), frame.height() / d.getIntrinsicHeight());
        matrix.setScale(scale, scale);
        matrix.postTranslate(frame.centerX() - d.getIntrinsicWidth() * scale / 2, frame.centerY() - d.getIntrinsicHeight() * scale / 2);
        setImageMatrix(matrix);
    }

    /** Scales the image up and moves it back so that it still covers the whole crop frame. */
    private void keepFrameCovered() {
        if (getDrawable() == null) return;
        RectF frame = OverlayView.cropRect(getWidth(), getHeight(), targetAspectRatio);
        RectF img = imageBounds();
        float grow = Math.max(frame.width() / img.width(), frame.height() / img.height());
        if (grow > 1) {
            matrix.postScale(grow, grow, frame.centerX(), frame.centerY());
            img = imageBounds();
        }
        float dx = img.left > frame.left ? frame.left - img.left : img.right < frame.right ? frame.right - img.right : 0;
        float dy = img.top > frame.top ? frame.top - img.top : img.bottom < frame.bottom ? frame.bottom - img.bottom : 0;
        matrix.postTranslate(dx, dy);
        setImageMatrix(matrix);
    }
}
