/*
 * Holds one locale and Resources for that locale, and both are replaced together on each setLocale
 * call. Both are null until the first call.
 */
package com.selrabex.fotoaikeyboard.binding5;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * The texts of the keyboard layouts in the language of the current subtype (as in Android's stock
 * keyboard): the keyboard loader sets its locale each time a layout set is loaded.
 */
public final class KeyboardTextsSet {
    public Locale resourceLocale;
    public Resources resources;

    /** Switches to the given locale, with the string resources of the context in that locale. */
    public final void setLocale(Locale locale, Context context) {
        // The configuration is copied so the context's own configuration stays unchanged.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        this.resourceLocale = locale;
        // createConfigurationContext gives a new context whose resources resolve in the given
        // locale, while the original context keeps its locale.
        this.resources = context.createConfigurationContext(configuration).getResources();
    }
}
