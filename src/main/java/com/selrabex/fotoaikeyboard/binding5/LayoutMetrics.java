package com.selrabex.fotoaikeyboard.binding5;

import com.selrabex.fotoaikeyboard.layout.BaseLayoutParams;

public final class LayoutMetrics extends BaseLayoutParams {
    public float scale;
    public int startX;
    public int startY;
    public int columnCount;
    public int rowCount;
    public int stepX;
    public int stepY;
    public boolean hasFixedStep;
    /** Row height, and the panel's full and used heights; their gap centres the anchor key. */
    public float keyHeight;
    public int totalHeight;
    public int contentHeight;

    public LayoutMetrics() {
    }

    /**
     * Floor of value/step with a 0.0001 tolerance. For example, 9.99/5 gives 1, 10/5 gives 2, and
     * 9.99995/5 also gives 2.
     */
    public static int floorToStep(float value, float step) {
        int quotient = Math.round(value / step);
        return quotient * step > value + 0.0001f ? quotient - 1 : quotient;
    }
}
