package com.selrabex.fotoaikeyboard.ads;

import android.app.Activity;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;

public final class BackAdHelper {
    public static boolean backAdEnabled = true;
    /** The helper itself, which callers hand on where the back-ad switch is read. */
    public static final BackAdHelper INSTANCE = new BackAdHelper();

    /**
     * A null activity silently shows nothing; i is a string resource id for the ad key, resolved
     * against this activity.
     */
    public static void showBackAd(Activity activity, int i) {
        if (activity != null) {
            // Uses the shared back capping key and the static backAdEnabled flag read at call
            // time, with a callback that ignores the result.
            AdDisplayHelper.loadInterstitialAd2(activity, ResourceUtils.getString(activity, i), ResourceUtils.getString(activity, R.string.ads_map_back_capping), false, backAdEnabled, null, 8);
        }
    }
}
