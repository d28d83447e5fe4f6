/*
 * Wraps exactly one child view and draws a filled circle centered on the layout, whose radius
 * grows while its alpha fades. Colors, durations and flags are read from the
 * KeyboardAttrs.rippleLayout styled attributes. startRippleAnimation drives the radius and
 * rippleAlpha values through ObjectAnimators, and setRadius and setRippleAlpha store each value
 * and invalidate so that draw repaints. draw places the circle under or over the child depending
 * on drawBackgroundFirst, and for adapter items it resets the ripple when the item's position
 * changes. Click listeners go to the child, and touches are intercepted where the child has no
 * touch target.
 */
package com.selrabex.fotoaikeyboard.utils.helpers;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import com.selrabex.fotoaikeyboard.animation.TransitionAnimatorListener;
import com.selrabex.fotoaikeyboard.resources2.KeyboardAttrs;
import com.selrabex.fotoaikeyboard.dispatch3.RippleProperty;

public class InfiniteRippleLayout extends FrameLayout {
    public final boolean drawBackgroundFirst;
    public final int rippleDuration;
    public final int rippleStartAlpha;
    public final boolean rippleFromCenter;
    public final int fadeDuration;
    public final ColorDrawable backgroundDrawable;
    public final boolean radiusOnly;
    public final boolean isAdapterItem;
    public final float cornerRadius;
    public final Rect bounds;
    public View childView;
    public Point center;
    public AdapterView adapterView;
    public final Paint ripplePaint;
    public AnimatorSet rippleAnimatorSet;
    public float radius;
    public int lastPosition;
    public final RippleProperty radiusProperty = new RippleProperty(Float.class, "radius", 0);
    public final RippleProperty rippleAlphaProperty = new RippleProperty(Integer.class, "rippleAlpha", 1);

    public InfiniteRippleLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.ripplePaint = new Paint(1);
        this.bounds = new Rect();
        this.center = new Point();
        setWillNotDraw(false);

        TypedArray array = context.obtainStyledAttributes(attributeSet, KeyboardAttrs.rippleLayout);
        int anInt = array.getColor(2, -256);
        this.drawBackgroundFirst = array.getBoolean(7, false);
        this.rippleDuration = array.getInt(4, 350);
        // The attribute is a fraction from 0 to 1, scaled to a paint alpha from 0 to 255; the
        // default of 0.2 gives 51.
        this.rippleStartAlpha = (int) (array.getFloat(0, 0.2f) * 255);
        this.rippleFromCenter = array.getBoolean(3, true);
        this.fadeDuration = array.getInteger(5, 115);
        this.backgroundDrawable = new ColorDrawable(array.getColor(1, 0));
        this.radiusOnly = array.getBoolean(8, false);
        this.isAdapterItem = array.getBoolean(6, false);
        // The default of 20 is already in pixels and is not scaled by density.
        this.cornerRadius = array.getDimensionPixelSize(9, 20);

        array.recycle();
        this.ripplePaint.setColor(anInt);
        this.ripplePaint.setAlpha(this.rippleStartAlpha);

