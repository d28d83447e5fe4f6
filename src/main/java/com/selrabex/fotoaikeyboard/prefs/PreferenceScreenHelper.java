/*
 * Walks a preference tree depth-first, recursing into every nested group. Each check box found is
 * swapped in place for a switch that keeps the same key and persistence, so the switch reads and
 * writes the value the check box used.
 */
package com.selrabex.fotoaikeyboard.prefs;

import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceGroup;
import android.preference.SwitchPreference;

/**
 * Styles the keyboard settings screens after their XML is inflated (settings.BaseSettingsFragment).
 */
public final class PreferenceScreenHelper {
    /**
     * Set as both the on and the off label, so the switch widget shows no text of its own.
     */
    private static final String EMPTY_TEXT = "";

    private PreferenceScreenHelper() {
    }

    /**
     * Shows every on/off setting as a switch: each CheckBoxPreference, nested groups included, is
     * replaced by a SwitchPreference with the same key, title, summaries, order, state,
     * persistence and dependency (the switch has no on/off label of its own).
     */
    public static void applyToScreen(PreferenceGroup group) {
        // A null group is ignored, and so are null groups reached through recursion.
        if (group == null) {
            return;
        }
        int count = group.getPreferenceCount();
        for (int index = 0; index < count; index++) {
            Preference preference = group.getPreference(index);
            if (preference instanceof PreferenceGroup) {
                applyToScreen((PreferenceGroup) preference);
            } else if (preference instanceof CheckBoxPreference) {
                CheckBoxPreference checkBox = (CheckBoxPreference) preference;
                // Built on the check box's own context, so it picks up the same theme.
                SwitchPreference switchPref = new SwitchPreference(checkBox.getContext());
                switchPref.setTitle(checkBox.getTitle());
                switchPref.setKey(checkBox.getKey());
                switchPref.setOrder(checkBox.getOrder());
                // Copying persistence together with the key keeps the switch bound to the same
                // stored value.
                switchPref.setPersistent(checkBox.isPersistent());
                switchPref.setEnabled(checkBox.isEnabled());
                // Copies the current checked state so the screen shows no change when the switch
                // appears.
                switchPref.setChecked(checkBox.isChecked());
                switchPref.setSummary(checkBox.getSummary());
                switchPref.setSummaryOn(checkBox.getSummaryOn());
                switchPref.setSummaryOff(checkBox.getSummaryOff());
                switchPref.setSwitchTextOn(EMPTY_TEXT);
                switchPref.setSwitchTextOff(EMPTY_TEXT);
                // Added before the dependency is set, since a dependency must name a preference
                // already in the hierarchy; the check box leaves afterwards.
                group.addPreference(switchPref);
                switchPref.setDependency(checkBox.getDependency());
                group.removePreference(checkBox);
            }
        }
    }
}
