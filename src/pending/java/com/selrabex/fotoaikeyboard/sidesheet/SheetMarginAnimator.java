/*
 * Animator update listener that moves one margin of view from startMargin toward 0 as the
 * animation runs.
 */
package com.selrabex.fotoaikeyboard.sidesheet;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.selrabex.fotoaikeyboard.animation.AnimationUtils2;

public final class SheetMarginAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final SideSheetBehavior behavior;
    public final ViewGroup.MarginLayoutParams params;
    public final int startMargin;
    public final View view;

    public SheetMarginAnimator(SideSheetBehavior behavior, ViewGroup.MarginLayoutParams params, int startMargin, View view) {
        this.behavior = behavior;
        this.params = params;
        this.startMargin = startMargin;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        SideSheetEdge edge = this.behavior.HISPj7KHQ7_2;
        // Passes the animated fraction, startMargin and 0 to AnimationUtils2.interpolate; the edge
        // is read on every frame, so the side follows the behaviour's current HISPj7KHQ7_2.
        int margin = AnimationUtils2.interpolate(animator.getAnimatedFraction(), this.startMargin, 0);
        ViewGroup.MarginLayoutParams lp = this.params;
        switch (edge.edge) {
            case 0:
                lp.leftMargin = margin;
                break;
            default:
                lp.rightMargin = margin;
                break;
        }
        // Editing fields of the existing layout params does not trigger a layout by itself, so one
        // is requested.
        this.view.requestLayout();
    }
}
