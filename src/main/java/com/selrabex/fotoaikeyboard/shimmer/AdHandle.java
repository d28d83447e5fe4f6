/*
 * Draws a ShimmerDrawable on top of its child views and ties the animation to the view's
 * lifecycle. The animation starts when the view is attached and stops when it is detached. It
 * pauses while the view is hidden, and the pendingStart flag brings it back when the view is
 * visible again. The constructor also builds a ShimmerConfig and fills its gradient arrays, which
 * getShimmer exposes. The drawable itself is given a shimmer from the library's alpha-highlight
 * builder.
 */
package com.selrabex.fotoaikeyboard.shimmer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.facebook.shimmer.Shimmer;
import com.facebook.shimmer.ShimmerDrawable;

public final class AdHandle extends FrameLayout {
    public final ShimmerDrawable shimmerDrawable;
    public boolean pendingStart = false;
    public final boolean drawingEnabled = true;
    public ShimmerConfig config;

    public AdHandle(Context context) {
        this(context, null);
    }

    public AdHandle(Context context, AttributeSet attrs) {
        super(context, attrs);
        Paint paint = new Paint();
        this.shimmerDrawable = new ShimmerDrawable();
        setWillNotDraw(false);
        // Together with verifyDrawable accepting this drawable, this routes the drawable's
        // invalidations and animation frames to this view.
        this.shimmerDrawable.setCallback(this);
        ShimmerConfig config = new ShimmerConfig();
        config.dstIn = true;
        int direction = config.direction;
        int[] colors = config.gradientColors;
        // Gradient colors and stop positions depend on whether direction is 1.
        if (direction != 1) {
            int baseColor = colors[0] = config.baseColor;
            colors[2] = colors[1] = config.highlightColor;
            colors[3] = baseColor;
        } else {
            colors[1] = colors[0] = config.highlightColor;
            colors[3] = colors[2] = config.baseColor;
        }
        float[] positions = config.gradientPositions;
        // With the defaults (translation 0, gradientWidth 0.5, direction 0) the positions become
        // 0.25, 0.4995, 0.5005 and 0.75. The 0.001 offsets keep the two inner stops apart, and
        // every result is clamped to 0..1.
        if (direction != 1) {
            positions[0] = Math.max((1.0f - config.translation - config.gradientWidth) / 2.0f, 0.0f);
            positions[1] = Math.max((1.0f - config.translation - 0.001f) / 2.0f, 0.0f);
            positions[2] = Math.min((config.translation + 1.0f + 0.001f) / 2.0f, 1.0f);
            positions[3] = Math.min((config.translation + 1.0f + config.gradientWidth) / 2.0f, 1.0f);
        } else {
            positions[0] = 0.0f;
            positions[1] = Math.min(config.translation, 1.0f);
            positions[2] = Math.min(config.translation + config.gradientWidth, 1.0f);
            positions[3] = 1.0f;
        }
        this.config = config;
        // dstIn was set true just above, so the mode here is always DST_IN.
        // The library's alpha-highlight defaults are this config's values; it sets the DST_IN mode,
        // shader and animator itself.
        this.shimmerDrawable.setShimmer(new Shimmer.AlphaHighlightBuilder().build());
        this.shimmerDrawable.invalidateSelf();
        // Layer type 2 is a hardware layer and 0 is none; useLayer defaults to true, so this view
        // draws into an offscreen layer.
        if (config.useLayer) {
            setLayerType(2, paint);
        } else {
            setLayerType(0, null);
        }
    }

    /**
     * Does nothing while detached; onAttachedToWindow starts the animation once the view is
     * attached.
     */
    public final void startShimmer() {
        if (isAttachedToWindow()) {
            this.shimmerDrawable.startShimmer();
        }
    }

    /**
     * Clearing pendingStart keeps a later return to visible from restarting the animation.
     */
    public final void stopShimmer() {
        this.pendingStart = false;
        this.shimmerDrawable.stopShimmer();
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so the shimmer is painted over them.
        super.dispatchDraw(canvas);
        if (this.drawingEnabled) {
            this.shimmerDrawable.draw(canvas);
        }
    }

    @Nullable
    public ShimmerConfig getShimmer() {
        return this.config;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.shimmerDrawable.startShimmer();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopShimmer();
    }

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
        // The bounds follow the laid-out size so the gradient covers the whole view.
        this.shimmerDrawable.setBounds(0, 0, getWidth(), getHeight());
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        ShimmerDrawable shimmerDrawable = this.shimmerDrawable;
        // Guards against a call that arrives before the constructor has assigned the drawable.
        if (shimmerDrawable == null) {
            return;
        }
        // 0 is View.VISIBLE; any other visibility pauses a running shimmer.
        if (visibility == 0) {
            if (this.pendingStart) {
                shimmerDrawable.startShimmer();
                this.pendingStart = false;
                return;
            }
            return;
        }
        if (shimmerDrawable.isShimmerStarted()) {
            // pendingStart is set after stopShimmer because stopShimmer clears it.
            stopShimmer();
            this.pendingStart = true;
        }
    }

    @Override
    public final boolean verifyDrawable(Drawable who) {
        return super.verifyDrawable(who) || who == this.shimmerDrawable;
    }
}
