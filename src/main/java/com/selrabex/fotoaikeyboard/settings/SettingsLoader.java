/*
 * Settings access shared through one static instance. The static helpers read the long-press
 * timeout, keypress volume and vibration duration from PreferenceStore2. Each uses -1 to mean
 * unset and then falls back to a resource value. Any change to a watched preference launches an
 * AudioInitTask in a coroutine scope.
 */
package com.selrabex.fotoaikeyboard.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import com.selrabex.fotoaikeyboard.feedback4.ActionRunner;
import com.selrabex.fotoaikeyboard.feedback4.AudioInitTask;
import com.selrabex.fotoaikeyboard.metrics.KeyboardMetrics;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Singleton holding current settings.
 */
public final class SettingsLoader implements SharedPreferences.OnSharedPreferenceChangeListener {
    public static final SettingsLoader instance = new SettingsLoader();
    public static final String defaultVolumeValue;
    public static final String defaultDurationValue;
    public final ReentrantLock lock = new ReentrantLock();
    public Context context;
    public Resources resources;
    public KeyboardSettings current;

    static {
        // These give "-1.0" and "-1", the fallback text handed to KeyboardMetrics.getArrayItem.
        defaultVolumeValue = Float.toString(-1f);
        defaultDurationValue = Integer.toString(-1);
    }

    public SettingsLoader() {
    }

    public static int getLongPressTimeout(Resources resources) {
        final int longpressTimeout = (Integer) PreferenceStore2.getOrLoad(-1, resources.getString(R.string.pref_key_long_press_timeout));
        // A stored -1 counts as unset, so it can never be kept as a real timeout.
        return longpressTimeout == -1 ? resources.getInteger(R.integer.config_default_longpress_key_timeout) : longpressTimeout;
    }

    public static float getKeypressVolume(Resources resources) {
        final float volume = ((Float) PreferenceStore2.getOrLoad(-1.0f, resources.getString(R.string.pref_key_keypress_sound_volume))).floatValue();
        // Exact float comparison works here because -1.0f is the default that getOrLoad returns
        // unchanged.
        if (volume == -1.0f) {
            // Float.parseFloat must be able to read the array item. A non-numeric item would throw
            // NumberFormatException.
            return Float.parseFloat(KeyboardMetrics.getArrayItem(R.array.keypress_volumes, resources, defaultVolumeValue));
        }
        return volume;
    }

    public static int getVibrationDuration(Resources resources) {
        final int duration = (Integer) PreferenceStore2.getOrLoad(-1, resources.getString(R.string.pref_key_vibration_duration_settings));
        // Same -1 rule as the volume, using the vibration-duration array and Integer.parseInt.
        return duration == -1 ? Integer.parseInt(KeyboardMetrics.getArrayItem(R.array.keypress_vibration_durations, resources, defaultDurationValue)) :
                duration;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        // Runs for every key, since prefs and key are ignored.
        CoroutineScopes.launchInScope(new AudioInitTask(this, 2), new ActionRunner(2));
    }
}
