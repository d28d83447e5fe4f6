/*
 * Static one-line wrappers around Android framework calls for building precomputed-text
 * parameters, setting a window's display-cutout mode, setting outline shadow colours and enabling
 * fallback line spacing. Each method makes exactly one forwarded call or field write.
 */
package com.selrabex.fotoaikeyboard.window;

public abstract class DisplayCompat {
    public static void buildParams(android.text.PrecomputedText.Params.Builder builder) {
        builder.build();
    }

    public static android.text.PrecomputedText.Params.Builder newParamsBuilder(android.text.TextPaint textPaint) {
        return new android.text.PrecomputedText.Params.Builder(textPaint);
    }

    public static void setAlwaysCutout(android.view.WindowManager.LayoutParams layoutParams) {
        // 3 is the platform's LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS value, and it takes effect once
        // these params are applied to a window.
        layoutParams.layoutInDisplayCutoutMode = 3;
    }

    public static void setAmbientShadowColor(int color, android.view.View view) {
        view.setOutlineAmbientShadowColor(color);
    }

    /**
     * Same as setAmbientShadowColor, but for ElevatedView, which must declare its own
     * setOutlineAmbientShadowColor.
     */
    public static void setElevatedAmbientShadowColor(int color, com.selrabex.fotoaikeyboard.elevation.ElevatedView view) {
        view.setOutlineAmbientShadowColor(color);
    }

    public static void setLineSpacingFallbacks(android.text.StaticLayout.Builder builder, boolean enabled) {
        builder.setUseLineSpacingFromFallbacks(enabled);
    }

    public static void setShortEdgesCutout(android.view.WindowManager.LayoutParams layoutParams) {
        // 1 is the platform's LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES value, which lets the
        // window extend into cutouts only on the short screen edges.
        layoutParams.layoutInDisplayCutoutMode = 1;
    }

    public static void setSpotShadowColor(int color, android.view.View view) {
        view.setOutlineSpotShadowColor(color);
    }

    public static void setElevatedSpotShadowColor(int color, com.selrabex.fotoaikeyboard.elevation.ElevatedView view) {
        view.setOutlineSpotShadowColor(color);
    }
}
