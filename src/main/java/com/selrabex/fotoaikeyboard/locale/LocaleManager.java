/*
 * Static pass-through to AppCompatDelegate with no state of its own; setLocale, applyLocale and
 * applyLocales are the same call, each replacing the whole list.
 */
package com.selrabex.fotoaikeyboard.locale;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

/**
 * The app's own language (AppCompat per-app locales): the list in effect, and the calls that
 * replace it. AppCompat stores the choice and recreates the running screens.
 */
public final class LocaleManager {
    private LocaleManager() {
    }

    /** The app's languages, first one in effect; empty when the app follows the system. */
    public static LocaleListCompat getApplicationLocales() {
        // Reads the stored app choice, not the system locales.
        return AppCompatDelegate.getApplicationLocales();
    }

    /**
     * An empty list clears the app language so the system one applies again.
     */
    public static void setLocale(LocaleListCompat locales) {
        AppCompatDelegate.setApplicationLocales(locales);
    }

    public static void applyLocale(LocaleListCompat locales) {
        AppCompatDelegate.setApplicationLocales(locales);
    }

    public static void applyLocales(LocaleListCompat locales) {
        AppCompatDelegate.setApplicationLocales(locales);
    }
}
