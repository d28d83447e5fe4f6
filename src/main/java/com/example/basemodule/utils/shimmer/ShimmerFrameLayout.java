/*
 * Draws a ShimmerDrawable on top of this layout's children and sizes it to the layout on every
 * layout pass. The shimmer settings come from the XML attributes at construction, and setShimmer
 * passes them to the drawable and picks the layer type. Running follows the view lifecycle:
 * attaching starts the shimmer and detaching stops it. Hiding a running shimmer stops it and sets
 * pendingStart, and becoming visible again restarts it.
 */
package com.example.basemodule.utils.shimmer;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.selrabex.fotoaikeyboard.app.ResourceIds;
import com.selrabex.fotoaikeyboard.shimmer.ShimmerConfig;
import com.facebook.shimmer.Shimmer;
import com.facebook.shimmer.ShimmerDrawable;

/** Frame layout that draws a shimmer over its children, through the shimmer library's drawable. */
public class ShimmerFrameLayout extends FrameLayout {
    /**
     * Always true, so dispatchDraw draws the shimmer on every pass.
     */
    public final boolean drawShimmer = true;
    public final Paint layerPaint = new Paint();
    /**
     * Set only when hiding stops a running shimmer. It is cleared on resume and by every
     * stopShimmer call.
     */
    public boolean pendingStart = false;
    public final ShimmerDrawable shimmerDrawable = new ShimmerDrawable();
    /** Whether the shimmer runs, as callers read it. */
    public final ShimmerState shimmerState = new ShimmerState();
    private Shimmer shimmer;

    /** Reads the running state of the drawable. */
    public final class ShimmerState {
        public boolean isStarted() {
            return shimmerDrawable.isShimmerStarted();
        }
    }

    public ShimmerFrameLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // A ViewGroup skips its own drawing by default, and this call turns drawing back on.
        setWillNotDraw(false);
        // With this callback and verifyDrawable accepting the drawable, the drawable's
        // invalidations redraw this layout on each animation frame.
        this.shimmerDrawable.setCallback(this);
        // With no attributes, the layout falls back to a default alpha-highlight shimmer.
        if (attributeSet == null) {
            setShimmer(new Shimmer.AlphaHighlightBuilder().build());
            return;
        }
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, ResourceIds.attrsTheme, 0, 0);
        try {
            // A true boolean at index 4 selects the color-highlight builder, and otherwise the
            // alpha builder is used. Both builders read their settings from the same attribute
            // set.
            Shimmer shimmer = (obtainStyledAttributes.hasValue(4) && obtainStyledAttributes.getBoolean(4, false) ? new Shimmer.ColorHighlightBuilder().consumeAttributes(context, attributeSet) : new Shimmer.AlphaHighlightBuilder().consumeAttributes(context, attributeSet)).build();
            setShimmer(shimmer);
        } finally {
            // The finally block recycles the array even if building the shimmer throws.
            obtainStyledAttributes.recycle();
        }
    }

    public final void setShimmer(Shimmer shimmer) {
        ShimmerDrawable drawable = this.shimmerDrawable;
        this.shimmer = shimmer;
        drawable.setShimmer(shimmer);
        if (shimmer == null) {
            // Layer type 0 means no layer, which is used when the shimmer is cleared.
            setLayerType(0, null);
        } else {
            // Layer type 2 is a hardware layer drawn with layerPaint.
            setLayerType(2, this.layerPaint);
        }
    }

    public final void startShimmer() {
        // Calls made before attach do nothing, because onAttachedToWindow starts the shimmer
        // itself.
        if (isAttachedToWindow()) {
            this.shimmerDrawable.startShimmer();
        }
    }

    public final void stopShimmer() {
        this.pendingStart = false;
        this.shimmerDrawable.stopShimmer();
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (this.drawShimmer) {
            // This draws after super.dispatchDraw, so the shimmer sits over the children.
            this.shimmerDrawable.draw(canvas);
        }
    }

    @Nullable
    public Shimmer getShimmer() {
        return this.shimmer;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Shimmers auto-start by default (no layout sets shimmer_auto_start).
        this.shimmerDrawable.startShimmer();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopShimmer();
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Keeps the drawable covering the whole layout after every size change.
        this.shimmerDrawable.setBounds(0, 0, getWidth(), getHeight());
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (this.shimmerDrawable == null) {
            return;
        }
        // Pause a running shimmer while hidden and resume it once visible again.
        if (visibility != 0) {
            if (this.shimmerDrawable.isShimmerStarted()) {
                stopShimmer();
                // This must follow stopShimmer, which clears pendingStart.
                this.pendingStart = true;
                return;
            }
            return;
        }
        if (this.pendingStart) {
            // Resumes only a shimmer that was paused by hiding, not one stopped explicitly.
            this.shimmerDrawable.startShimmer();
            this.pendingStart = false;
        }
    }

    @Override
    public final boolean verifyDrawable(Drawable drawable) {
        return super.verifyDrawable(drawable) || drawable == this.shimmerDrawable;
    }
}
