/*
 * The left and top values are margins in pixels; width and height take pixel sizes or the
 * LayoutParams constants.
 */
package com.selrabex.fotoaikeyboard.views;

import android.view.Gravity;
import android.widget.FrameLayout;

/** Places a child of a frame at a fixed offset from its top-left corner, with the given size. */
public final class PositionLayoutParams extends FrameLayout.LayoutParams {

    public PositionLayoutParams(int left, int top, int width, int height) {
        super(width, height, Gravity.TOP | Gravity.START);
        leftMargin = left;
        topMargin = top;
    }
}
