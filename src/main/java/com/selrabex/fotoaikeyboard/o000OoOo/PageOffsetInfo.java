/*
 * Holds a page index together with its scroll offset, both as a fraction and in pixels.
 */
package com.selrabex.fotoaikeyboard.o000OoOo;

public final class PageOffsetInfo {

    public int offsetPixels;
    public int pageIndex;
    public float positionOffset;
}
