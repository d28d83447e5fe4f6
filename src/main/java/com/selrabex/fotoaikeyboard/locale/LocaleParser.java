/*
 * Stateless wrapper over LocaleListCompat.forLanguageTags; fromLanguageTags is the same call under
 * another name.
 */
package com.selrabex.fotoaikeyboard.locale;

import androidx.core.os.LocaleListCompat;

/**
 * Turns a stored language code into the locale list that LocaleManager applies.
 */
public final class LocaleParser {
    private LocaleParser() {
    }

    /**
     * One code ("hi") or several comma-separated BCP-47 tags ("en-US,fr"); an empty string gives
     * the empty list, which makes the app follow the system language again.
     */
    public static LocaleListCompat parse(String languageTags) {
        // Does no trimming or checks of its own; the list is whatever forLanguageTags builds, in
        // tag order.
        return LocaleListCompat.forLanguageTags(languageTags);
    }

    public static LocaleListCompat fromLanguageTags(String languageTags) {
        return parse(languageTags);
    }
}
