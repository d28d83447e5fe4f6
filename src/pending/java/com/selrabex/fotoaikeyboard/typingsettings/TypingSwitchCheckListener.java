/*
 * Toggles a typing preference when a settings switch changes. The new state comes from the stored
 * preference, not from the event's checked value. The stored value, or its default, is negated,
 * set on the switch, written back and logged as a labelled toggle event. Mode 0 handles
 * auto-corrections; any other mode handles next-word suggestion.
 */
package com.selrabex.fotoaikeyboard.typingsettings;

import android.widget.CompoundButton;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.prefs.AskAiPrefs;
import com.selrabex.fotoaikeyboard.prefstore.PrefWriter;
import com.selrabex.fotoaikeyboard.binding.TypingSettingsViews;
import com.selrabex.fotoaikeyboard.helpers.ToneIconHelper;
import com.selrabex.fotoaikeyboard.resources.ResourceHelper;
import com.selrabex.fotoaikeyboard.presentation.setting.SettingTypingActivity;

public final class TypingSwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingTypingActivity activity;
    public final TypingSettingsViews holder;
    public final int mode;

    public TypingSwitchCheckListener(TypingSettingsViews typingSettingsViews, SettingTypingActivity misc, int onCheckMode) {
        this.mode = onCheckMode;
        this.holder = typingSettingsViews;
        this.activity = misc;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        SettingTypingActivity misc;
        switch (this.mode) {
            case 0:
                misc = this.activity;
                // Both preferences default to TRUE, so with nothing stored the switch becomes
                // unchecked and false is saved.
                this.holder.autoCorrectionsSwitch.setChecked(!((Boolean) AskAiPrefs.getPref(Boolean.TRUE, ResourceHelper.getString(R.string.pref_key_auto_corrections, misc))).booleanValue());
                // Saving isChecked() after setChecked keeps the switch and the stored value equal.
                PrefWriter.putBoolean(ResourceHelper.getString(R.string.pref_key_auto_corrections, misc), this.holder.autoCorrectionsSwitch.isChecked());
                // The log receives the activity, a string resource label and the resulting state.
                ToneIconHelper.logToggle(misc, ResourceHelper.getString(R.string.set_typing_crrt_auto_crrt_enable_disable, misc), this.holder.autoCorrectionsSwitch.isChecked());
                return;
            default:
                misc = this.activity;
                // Same sequence for next-word suggestion, which also defaults to TRUE.
                this.holder.nextWordSuggestionSwitch.setChecked(!((Boolean) AskAiPrefs.getPref(Boolean.TRUE, ResourceHelper.getString(R.string.pref_key_next_word_suggestion, misc))).booleanValue());
                PrefWriter.putBoolean(ResourceHelper.getString(R.string.pref_key_next_word_suggestion, misc), this.holder.nextWordSuggestionSwitch.isChecked());
                ToneIconHelper.logToggle(misc, ResourceHelper.getString(R.string.set_typing_suggestion_nxt_word_sgt_enable_disable, misc), this.holder.nextWordSuggestionSwitch.isChecked());
                return;
        }
    }
}
