/*
 * Base for preference screens whose values live in device-protected storage. Each preference
 * resource that is loaded goes through PreferenceScreenHelper. A PrefChangeListener is registered
 * on the device-protected default preferences in onCreate and removed in onDestroy, so the two
 * calls must stay paired.
 */
package com.selrabex.fotoaikeyboard.settings;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;

import com.selrabex.fotoaikeyboard.feedback4.PrefChangeListener;
import com.selrabex.fotoaikeyboard.prefs.PreferenceScreenHelper;

public abstract class BaseSettingsFragment
        extends PreferenceFragment
        implements SharedPreferences.OnSharedPreferenceChangeListener {

    public PrefChangeListener preferenceListener;

    @Override
    public final void addPreferencesFromResource(int preferencesResId) {
        super.addPreferencesFromResource(preferencesResId);
        // Runs after super so that the screen built from the resource exists. Each added resource
        // reapplies the helper to the whole screen.
        PreferenceScreenHelper.applyToScreen(getPreferenceScreen());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final PreferenceManager manager = super.getPreferenceManager();

        // Storing shared preferences in device protected storage
        manager.setStorageDeviceProtected();

        preferenceListener = new PrefChangeListener(this, 1);

        // The separate listener object is registered, not this fragment.
        PreferenceManager.getDefaultSharedPreferences(getActivity().createDeviceProtectedStorageContext())
                .registerOnSharedPreferenceChangeListener(preferenceListener);
    }

    @Override
    public final void onDestroy() {
        // Removes the same listener instance that onCreate created, before super.onDestroy while
        // the activity is still attached.
        PreferenceManager.getDefaultSharedPreferences(getActivity().createDeviceProtectedStorageContext())
                .unregisterOnSharedPreferenceChangeListener(preferenceListener);
        super.onDestroy();
    }

    /**
     * Empty default that subclasses may override.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
    }
}
