/*
 * Reads the selected languages back from a JSON string preference with Gson, typed by
 * LanguagesTypeToken.
 */
package com.selrabex.fotoaikeyboard.language;

import com.google.gson.Gson;
import com.selrabex.fotoaikeyboard.prefs.Prefs;
import com.selrabex.fotoaikeyboard.utils.LanguagesTypeToken;

import java.util.ArrayList;

/** The keyboard languages the user picked, stored as JSON under the "languages" preference. */
public final class LanguageRepository {
    /** The saved languages (KeyboardLanguageDataModel), or an empty list when none are saved. */
    public static ArrayList getSelectedLanguages() {
        ArrayList languages = null;
        try {
            // Malformed JSON, or a stored value that is not a String, throws a RuntimeException
            // that is caught here. That case, like a null result from Gson, ends as an empty list.
            languages = new Gson().fromJson((String) Prefs.get("", "languages"), new LanguagesTypeToken().getType());
        } catch (RuntimeException ignored) {
        }
        return languages == null ? new ArrayList() : languages;
    }
}
