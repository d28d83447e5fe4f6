/*
 * Four static int arrays of resource ids, grouped under the names corner, button, shadow and
 * theme. Each array is in ascending order, and the theme array holds 21 consecutive values.
 */
package com.selrabex.fotoaikeyboard.app;

public abstract class ResourceIds {
    public static final int[] attrsCorner = {2130968812, 2130969307};
    public static final int[] attrsButton = {2130969131, 2130969193, 2130969336, 2130969647, 2130969739, 2130969826,
            2130969864, 2130969941, 2130969942, 2130969943, 2130969964};
    public static final int[] attrsShadow = {2130968783, 2130968784, 2130969009, 2130970152, 2130970153};
    /**
     * Inserting or reordering an entry shifts the position of every later entry in that array.
     */
    public static final int[] attrsTheme = {2130970201, 2130970202, 2130970203, 2130970204, 2130970205, 2130970206,
            2130970207, 2130970208, 2130970209, 2130970210, 2130970211, 2130970212, 2130970213, 2130970214, 2130970215,
            2130970216, 2130970217, 2130970218, 2130970219, 2130970220, 2130970221};
}
