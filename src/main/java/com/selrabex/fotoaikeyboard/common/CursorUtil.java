/*
 * Reads the subscription plan's price, period and trial text, and the free-trial flag, from the
 * cached preference store. Keys are resolved from string resources on each call. The other getters
 * are aliases that give identical results.
 */
package com.selrabex.fotoaikeyboard.common;

import android.content.Context;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;

/**
 * The subscription plan as the paywall manager last stored it (localized price, duration, trial
 * text and whether a free trial is offered), for screens that advertise premium.
 */
public final class CursorUtil {
    private CursorUtil() {
    }

    /** The formatted price with its currency, or "" before the plans were loaded. */
    public static String getPackagePrice(Context context) {
        return read(context, R.string.pref_key_subscription_price);
    }

    /** The localized billing period, such as a month, or "". */
    public static String getPackageDuration(Context context) {
        return read(context, R.string.pref_key_subscription_duration);
    }

    /** The free trial length with its localized unit, or "". */
    public static String getFreeTrialDays(Context context) {
        return read(context, R.string.pref_key_subscription_trial_period);
    }

    public static boolean isFreeTrialEnabled(Context context) {
        // The stored value is cast to Boolean, so it must have been saved as a boolean; false is
        // returned when nothing is stored.
        return (Boolean) PreferenceStore2.getOrLoad(false,
                ResourceUtils.getString(context, R.string.pref_key_is_free_trial_available));
    }

    public static String getPrice(Context context) {
        // getPrice and getDuration give the same results as getPackagePrice and
        // getPackageDuration.
        return getPackagePrice(context);
    }

    public static String getDuration(Context context) {
        return getPackageDuration(context);
    }

    /** The trial text a premium offer describes itself with. */
    public static String getDescription(Context context) {
        return getFreeTrialDays(context);
    }

    public static String getPackageDescription(Context context) {
        // The description getters all return the trial text, not a separate description.
        return getFreeTrialDays(context);
    }

    public static boolean isFreeTrial(Context context) {
        return isFreeTrialEnabled(context);
    }

    public static boolean hasFreeTrial(Context context) {
        return isFreeTrialEnabled(context);
    }

    private static String read(Context context, int keyRes) {
        // String.valueOf turns whatever is stored into text, so a non-string value comes back in
        // its string form.
        return String.valueOf(PreferenceStore2.getOrLoad("", ResourceUtils.getString(context, keyRes)));
    }
}
