/*
 * Drag callback that lets a SideSheetBehavior's sheet move only horizontally, within bounds taken
 * from the SideSheetEdge in HISPj7KHQ7_2. While the sheet moves, it shifts a margin of the view
 * held in OooO0oo and reports a slide fraction to each registered SideSheetCallback. On release it
 * picks state 3 or 5 and passes it to OooOOo0. Edge values are read from HISPj7KHQ7_2 at each
 * call.
 */
package com.selrabex.fotoaikeyboard.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.sidesheet.SideSheetCallback;
import com.selrabex.fotoaikeyboard.drag.DrawableLoader;
import com.selrabex.fotoaikeyboard.storage.CameraPermissions;

import java.lang.ref.Reference;
import java.util.Iterator;
import java.util.Set;

public final class SheetDragCallback extends DrawableLoader {
    public final SideSheetBehavior behavior;

    public SheetDragCallback(SideSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public int clampViewPositionHorizontal(View child, int left) {
        // Edge 0 allows -OooO0OO up to OooO0o, and the other edge allows the settle end offset up
        // to OooO0Oo. These bounds go with left to CameraPermissions.clamp.
        SideSheetEdge edge = behavior.HISPj7KHQ7_2;
        int min;
        switch (edge.edge) {
            case 0:
                min = -edge.behavior.OooO0OO;
                break;
            default:
                min = edge.getSettleEndOffset();
                break;
        }
        SideSheetEdge edge2 = behavior.HISPj7KHQ7_2;
        int max;
        switch (edge2.edge) {
            case 0:
                max = edge2.behavior.OooO0o;
                break;
            default:
                max = edge2.behavior.OooO0Oo;
                break;
        }
        return CameraPermissions.clamp(left, min, max);
    }

    @Override
    public int clampViewPositionVertical(View child, int top) {
        // Ignores top and returns the current top, so vertical input is discarded.
        return child.getTop();
    }

    @Override
    public void onViewDragStateChanged(int state) {
        // Only state 1 with cWbN6pumKk set is forwarded, as OooOOOO(1).
        if (state == 1 && this.behavior.cWbN6pumKk) {
            this.behavior.OooOOOO(1);
        }
    }

    @Override
    public void onViewPositionChanged(View sheet, int left, int top) {
        SideSheetBehavior behavior = this.behavior;
        Reference buttonRef = behavior.OooO0oo;
        View button = buttonRef != null ? (View) buttonRef.get() : null;
        if (button != null) {
            ViewGroup.MarginLayoutParams buttonParams = (ViewGroup.MarginLayoutParams) button.getLayoutParams();
            if (buttonParams != null) {
                SideSheetEdge edge = behavior.HISPj7KHQ7_2;
                int sheetLeft = sheet.getLeft();
                int sheetRight = sheet.getRight();
                SideSheetBehavior edgeBehavior = edge.behavior;
                // Right-edge example: with OooO0Oo at 1080 and the sheet's left at 780,
                // rightMargin becomes 300. Neither branch changes the margin when the sheet's left
                // is beyond OooO0Oo.
                switch (edge.edge) {
                    case 0:
                        if (sheetLeft <= edgeBehavior.OooO0Oo) {
                            buttonParams.leftMargin = sheetRight;
                        }
                        break;
                    default: {
                        int parentWidth = edgeBehavior.OooO0Oo;
                        if (sheetLeft <= parentWidth) {
                            buttonParams.rightMargin = parentWidth - sheetLeft;
                        }
                        break;
                    }
                }
                button.setLayoutParams(buttonParams);
            }
        }
        Set callbacks = behavior.OooOOO0;
        // The fraction is computed only when a callback is registered.
        if (!callbacks.isEmpty()) {
            float slideOffset = behavior.HISPj7KHQ7_2.getFractionOffset(left);
            Iterator iterator = callbacks.iterator();
            while (iterator.hasNext()) {
                ((SideSheetCallback) iterator.next()).onSlide(sheet, slideOffset);
            }
        }
    }

    @Override
    public void onViewReleased(View sheet, float xvel, float yvel) {
        int targetState;
        // The first match wins. An outward fling gives 3. A release past the threshold gives 5 for
        // a dismissing fling or a sheet beyond halfway, and 3 otherwise. Any other nonzero, mostly
        // horizontal velocity gives 5. Otherwise the nearer of the settle end and hidden offsets
        // wins, and a tie gives 5.
        if (this.behavior.HISPj7KHQ7_2.isFlingingOutward(xvel)) {
            targetState = 3;
        } else if (this.behavior.HISPj7KHQ7_2.isPastReleaseThreshold(sheet, xvel)) {
            if (this.behavior.HISPj7KHQ7_2.isFlingDismiss(xvel, yvel) || this.behavior.HISPj7KHQ7_2.isBeyondHalfway(sheet)) {
                targetState = 5;
            } else {
                targetState = 3;
            }
        } else if (xvel != 0.0f && Math.abs(xvel) > Math.abs(yvel)) {
            targetState = 5;
        } else if (Math.abs(sheet.getLeft() - this.behavior.HISPj7KHQ7_2.getSettleEndOffset()) < Math.abs(sheet.getLeft() - this.behavior.HISPj7KHQ7_2.getHiddenOffset())) {
            targetState = 3;
        } else {
            targetState = 5;
        }
        this.behavior.OooOOo0(sheet, true, targetState);
    }

    @Override
    public boolean tryCaptureView(int pointerId, View child) {
        // Nothing is captured while SJowARcXwM is 1; otherwise only the view held in OooO0oO, and
        // a null or empty reference refuses every view.
        if (this.behavior.SJowARcXwM == 1) {
            return false;
        }
        Reference sheetRef = this.behavior.OooO0oO;
        return sheetRef != null && sheetRef.get() == child;
    }

    @Override
    public int getViewHorizontalDragRange(View child) {
        // The same sum that, negated, is edge 0's hidden offset.
        return this.behavior.OooO0OO + this.behavior.OooO0o;
    }
}
