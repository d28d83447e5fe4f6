/*
 * Loads the subtype list once in the constructor and then keeps it in memory. Callers edit
 * subtypes and currentIndex directly and persist them with save, or with saveCurrentIndex when
 * only the selection changed. Both writes use apply, so they return before the preferences reach
 * storage.
 */
package com.selrabex.fotoaikeyboard.callbacks;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.selrabex.fotoaikeyboard.feedback4.KeyboardSubtype;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;

import java.util.ArrayList;

/**
 * The enabled keyboard subtypes and the index of the current one, kept in the app preferences as
 * "locale:layout" pairs joined by ';'. Callers lock on this object while they read or change the
 * list; listener is told when the current subtype changes. With nothing stored, English QWERTY.
 */
public final class ConfigSource {
    static final String KEY_SUBTYPES = "enabled_subtypes", KEY_CURRENT = "current_subtype_index";
    private final SharedPreferences prefs;
    public final ArrayList<KeyboardSubtype> subtypes = new ArrayList<>();
    public int currentIndex;
    public Object listener;

    public ConfigSource(Context context) {
        prefs = PreferenceStore2.openPrefs(context);
        Resources resources = context.getResources();
        // An empty stored string splits into one empty entry. Entries with no colon, or with the
        // colon first such as ":qwerty", are skipped, while "en_US:qwerty;fr_FR:azerty" gives two
        // subtypes.
        for (String entry : prefs.getString(KEY_SUBTYPES, "").split(";")) {
            int colon = entry.indexOf(':');
            if (colon > 0) {
                subtypes.add(new KeyboardSubtype(entry.substring(0, colon), entry.substring(colon + 1), null, false, resources));
            }
        }
        if (subtypes.isEmpty()) {
            subtypes.add(new KeyboardSubtype("en_US", "qwerty", null, false, resources));
        }
        currentIndex = prefs.getInt(KEY_CURRENT, 0);
        // A stored index out of range, for example 3 with two subtypes, falls back to 0, so
        // getCurrent stays in bounds right after construction.
        if (currentIndex < 0 || currentIndex >= subtypes.size()) {
            currentIndex = 0;
        }
    }

    /**
     * Callers that shrink the list must bring currentIndex back into range first, or this throws.
     */
    public KeyboardSubtype getCurrent() {
        return subtypes.get(currentIndex);
    }

    /** Stores the list and the current index. */
    public void save() {
        StringBuilder sb = new StringBuilder();
        for (KeyboardSubtype subtype : subtypes) {
            if (sb.length() > 0) {
                sb.append(';');
            }
            sb.append(subtype.localeTag).append(':').append(subtype.mode);
        }
        prefs.edit().putString(KEY_SUBTYPES, sb.toString()).putInt(KEY_CURRENT, currentIndex).apply();
    }

    public void saveCurrentIndex() {
        prefs.edit().putInt(KEY_CURRENT, currentIndex).apply();
    }
}
