/*
 * Holds two fixed arrays of attribute resource ids, colorAttrs and styleAttrs.
 */
package com.selrabex.fotoaikeyboard.attrs;

public abstract class AttrIds {
    public static final int[] colorAttrs = {2130969432, 2130969961};
    public static final int[] styleAttrs = {16842931, 2130969450, 2130969451, 2130969452, 2130969501, 2130969511,
            2130969512};
}
