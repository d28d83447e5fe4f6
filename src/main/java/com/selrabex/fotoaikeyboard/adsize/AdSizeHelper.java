/*
 * Turns an ad type integer into a Google Mobile Ads banner size and builds a loading placeholder
 * of that size. It also forwards paid-event tracking and dp conversion to other helpers. The
 * placeholder's height comes from getAdSize applied to the type that util3.AdViewHelper gives for
 * the control string, so it matches the height that getAdSize reports for the same control.
 */
package com.selrabex.fotoaikeyboard.adsize;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.example.basemodule.utils.shimmer.ShimmerFrameLayout;
import com.foto.ai.keyboard.R;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.selrabex.fotoaikeyboard.util3.AdViewHelper;

import kotlin.jvm.functions.Function0;

/**
 * Banner sizes by ad type (OPTION_AD_TYPE_*), the shimmer placeholder shown while a banner of a
 * given control loads, and the paid-event hook-up of a loaded banner.
 */
public final class AdSizeHelper {
    private AdSizeHelper() {
    }

    /**
     * adType is compared with R.integer resources read at runtime, not with constants. A type
     * matching none of the three gives the standard 320x50 BANNER.
     */
    public static AdSize getAdSize(Activity activity, int adType) {
        Resources res = activity.getResources();
        if (adType == res.getInteger(R.integer.OPTION_AD_TYPE_LARGE_BANNER)) {
            return AdSize.LARGE_BANNER;
        }
        if (adType == res.getInteger(R.integer.OPTION_AD_TYPE_SQUARE_BANNER)) {
            return AdSize.MEDIUM_RECTANGLE;
        }
        if (adType == res.getInteger(R.integer.OPTION_AD_TYPE_ADAPTIVE_BANNER)) {
            DisplayMetrics metrics = res.getDisplayMetrics();
            // Adaptive width is the screen width in dp: for example, 1080 px at density 2.625
            // gives (int) 411.43 = 411 dp, and the SDK picks the height for the current
            // orientation.
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (metrics.widthPixels / metrics.density));
        }
        return AdSize.BANNER;
    }

    /** A shimmering grey block as tall as the banner the control asks for; the caller starts it. */
    public static ShimmerFrameLayout createAdHandle(Activity activity, String bannerAdControl) {
        ShimmerFrameLayout handle = new ShimmerFrameLayout(activity, null);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the shimmer spans the width and takes
        // the block's height.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -2);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        handle.setLayoutParams(params);
        View block = new View(activity);
        // getHeightInPixels converts the banner's dp height for this device; for example,
        // LARGE_BANNER's 100 dp at density 2 gives 200 px.
        int height = getAdSize(activity, AdViewHelper.getAdType(activity, bannerAdControl)).getHeightInPixels(activity);
        FrameLayout.LayoutParams blockParams = new FrameLayout.LayoutParams(-1, height);
        blockParams.gravity = Gravity.CENTER_HORIZONTAL;
        block.setLayoutParams(blockParams);
        block.setBackgroundColor(ContextCompat.getColor(activity, R.color.ads_lib_shimmer_placeholder));
        // The returned shimmer is not attached to any container; the caller adds it.
        handle.addView(block);
        return handle;
    }

    /** Reports the loaded banner's paid events under the placement, then runs the callback. */
    public static void bindAdView(Activity activity, String placement, AdView adView, Function0<?> onPaid) {
        com.selrabex.fotoaikeyboard.adview.AdSizeHelper.trackAdView(activity, placement, adView, onPaid);
    }

    /**
     * Same effect as bindAdView: both forward to adview.AdSizeHelper.trackAdView, which sets
     * adView's paid-event listener and so replaces any set before.
     */
    public static void adjustAdSize(Activity activity, String placement, AdView adView, Function0<?> onPaid) {
        com.selrabex.fotoaikeyboard.adview.AdSizeHelper.trackAdView(activity, placement, adView, onPaid);
    }

    /**
     * Forwards to util.AdSizeHelper.dpToPx and returns its result as is.
     */
    public static int dpToPx(Context context, float dp) {
        return com.selrabex.fotoaikeyboard.util.AdSizeHelper.dpToPx(context, dp);
    }
}
