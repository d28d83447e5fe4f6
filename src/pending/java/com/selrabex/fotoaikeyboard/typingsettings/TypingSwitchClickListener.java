/*
 * Toggles a typing preference when a settings switch is tapped: it reads the stored value or its
 * default, negates it, sets it on the switch and saves it back. Mode 0 handles undo auto-correct
 * and logs the toggle; any other mode handles block words without logging.
 */
package com.selrabex.fotoaikeyboard.typingsettings;

import android.view.View;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.prefs.AskAiPrefs;
import com.selrabex.fotoaikeyboard.prefstore.PrefWriter;
import com.selrabex.fotoaikeyboard.binding.TypingSettingsViews;
import com.selrabex.fotoaikeyboard.helpers.ToneIconHelper;
import com.selrabex.fotoaikeyboard.resources.ResourceHelper;
import com.selrabex.fotoaikeyboard.presentation.setting.SettingTypingActivity;

public final class TypingSwitchClickListener implements View.OnClickListener {
    public final SettingTypingActivity activity;
    public final TypingSettingsViews holder;
    public final int mode;

    public TypingSwitchClickListener(TypingSettingsViews typingSettingsViews, SettingTypingActivity misc, int onClickMode) {
        this.mode = onClickMode;
        this.holder = typingSettingsViews;
        this.activity = misc;
    }

    @Override
    public final void onClick(View view) {
        SettingTypingActivity misc;
        switch (this.mode) {
            case 0:
                misc = this.activity;
                // Undo auto-correct defaults to TRUE. With nothing stored, a tap unchecks the
                // switch and saves false, and a second tap reads false and restores true.
                this.holder.undoAutoCorrectSwitch.setChecked(!((Boolean) AskAiPrefs.getPref(Boolean.TRUE, ResourceHelper.getString(R.string.pref_key_undo_auto_correct, misc))).booleanValue());
                PrefWriter.putBoolean(ResourceHelper.getString(R.string.pref_key_undo_auto_correct, misc), this.holder.undoAutoCorrectSwitch.isChecked());
                ToneIconHelper.logToggle(misc, ResourceHelper.getString(R.string.set_typing_crrt_undo_auto_crrt_enable_disable, misc), this.holder.undoAutoCorrectSwitch.isChecked());
                return;
            default:
                misc = this.activity;
                // Block words defaults to FALSE, so the first tap with nothing stored checks the
                // switch and saves true.
                this.holder.blockWordsSwitch.setChecked(!((Boolean) AskAiPrefs.getPref(Boolean.FALSE, ResourceHelper.getString(R.string.pref_key_block_words, misc))).booleanValue());
                PrefWriter.putBoolean(ResourceHelper.getString(R.string.pref_key_block_words, misc), this.holder.blockWordsSwitch.isChecked());
                return;
        }
    }
}
