/*
 * constructLocale splits an underscore string into language, country and variant, and keeps each
 * result in a static cache shared by all threads. findBestMatch picks among candidates by exact
 * equality, falling back to the first with the same language.
 */
package com.selrabex.fotoaikeyboard.locale;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/** Locale helpers of the keyboard: locale strings such as "en_US" to cached Locale objects. */
public final class LocaleUtils {
    /**
     * Entries are never removed, so each distinct string stays cached for the life of the process.
     */
    private static final HashMap<String, Locale> cache = new HashMap<>();

    private LocaleUtils() {
    }

    /** "en", "en_US" or "en_US_POSIX" to a Locale, one shared object per string. */
    public static Locale constructLocale(String localeString) {
        synchronized (cache) {
            Locale locale = cache.get(localeString);
            if (locale == null) {
                // Limit 3 keeps later underscores in the variant: "en_US_POSIX_X" gives variant
                // POSIX_X.
                String[] parts = localeString.split("_", 3);
                locale = parts.length == 1 ? new Locale(parts[0])
                        : parts.length == 2 ? new Locale(parts[0], parts[1])
                        : new Locale(parts[0], parts[1], parts[2]);
                cache.put(localeString, locale);
            }
            return locale;
        }
    }

    /** The candidate equal to the locale, else the first of the same language, else null. */
    public static Locale findBestMatch(Locale locale, List<Locale> candidates) {
        Locale sameLanguage = null;
        for (Locale candidate : candidates) {
            if (candidate.equals(locale)) {
                return candidate;
            }
            // E.g. en_GB among [en_US, en_GB] returns en_GB, but en_AU returns en_US; an empty
            // list gives null.
            if (sameLanguage == null && candidate.getLanguage().equals(locale.getLanguage())) {
                sameLanguage = candidate;
            }
        }
        return sameLanguage;
    }
}
