/*
 * Mutable path segment from (startX, startY) to (endX, endY), flagged when found by the backward
 * search.
 */
package com.selrabex.fotoaikeyboard.diff;

public final class Snake {
    public int endX;
    public int endY;
    public boolean reverse;
    public int startX;
    public int startY;

    public final int getDiagonalSize() {
        return Math.min(this.endX - this.startX, this.endY - this.startY);
    }
}
