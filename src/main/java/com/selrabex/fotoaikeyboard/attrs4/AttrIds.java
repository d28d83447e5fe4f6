/*
 * Holds one shared array of ten consecutive integer ids that other classes read.
 */
package com.selrabex.fotoaikeyboard.attrs4;

public abstract class AttrIds {

    public static final int[] attrIds = {2130970261, 2130970262, 2130970263, 2130970264, 2130970265, 2130970266, 2130970267, 2130970268, 2130970269, 2130970270};
}
