/*
 * Declares a constant attribute array with a single integer entry.
 */
package com.selrabex.fotoaikeyboard.attrs3;

public abstract class StyleAttrs {
    public static final int[] attrs = new int[]{2130969122};
}
