/*
 * Resolves ad unit ids through a Remote Config lookup whose key name is itself stored in a string
 * resource. When the remote value is empty, it falls back to a bundled string resource. Each named
 * accessor only chooses the resource pair, and the ones taking a boolean switch between two
 * placements. getAverageColor is separate from the ids: it averages the RGB of a bitmap's visible
 * pixels into one opaque colour. The class is abstract and gives subclasses empty ActionCallback
 * methods.
 */
package com.facebook.appevents;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.callback.ActionCallback;
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigManager;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;

public abstract class AdIdUtils implements ActionCallback {
    // Accessor methods for RemoteConfig strings
    public static String getAdId(Context context, int remoteKey, int localKey) {
        // remoteKey names a resource holding the Remote Config key, not the key itself.
        String key = ResourceUtils.getString(context, remoteKey);
        // length() is called on the result directly, so this relies on getString returning a
        // non-null string.
        String remoteVal = RemoteConfigManager.getInstance().getString(key);
        // An empty remote value counts as unset and falls back to the localKey resource.
        String value = remoteVal.length() > 0 ? remoteVal : null;
        return value != null ? value : ResourceUtils.getString(context, localKey);
    }

    /**
     * Each accessor pairs a remote key resource with a bundled default; the boolean picks the
     * pair.
     */
    public static String getBackCappingAdId(Context context) {
        return getAdId(context, R.string.rc_key_adid_back_capping, R.string.adid_back_capping_local);
    }

    public static String getExitNativeAdId(Context context, boolean isExit) {
        // The key and the default switch on the same flag. Remote and bundled ids therefore always
        // belong to the same placement.
        return getAdId(
            context, 
            isExit ? R.string.rc_key_adid_native_exit : R.string.rc_key_back_adid_native, 
            isExit ? R.string.adid_home_exit_native_local : R.string.adid_native_back_local
        );
    }

    public static String getOnboardingBannerAdId(Context context, boolean isOnBoard) {
        // isOnBoard false selects the back banner pair for both the remote key and the local
        // default.
        return getAdId(
            context, 
            isOnBoard ? R.string.rc_key_adid_onboard_banner : R.string.rc_key_back_adid_banner, 
            isOnBoard ? R.string.adid_onboarding_banner_local : R.string.adid_back_banner_local
        );
    }

    public static String getSplashLanguageNativeAdId(Context context) {
        return getAdId(context, R.string.rc_key_adid_splash_language_native, R.string.adid_splash_language_native_local);
    }

    public static String getRewardInterstitialAdId(Context context, boolean isPrimary) {
        // isPrimary picks the primary or back pair for reward interstitials. The same flag governs
        // both resources.
        return getAdId(
            context, 
            isPrimary ? R.string.rc_key_adid_reward_interstitial : R.string.rc_key_back_adid_reward_interstitial, 
            isPrimary ? R.string.adid_reward_interstitial_local : R.string.back_adid_reward_interstitial_local
        );
    }

    public static String getRewardAdId(Context context, boolean isPrimary) {
        return getAdId(
            context, 
            isPrimary ? R.string.rc_key_adid_reward : R.string.rc_key_back_adid_reward, 
            isPrimary ? R.string.adid_reward_local : R.string.back_adid_reward_local
        );
    }

    // Helper method to calculate average color from bitmap
    public static int getAverageColor(Bitmap bitmap) {
        // A null bitmap leaves pixels null, so the method returns opaque black.
        Integer widthInt = bitmap != null ? bitmap.getWidth() : null;
        // heightInt is non-null exactly when widthInt is, since both depend only on bitmap.
        Integer heightInt = bitmap != null ? bitmap.getHeight() : null;
        // One int per pixel: a 4000x3000 bitmap needs 12,000,000 entries, about 48 MB.
        Integer totalPixels = widthInt != null ? widthInt * heightInt : null;
        int[] pixels = totalPixels != null ? new int[totalPixels] : null;

        if (pixels != null) {
            if (heightInt != null) {
                // A stride equal to the width packs the rows back to back with no gaps.
                bitmap.getPixels(pixels, 0, widthInt, 0, 0, widthInt, heightInt);
            }

            long redSum = 0;
            long greenSum = 0;
            long blueSum = 0;
            int pixelCount = 0;

            // Sum the channels of all non-transparent pixels
            for (int pixel : pixels) {
                // Fully transparent pixels are skipped; partly transparent ones still count with
                // full weight.
                if (Color.alpha(pixel) > 0) {
                    // Only counted pixels enter the divisor, so an image that is half transparent
                    // averages its visible part alone.
                    pixelCount++;
                    // Each sum adds at most 255 per pixel, so a long sum holds any bitmap's
                    // counted pixels.
                    redSum += Color.red(pixel);
                    greenSum += Color.green(pixel);
                    blueSum += Color.blue(pixel);
                }
            }

            // An empty or all-transparent bitmap returns opaque black rather than dividing by
            // zero.
            if (pixelCount == 0) {
                return 0xFF000000;
            }

            // Compute average values
            int averageRed = (int) (redSum / pixelCount);
            // Integer division truncates: reds 200 and 101 average to 150.
            int averageGreen = (int) (greenSum / pixelCount);
            int averageBlue = (int) (blueSum / pixelCount);

            // Combine color components
            int averageColor = 0xFF000000 
                | (averageRed << 16 & 0xFF0000) 
                | (averageGreen << 8 & 0xFF00) 
                | (averageBlue & 0xFF);

            // Splitting and repacking the same four bytes yields averageColor unchanged, e.g.
            // averages (150, 25, 0) give 0xFF961900.
            return (averageColor >> 24 & 0xFF) << 24 
                | (averageColor >> 16 & 0xFF) << 16 
                | (averageColor >> 8 & 0xFF) << 8 
                | (averageColor & 0xFF);
        }

        // The fallback equals the all-transparent result, so callers can't tell a null bitmap from
        // an invisible one.
        return 0xFF000000;  // Black color fallback
    }

    /**
     * Empty ActionCallback defaults, so subclasses need not override them.
     */
    @Override
    public void HISPj7KHQ7() {
    }

    @Override
    public void Wja3o2vx62() {
    }
}
