/*
 * Runs when a layout row's checkbox is toggled. It first updates the fragment's subtypeManager,
 * then recounts the checked rows over fragment.subtypePreferences and resets every row's enabled
 * state. Every item of that list is cast to SubtypePreference.
 */
package com.selrabex.fotoaikeyboard.listeners;

import androidx.preference.Preference;

import com.selrabex.fotoaikeyboard.keyboardLanguage.KeyboardLanguagePrefsFragment;
import com.selrabex.fotoaikeyboard.presentation.setting.keyboardLanguage.KeyboardLanguageSubLayoutsFetchDetails$SubtypePreference;

/**
 * Adds or removes a layout of a keyboard language when its row is checked or unchecked. A row
 * that is left as the only checked one is disabled, so one layout always stays.
 */
public final class SubtypeChangeListener implements Preference.OnPreferenceChangeListener {
    public final KeyboardLanguagePrefsFragment fragment;

    public SubtypeChangeListener(KeyboardLanguagePrefsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        KeyboardLanguageSubLayoutsFetchDetails$SubtypePreference row = (KeyboardLanguageSubLayoutsFetchDetails$SubtypePreference) preference;
        if ((Boolean) newValue) {
            fragment.subtypeManager.addSubtype(row.subtype);
        } else {
            fragment.subtypeManager.removeSubtype(row.subtype);
        }
        // The row's own checked state changes only after this returns, so it is taken from newValue.
        int checked = 0;
        for (Object item : fragment.subtypePreferences) {
            KeyboardLanguageSubLayoutsFetchDetails$SubtypePreference other = (KeyboardLanguageSubLayoutsFetchDetails$SubtypePreference) item;
            if (other == row ? (Boolean) newValue : other.isChecked()) {
                checked++;
            }
        }
        for (Object item : fragment.subtypePreferences) {
            KeyboardLanguageSubLayoutsFetchDetails$SubtypePreference other = (KeyboardLanguageSubLayoutsFetchDetails$SubtypePreference) item;
            boolean isChecked = other == row ? (Boolean) newValue : other.isChecked();
            // A row is enabled unless it is the single checked row. E.g. with rows A and B checked
            // and C unchecked, unchecking B leaves a count of 1, so A is disabled while B and C
            // stay enabled; checking C later makes the count 2 and re-enables A.
            other.setEnabled(checked != 1 || !isChecked);
        }
        // Returning true lets the preference save the new checked state.
        return true;
    }
}
