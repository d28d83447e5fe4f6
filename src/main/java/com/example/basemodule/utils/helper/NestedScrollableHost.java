/*
 * FrameLayout wrapper that lets its first child scroll inside a ViewPager2 along the pager's own
 * axis. On each intercepted event it finds the nearest ViewPager2 ancestor. If the child can
 * scroll either way along that axis, ACTION_DOWN records the start point and stops ancestors from
 * intercepting. ACTION_MOVE then waits until the movement passes touch slop and decides whether to
 * keep blocking or to hand the gesture to the pager. Whether this view intercepts is still left to
 * FrameLayout's default.
 */
package com.example.basemodule.utils.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

public final class NestedScrollableHost extends FrameLayout {
    /**
     * Touch slop is the platform distance, scaled for the screen, that a touch must move before it
     * counts as a drag.
     */
    public final int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    public float touchStartX;
    public float touchStartY;

    public NestedScrollableHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    private final View getChild() {
        // Only the first child is checked; with no children every scroll check returns false.
        return getChildCount() > 0 ? getChildAt(0) : null;
    }
    
    private final ViewPager2 getParentViewPager() {
        ViewParent parent = getParent();
        View view = parent instanceof View ? (View) parent : null;
        // Walks up the parents until it finds a ViewPager2 or reaches a parent that is not a View,
        // such as the view root.
        while (view != null && !(view instanceof ViewPager2)) {
            ViewParent next = view.getParent();
            view = next instanceof View ? (View) next : null;
        }
        return view instanceof ViewPager2 ? (ViewPager2) view : null;
    }
    
    public final boolean canChildScroll(float delta, int orientation) {
        // The sign is negated because a finger moving by +12 px scrolls content toward direction
        // -1.
        int direction = -(int) Math.signum(delta);
        if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            View child = getChild();
            return child != null && child.canScrollHorizontally(direction);
        }
        if (orientation != ViewPager2.ORIENTATION_VERTICAL) {
            // Any orientation other than the two ViewPager2 constants is rejected.
            throw new IllegalArgumentException();
        }
        View child = getChild();
        return child != null && child.canScrollVertically(direction);
    }
    
    // Keeps the parent ViewPager2 from stealing gestures the child can still scroll with
    @java.lang.Override()
    public final boolean onInterceptTouchEvent(MotionEvent e) {
        ViewPager2 parentViewPager = getParentViewPager();
        if (parentViewPager != null) {
            int orientation = parentViewPager.getOrientation();
            // A child that cannot scroll either way leaves the gesture untouched, and the pager
            // handles it normally.
            if (canChildScroll(-1.0F, orientation) || canChildScroll(1.0F, orientation)) {
                if (e.getAction() == MotionEvent.ACTION_DOWN) {
                    touchStartX = e.getX();
                    touchStartY = e.getY();
                    // Blocking from the first touch keeps the pager from starting to page before
                    // the direction is known.
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
                    float dx = e.getX() - touchStartX;
                    float dy = e.getY() - touchStartY;
                    boolean isHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL;
                    // Movement along the pager axis is halved. Example: horizontal pager, dx 40,
                    // dy 30, slop 16 gives 20 against 30, so the gesture counts as cross-axis.
                    float scaledDx = Math.abs(dx) * (isHorizontal ? 0.5F : 1.0F);
                    float scaledDy = Math.abs(dy) * (isHorizontal ? 1.0F : 0.5F);
                    float slop = touchSlop;
                    // While both scaled values stay within slop nothing changes, and the block set
                    // on ACTION_DOWN stays in force.
                    if (scaledDx > slop || scaledDy > slop) {
                        if (isHorizontal == (scaledDy > scaledDx)) {
                            // A cross-axis drag is released so that ancestors can take it.
                            getParent().requestDisallowInterceptTouchEvent(false);
                        } else if (canChildScroll(isHorizontal ? dx : dy, orientation)) {
                            getParent().requestDisallowInterceptTouchEvent(true);
                        } else {
                            getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(e);
    }
}
