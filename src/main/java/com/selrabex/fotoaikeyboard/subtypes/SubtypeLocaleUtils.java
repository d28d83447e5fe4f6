/*
 * Turns locale tags into names for the language list. A lookup first consults displayNameKeys,
 * which init fills from resources, and otherwise asks java.util.Locale. The first code point of
 * the result is upper-cased in the display locale.
 */
package com.selrabex.fotoaikeyboard.subtypes;

import android.content.Context;
import android.content.res.Resources;

import com.foto.ai.keyboard.R;

import java.util.HashMap;
import java.util.Locale;

/**
 * Display names of keyboard locales. A locale with a name resource of its own (displayNameKeys)
 * is shown by that name; any other by the platform's name of the locale in the display locale,
 * with its first letter capitalised. init must run once (under initLock) before use.
 */
public final class SubtypeLocaleUtils {
    public static final Object initLock = new Object();
    public static volatile boolean initialized;
    /**
     * resources is null until init runs, and every lookup reads it, so a lookup made before init
     * throws a NullPointerException.
     */
    public static Resources resources;
    /** Locale tag (such as "en_US") to the string resource that names it. */
    public static final HashMap<String, Integer> displayNameKeys = new HashMap<>();

    private SubtypeLocaleUtils() {
    }

    public static void init(Context context) {
        resources = context.getResources();
        // The key is the text of a resource, so the tag this override applies to is whatever that
        // resource holds in the current configuration.
        displayNameKeys.put(resources.getString(R.string.lang_english_locale_1), R.string.lang_english_sub_name_1);
    }

    /** The locale's name in the system's first locale. */
    public static String getLocaleDisplayName(String localeTag) {
        return getDisplayNameInLocale(localeTag, resources.getConfiguration().getLocales().get(0));
    }

    public static String getDisplayNameInLocale(String localeTag, Locale displayLocale) {
        Integer nameResId = displayNameKeys.get(localeTag);
        String name = nameResId != null ? resources.getString(nameResId) : toLocale(localeTag).getDisplayName(displayLocale);
        if (name.isEmpty()) {
            return name;
        }
        // The offset of the second code point is used so that a first letter outside the Basic
        // Multilingual Plane is not split; "english" becomes "English".
        int first = name.offsetByCodePoints(0, 1);
        return name.substring(0, first).toUpperCase(displayLocale) + name.substring(first);
    }

    /** "en_US" style tags: language, then optional country and variant. */
    private static Locale toLocale(String localeTag) {
        String[] parts = localeTag.split("_", 3);
        return parts.length == 1 ? new Locale(parts[0])
                : parts.length == 2 ? new Locale(parts[0], parts[1]) : new Locale(parts[0], parts[1], parts[2]);
    }
}
