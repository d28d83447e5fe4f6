/*
 * A thin forwarding layer: both release methods call viewutils.AdViewHelper.release with the view,
 * and both type lookups call util3.AdViewHelper.getAdType with the given string.
 */
package com.selrabex.fotoaikeyboard.adview;

import android.content.Context;
import android.view.View;

/** Banner-loader view helpers: hides a released ad or emptied container, maps a control string to its ad type. */
public final class AdViewHelper {
    private AdViewHelper() {
    }

    public static void releaseAd(View view) {
        com.selrabex.fotoaikeyboard.viewutils.AdViewHelper.release(view);
    }

    /**
     * Identical to releaseAd.
     */
    public static void clearAdView(View view) {
        com.selrabex.fotoaikeyboard.viewutils.AdViewHelper.release(view);
    }

    /** The OPTION_AD_TYPE_* value of a banner control string such as ADLIB_CONST_ADAPTIVE_BANNER. */
    public static int getAdSizeSpec(Context context, String bannerAdControl) {
        return com.selrabex.fotoaikeyboard.util3.AdViewHelper.getAdType(context, bannerAdControl);
    }

    /**
     * Same lookup as getAdSizeSpec; the key is handed over as the control string either way, so
     * both give equal results for equal input.
     */
    public static int getAdSizeFromKey(Context context, String adSizeKey) {
        return com.selrabex.fotoaikeyboard.util3.AdViewHelper.getAdType(context, adSizeKey);
    }
}
