/*
 * Edge-dependent geometry for a SideSheetBehavior, built from the behaviour's fields. Settle end
 * and hidden offsets are derived first. The fraction, threshold and halfway checks are then
 * measured between them.
 */
package com.selrabex.fotoaikeyboard.sidesheet;

import android.view.View;

import com.facebook.appevents.DiyAdHelper;
import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetEdge extends DiyAdHelper {
    // 0 is the left edge, any other value the right edge.
    public final int edge;
    public final SideSheetBehavior behavior;

    /**
     * Linear position from hidden (0) to settle end (1). Left example: OooO0OO 300, OooO0o 0 and
     * OooO0o0 0 give hidden -300 and settle end 0, so -150 maps to 0.5. Equal offsets make the
     * float division yield NaN or infinity instead of throwing.
     */
    public float getFractionOffset(int previousOffset) {
        switch (edge) {
            case 0: {
                float hiddenOffset = (float) getHiddenOffset();
                return (((float) previousOffset) - hiddenOffset) / (((float) getSettleEndOffset()) - hiddenOffset);
            }
            default: {
                float hiddenOffset2 = (float) getHiddenOffset();
                return (hiddenOffset2 - ((float) previousOffset)) / (hiddenOffset2 - ((float) getSettleEndOffset()));
            }
        }
    }

    /**
     * Both edges apply the same test: horizontal speed must exceed vertical speed and be above
     * 500.
     */
    public boolean isFlingDismiss(float xvel, float yvel) {
        boolean z = false;
        switch (edge) {
            case 0:
                if (Math.abs(xvel) <= Math.abs(yvel)) {
                    return false;
                }
                if (Math.abs(xvel) > ((float) 500)) {
                    z = true;
                }
                return z;
            default:
                if (Math.abs(xvel) <= Math.abs(yvel)) {
                    return false;
                }
                if (Math.abs(xvel) > ((float) 500)) {
                    z = true;
                }
                return z;
        }
    }

    public boolean isPastReleaseThreshold(View sheet, float xvel) {
        boolean z = false;
        switch (edge) {
            case 0:
                // Adds velocity times OooO0O0 to the sheet's left for edge 0, or its right
                // otherwise, and tests the absolute value against 0.5.
                if (Math.abs((xvel * behavior.OooO0O0) + ((float) sheet.getLeft())) > 0.5f) {
                    z = true;
                }
                return z;
            default:
                if (Math.abs((xvel * behavior.OooO0O0) + ((float) sheet.getRight())) > 0.5f) {
                    z = true;
                }
                return z;
        }
    }

    public boolean isBeyondHalfway(View sheet) {
        boolean z = false;
        switch (edge) {
            case 0:
                // Integer division. Edge 0 tests the sheet's right below (settle end - hidden)/2,
                // which is 150 for 0 and -300. The other edge tests the left above (settle end +
                // hidden)/2, which is 930 for 780 and 1080.
                if (sheet.getRight() < (getSettleEndOffset() - getHiddenOffset()) / 2) {
                    z = true;
                }
                return z;
            default:
                if (sheet.getLeft() > (getSettleEndOffset() + getHiddenOffset()) / 2) {
                    z = true;
                }
                return z;
        }
    }

    public int getSettleEndOffset() {
        switch (edge) {
            case 0:
                // Floored at 0. Right example: OooO0Oo 1080, OooO0OO 300 and OooO0o 0 give 1080 -
                // 300 - 0 = 780.
                return Math.max(0, behavior.OooO0o0 + behavior.OooO0o);
            default:
                return Math.max(0, (getHiddenOffset() - behavior.OooO0OO) - behavior.OooO0o);
        }
    }

    public boolean isFlingingOutward(float xvel) {
        boolean z = false;
        switch (edge) {
            case 0:
                if (xvel > 0.0f) {
                    z = true;
                }
                return z;
            default:
                if (xvel < 0.0f) {
                    z = true;
                }
                return z;
        }
    }

    public int getHiddenOffset() {
        switch (edge) {
            case 0:
                return -behavior.OooO0OO - behavior.OooO0o;
            default:
                return behavior.OooO0Oo;
        }
    }

    public SideSheetEdge(SideSheetBehavior behavior, int edge) {
        this.edge = edge;
        this.behavior = behavior;
    }
}