        // This runs before layout, so width, height and center are still 0. getEndRadius therefore
        // returns 0, and the radius animates from 0 to 0 while the alpha fades.
        startRippleAnimation();
    }

    public static float radiusOf(InfiniteRippleLayout layout) {
        return layout.getRadius();
    }

    /**
     * On each axis, takes the distance from the center to the farther edge, then returns 1.2 times
     * the diagonal of those two distances. For a 200 x 100 view with center (50, 20), that gives
     * 150 and 80, a diagonal of 170 and a result of 204.
     */
    private float getEndRadius() {
        int width = getWidth();
        int height = getHeight();
        int i = width / 2;
        int i2 = height / 2;
        float f = i > this.center.x ? width - this.center.x : this.center.x;
        float f2 = i2 > this.center.y ? height - this.center.y : this.center.y;
        return (float) Math.sqrt(Math.pow(f, 2.0d) + Math.pow(f2, 2.0d)) * 1.2f;
    }

    private float getRadius() {
        return this.radius;
    }

    /**
     * Descends into the first child whose hit rect contains the point, shifting the point into
     * that child's coordinates; for example, (30, 40) inside a child at left 10, top 20 becomes
     * (20, 20). A leaf other than childView counts as a target when it is enabled and clickable,
     * long-clickable or focusable in touch mode. childView as a leaf, or a group with no child
     * under the point, answers only by its own focusable-in-touch-mode flag.
     */
    public final boolean hasTouchTargetAt(View view, int i, int i2) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i3 = 0; i3 < viewGroup.getChildCount(); i3++) {
                View childAt = viewGroup.getChildAt(i3);
                Rect rect = new Rect();
                childAt.getHitRect(rect);
                if (rect.contains(i, i2)) {
                    return hasTouchTargetAt(childAt, i - rect.left, i2 - rect.top);
                }
            }
        } else if (view != this.childView) {
            return view.isEnabled() && (view.isClickable() || view.isLongClickable() || view.isFocusableInTouchMode());
        }
        return view.isFocusableInTouchMode();
    }


    @Override
    public final void addView(View view, int i, ViewGroup.LayoutParams layoutParams) {
        // Allows only one child and records it in childView, which the touch checks and listener
        // forwarding rely on.
        if (getChildCount() > 0) {
            throw new IllegalStateException("MaterialRippleLayout can host only one child");
        }
        this.childView = view;
        super.addView(view, i, layoutParams);
    }

    @Override
    public final void draw(Canvas canvas) {
        boolean z = false;

        if (this.isAdapterItem) {
            // Walks up the parents until it finds an AdapterView. Past the root, getParent yields
            // null, and the next call throws a NullPointerException, which is reported as the
            // RuntimeException below.
            if (this.adapterView == null) {
                ViewParent viewParent = getParent();
                while (!(viewParent instanceof AdapterView)) {
                    try {
                        viewParent = viewParent.getParent();
                    } catch (NullPointerException e) {
                        throw new RuntimeException("Could not find a parent AdapterView");
                    }
                }
                this.adapterView = (AdapterView) viewParent;
            }
            // lastPosition starts at 0, so an item first drawn at position 0 is not treated as
            // changed, while one at any other position is reset on its first draw.
            int positionForView = this.adapterView.getPositionForView(this);
            z = positionForView != this.lastPosition;
            this.lastPosition = positionForView;
            // When the position changed, the running ripple is cancelled, the child is unpressed
            // and the radius is set to 0. This frame then skips the background and the circle.
            if (z) {
                if (this.rippleAnimatorSet != null) {
                    this.rippleAnimatorSet.cancel();
                    this.rippleAnimatorSet.removeAllListeners();
                }
                this.childView.setPressed(false);
                setRadius(0.0f);
            }
        }

        // The center is reset to the middle on every draw, so a later startRippleAnimation
        // measures from there; for 200 x 100 that is (100, 50), with an end radius of about 134.
        this.center = new Point(getWidth() / 2, getHeight() / 2);
        if (this.drawBackgroundFirst) {
            if (!z) {
                this.backgroundDrawable.draw(canvas);
            }
            super.draw(canvas);
            // The clip is applied only after super.draw, so the background and children are drawn
            // unclipped and only the circle is cut to the rounded corners.
            if (!z) {
                // Clip the canvas to the rounded corners
                if (this.cornerRadius != 0) {
                    float cornerRadius = this.cornerRadius;
                    Path clipPath = new Path();
                    RectF rect = new RectF(0, 0, canvas.getWidth(), canvas.getHeight());
                    float[] corners = {cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius};
                    clipPath.addRoundRect(rect, corners, Path.Direction.CW);
                    canvas.clipPath(clipPath);
                }

                canvas.drawCircle(this.center.x, this.center.y, this.radius, this.ripplePaint);
            }
        } else {
            // In this branch the background and circle are painted first, under the child, and
            // without the rounded clip.
            if (!z) {
                this.backgroundDrawable.draw(canvas);
                canvas.drawCircle(this.center.x, this.center.y, this.radius, this.ripplePaint);
            }
            super.draw(canvas);
        }
    }


    public int getRippleAlpha() {
        return this.ripplePaint.getAlpha();
    }

    @Override
    public final boolean isInEditMode() {
        return true;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        return !hasTouchTargetAt(this.childView, (int) motionEvent.getX(), (int) motionEvent.getY());
    }


    @Override
    public final void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        // A ColorDrawable paints only within its bounds, so the bounds have to follow the view
        // size.
        this.bounds.set(0, 0, i, i2);
        this.backgroundDrawable.setBounds(this.bounds);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // Listeners go to the child, so they can be set only after the child has been added.
        if (this.childView == null) {
            throw new IllegalStateException("MaterialRippleLayout must have a child view to handle clicks");
        }
        this.childView.setOnClickListener(onClickListener);
    }

    @Override
    public void setOnLongClickListener(View.OnLongClickListener onLongClickListener) {
        if (this.childView == null) {
            throw new IllegalStateException("MaterialRippleLayout must have a child view to handle clicks");
        }
        this.childView.setOnLongClickListener(onLongClickListener);
    }

    public void setRadius(float f) {
        this.radius = f;
        invalidate();
    }

    public void setRippleAlpha(Integer num) {
        this.ripplePaint.setAlpha(num);
        invalidate();
    }

    public final void startRippleAnimation() {
        float endRadius = getEndRadius();
        // Any running set is cancelled and its listeners removed before a new set is built. The
        // radius then grows from its current value, not from 0.
        if (this.rippleAnimatorSet != null) {
            this.rippleAnimatorSet.cancel();
            this.rippleAnimatorSet.removeAllListeners();
        }
        this.rippleAnimatorSet = new AnimatorSet();
        this.rippleAnimatorSet.addListener(new TransitionAnimatorListener(this, 14));
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this, this.radiusProperty, this.radius, endRadius);
        ofFloat.setDuration(this.rippleDuration);
        ofFloat.setInterpolator(new DecelerateInterpolator());

        ObjectAnimator ofInt = ObjectAnimator.ofInt(this, this.rippleAlphaProperty, this.rippleStartAlpha, 0);
        ofInt.setDuration(this.fadeDuration);
        ofInt.setInterpolator(new AccelerateInterpolator());
        // The fade is timed to end 50 ms before the growth does. With the defaults the delay is
        // 350 - 115 - 50 = 185 ms, so the fade ends at 300 ms.
        ofInt.setStartDelay((this.rippleDuration - this.fadeDuration) - 50);

        // radiusOnly plays only the growth and leaves alpha as it is. A radius already past the
        // end skips the growth and fades at once. Otherwise both animations run together.
        if (this.radiusOnly) {
            this.rippleAnimatorSet.play(ofFloat);
        } else if (getRadius() > endRadius) {
            ofInt.setStartDelay(0L);
            this.rippleAnimatorSet.play(ofInt);
        } else {
            this.rippleAnimatorSet.playTogether(ofFloat, ofInt);
        }

        this.rippleAnimatorSet.start();
    }



}
