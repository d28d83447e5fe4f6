/*
 * Holds a shared one-entry array of integer resource ids.
 */
package com.selrabex.fotoaikeyboard.attrs2;

public abstract class ResourceIds {
    public static final int[] attrIds = {
            2130969989
    };
}
