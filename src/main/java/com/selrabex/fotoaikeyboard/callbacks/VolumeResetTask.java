/*
 * Works in one fixed pass on the three references given to the constructor. State changes first:
 * the shared holder, then the preference store under a key looked up in the activity's strings.
 * View updates follow: a seek bar invalidate and a label refresh through the activity. Nothing is
 * checked, so a null binding or activity throws partway, after the holder has already been reset.
 */
package com.selrabex.fotoaikeyboard.callbacks;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.binding3.SeekBarPanelBinding;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.presentation.setting.SettingPreferencesActivity;
import com.selrabex.fotoaikeyboard.runtime.VolumeHolder;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;

/**
 * Resets the key-press sound volume from the settings dialog: the held value goes to 0, the
 * stored volume back to its 0.5 default, and the seek bar and the summary label are redrawn.
 */
public final class VolumeResetTask implements Runnable {
    public final VolumeHolder volumeHolder;
    public final SettingPreferencesActivity settingPreferencesActivity;
    public final SeekBarPanelBinding seekBarPanelBinding;

    public VolumeResetTask(VolumeHolder volumeHolder, SettingPreferencesActivity settingPreferencesActivity, SeekBarPanelBinding seekBarPanelBinding) {
        this.volumeHolder = volumeHolder;
        this.settingPreferencesActivity = settingPreferencesActivity;
        this.seekBarPanelBinding = seekBarPanelBinding;
    }

    @Override
    public final void run() {
        volumeHolder.value = 0.0f;
        // The preference key is resolved from a string resource through the activity each time run
        // is called.
        PreferenceStore2.write(0.5f, ResourceUtils.getString(settingPreferencesActivity, R.string.pref_key_keypress_sound_volume));
        seekBarPanelBinding.seekBar.invalidate();
        // The label is refreshed with 0 and the summary text from R.string.set_pref_sound_volume;
        // setVolumeLabel decides how the two are combined.
        settingPreferencesActivity.setVolumeLabel(0, ResourceUtils.getString(settingPreferencesActivity, R.string.set_pref_sound_volume));
    }
}
