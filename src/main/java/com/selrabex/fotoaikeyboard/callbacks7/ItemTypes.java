/*
 * Holds three shared DefaultConfig constants, built with the values 1, 2 and 3.
 */
package com.selrabex.fotoaikeyboard.callbacks7;

import com.selrabex.fotoaikeyboard.util3.DefaultConfig;

public abstract class ItemTypes {
    public static final DefaultConfig TYPE_ONE = new DefaultConfig(1);
    public static final DefaultConfig TYPE_TWO = new DefaultConfig(2);
    public static final DefaultConfig TYPE_THREE = new DefaultConfig(3);
}
