/*
 * Computes a vertical offset: half the spare height beyond the content, plus the height of all key
 * rows and the top padding.
 */
package com.selrabex.fotoaikeyboard.binding5;

public final class CenteredAnchorLayout extends KeyTargetsGroup {
    public final int centerOffset;

    public CenteredAnchorLayout(LayoutMetrics metrics) {
        super(metrics);

        float f = metrics.keyHeight * metrics.rowCount + metrics.topPadding;
        this.centerOffset = Math.round((metrics.totalHeight - metrics.contentHeight) / 2.0f + f);
    }
}
