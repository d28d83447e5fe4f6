/*
 * Static-only. getMetric reads the user's height preference for the current orientation, falling
 * back to a computed default. getArrayItem scans an override array once per resource id and tests
 * each entry's conditions against android.os.Build fields by reflection. It caches the outcome, a
 * miss included, in a lock-guarded map for the life of the process.
 */
package com.selrabex.fotoaikeyboard.metrics;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.latinutil.KeyboardHeights;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;

import java.util.HashMap;

/**
 * Keyboard sizes and per-device defaults: the default and the current keyboard height, and values
 * a device may override (arrays of "KEY=value[:KEY=value],result" entries matched against Build).
 */
public final class KeyboardMetrics {
    /** Default keyboard heights by display height, shared with KeyboardHeights. */
    public static final HashMap valueCache = KeyboardHeights.cache;
    private static final HashMap<Integer, String> overrides = new HashMap<>();

    private KeyboardMetrics() {
    }

    /** The default portrait keyboard height in pixels. */
    public static int getKeyboardHeight(Context context) {
        return KeyboardHeights.getDefaultHeight(context);
    }

    /**
     * The keyboard height in pixels the user set for the current orientation; by default the
     * portrait default, or 42% of the display height in landscape.
     */
    public static int getMetric(Context context) {
        Resources res = context.getResources();
        // Anything not landscape, including an undefined orientation, counts as portrait.
        boolean portrait = res.getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
        // Integer math truncates before the float: a 1080 px tall display gives 1080*42/100 = 453.
        float fallback = portrait ? getKeyboardHeight(context) : res.getDisplayMetrics().heightPixels * 42 / 100;
        String key = res.getString(portrait ? R.string.pref_key_keyboard_height : R.string.pref_key_keyboard_land_height);
        // The stored value must be a Float; 453.6 rounds to 454.
        return Math.round((Float) PreferenceStore2.getOrLoad(fallback, key));
    }

    /** This device's entry of the override array arrayRes, or defaultValue when none matches. */
    public static String getArrayItem(int arrayRes, Resources res, String defaultValue) {
        synchronized (overrides) {
            // containsKey tells a cached miss (null) from an array not yet scanned.
            if (overrides.containsKey(arrayRes)) {
                String cached = overrides.get(arrayRes);
                return cached != null ? cached : defaultValue;
            }
            String found = null;
            for (String entry : res.getStringArray(arrayRes)) {
                // The result is whatever follows the last comma: "BRAND=x:MODEL=y,500" gives
                // conditions "BRAND=x:MODEL=y" and result "500". comma > 0 drops entries with no
                // comma or nothing before it.
                int comma = entry.lastIndexOf(',');
                // The first matching entry wins, so array order sets priority.
                if (comma > 0 && matchesDevice(entry.substring(0, comma))) {
                    found = entry.substring(comma + 1);
                    break;
                }
            }
            overrides.put(arrayRes, found);
            return found != null ? found : defaultValue;
        }
    }

    private static boolean matchesDevice(String conditions) {
        for (String condition : conditions.split(":")) {
            int eq = condition.indexOf('=');
            // A condition with no '=' or an empty name fails the whole entry.
            if (eq <= 0) {
                return false;
            }
            try {
                Object actual = Build.class.getField(condition.substring(0, eq)).get(null);
                // Values compare as text through String.valueOf; an unknown field name throws and
                // counts as no match.
                if (!condition.substring(eq + 1).equals(String.valueOf(actual))) {
                    return false;
                }
            } catch (ReflectiveOperationException e) {
                return false;
            }
        }
        return true;
    }
}
