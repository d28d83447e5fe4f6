/*
 * Holds fixed integer arrays, one per kind of view or widget, that group values for lookup by
 * other code. The class is abstract and has only static fields, so it is never instantiated and
 * only its arrays are read.
 */
package com.selrabex.fotoaikeyboard.colorpicker;

public abstract class ColorPickerStyleables {
    /**
     * Its six values all appear in buttonAttrs, in the same relative order.
     */
    public static final int[] colorPanelAttrs = { 16843247, 16843248, 16843249, 2130969075, 2130969987, 2130969988 };
    public static final int[] colorPickerAttrs = {16843250, 16843251, 16843252, 16843253, 16843254, 16843255, 2130969068, 2130969069, 2130969070, 2130969074, 2130969734, 2130969798};
    public static final int[] previewAttrs = {2130970226};
    /**
     * The first four values equal colorViewAttrs, and the last equals the single value in
     * previewAttrs.
     */
    public static final int[] panelViewAttrs = {16842930, 16843256, 2130969147, 2130969148, 2130970226};
    public static final int[] colorViewAttrs = { 16842930, 16843256, 2130969147, 2130969148 };
    /**
     * Like every array here, its values run in ascending order, so new entries belong in their
     * sorted position.
     */
    public static final int[] viewAttrs = {16842754, 16842765, 16842766, 16842994, 16843233, 16843238, 16843240, 16843241, 16843242, 16843243, 16843244, 16843245, 16843246, 16843491, 16844124, 16844129, 2130968689, 2130968691, 2130969061, 2130969064, 2130969132, 2130969134, 2130969247, 2130969282, 2130969302, 2130969342, 2130969377, 2130969446, 2130969750, 2130969780, 2130969865, 2130969884, 2130969908, 2130969986, 2130970127, 2130970247};
    public static final int[] sliderAttrs = { 16843239, 2130969332, 2130969751};
    public static final int[] borderAttrs = {16843039, 16843040, 2130969624, 2130969632};
    public static final int[] frameAttrs = {16842994, 16843062, 2130968624, 2130969646, 2130969861, 2130969896, 2130970200};
    public static final int[] buttonAttrs = {16843247, 16843248, 16843249, 16843627, 16843628, 2130969075, 2130969987, 2130969988, 2130969996, 2130969997};
    /**
     * toggleAttrs holds exactly the same ten values as buttonAttrs, value for value.
     */
    public static final int[] toggleAttrs = {16843247, 16843248, 16843249, 16843627, 16843628, 2130969075, 2130969987, 2130969988, 2130969996, 2130969997};
}
