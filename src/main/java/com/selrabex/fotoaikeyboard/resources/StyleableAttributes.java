/*
 * Holds five public static int arrays of fixed values, read by index from elsewhere. Each name
 * matches its length: attrsSeven, for example, has seven entries and attrsTwelve twelve.
 */
package com.selrabex.fotoaikeyboard.resources;

public abstract class StyleableAttributes {
    /**
     * final fixes only the array reference, so elements stay writable and every reader shares this
     * one instance.
     */
    public static final int[] attrsTwelve = {
            16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
            16843275, 16844048, 16844049, 16844050, 16844051
    };

    public static final int[] attrsTwo = {
            16843173, 16844052
    };

    /**
     * The first value repeats attrsTwo's first, but the two arrays are separate objects.
     */
    public static final int[] attrsFive = {
            16843173, 16843551, 16844359, 2130968694, 2130969433
    };

    public static final int[] attrsTen = {
            16844082, 16844083, 16844095, 16844143, 16844144, 2130969232, 2130969241,
            2130969242, 2130969243, 2130970182
    };

    public static final int[] attrsSeven = {
            2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239,
            2130969240
    };

}
