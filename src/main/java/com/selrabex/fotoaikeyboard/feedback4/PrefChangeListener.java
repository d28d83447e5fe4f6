/*
 * Listens for shared-preference changes and acts according to the kind given at construction,
 * casting the callbacks object to match. Kind 0 treats it as the LatinIME: a changed theme key
 * reloads the theme, a changed applied-emoji key sets emojiStyleApplied, and the keyboard view is
 * redrawn for any key. Other kinds treat it as a BaseSettingsFragment and forward the change only
 * once its activity and preference screen exist.
 */
package com.selrabex.fotoaikeyboard.feedback4;

import android.app.Activity;
import android.app.backup.BackupManager;
import android.content.ComponentCallbacks2;
import android.content.SharedPreferences;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.logging.AppLogger;
import com.selrabex.fotoaikeyboard.settings.BaseSettingsFragment;

public final class PrefChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final int kind;
    public final ComponentCallbacks2 callbacks;

    public PrefChangeListener(ComponentCallbacks2 componentCallbacks2, int i) {
        this.kind = i;
        this.callbacks = componentCallbacks2;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        int i = kind;
        ComponentCallbacks2 preferenceChangeListener = this.callbacks;
        switch (i) {
            case 0:
                // The cast throws ClassCastException if kind 0 was paired with anything other than
                // a LatinIME.
                LatinIME latinIme = (LatinIME) preferenceChangeListener;
                if (str.equals(latinIme.getString(R.string.pref_key_theme_model))) {
                    latinIme.loadTheme();
                }
                if (str.equals(latinIme.getString(R.string.pre_applied_emoji_name))) {
                    latinIme.emojiStyleApplied = true;
                }
                latinIme.mainKeyboardController.getKeyboardView().invalidate();
                break;
            default:
                BaseSettingsFragment baseSettingsFragment = (BaseSettingsFragment) preferenceChangeListener;
                Activity activity = baseSettingsFragment.getActivity();
                if (!(activity == null || baseSettingsFragment.getPreferenceScreen() == null)) {
                    // Tells the backup service the app's data changed before the fragment handles
                    // the change itself.
                    new BackupManager(activity).dataChanged();
                    baseSettingsFragment.onSharedPreferenceChanged(sharedPreferences, str);
                    return;
                }
                AppLogger.warn("onSharedPreferenceChanged called before activity starts.");
                break;
        }
        return;
    }
}
