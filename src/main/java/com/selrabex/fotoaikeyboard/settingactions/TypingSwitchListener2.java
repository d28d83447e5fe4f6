/*
 * Reacts to a typing-settings switch change by flipping a stored boolean preference instead of
 * trusting the state the switch reports. It reads the current value with a default of true,
 * negates it, pushes the result back onto the switch, saves it through ToastUtils.saveToggle and
 * reports it through NavigationUtils.trackToggle. Action 0 drives the next-word suggestion switch,
 * and any other value drives the auto-correction switch. Both the button and the checked state
 * passed in are ignored.
 */
package com.selrabex.fotoaikeyboard.settingactions;

import android.widget.Switch;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.binding3.TypingSettingsViews;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.navigation.NavigationUtils;
import com.selrabex.fotoaikeyboard.presentation.setting.SettingTypingActivity;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.selrabex.fotoaikeyboard.utils.ToastUtils;

public final class TypingSwitchListener2 implements android.widget.CompoundButton.OnCheckedChangeListener {
    // Selects which typing switch this listener toggles.
    public final int action;

    public final TypingSettingsViews binding;

    public final SettingTypingActivity typingActivity;

    /**
     * The binding must own the switch that matches the action, since the listener reads the switch
     * from it rather than from the button it is given.
     */
    public TypingSwitchListener2(TypingSettingsViews typingSettingsViews, SettingTypingActivity settingTypingActivity, int i) {
        this.action = i;
        this.binding = typingSettingsViews;
        this.typingActivity = settingTypingActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(android.widget.CompoundButton compoundButton, boolean z) {
        final int i = this.action;
        final SettingTypingActivity settingTypingActivity = this.typingActivity;
        final com.selrabex.fotoaikeyboard.binding3.TypingSettingsViews typingSettingsViews = this.binding;
        switch (i) {
            case 0:
                int i2 = com.selrabex.fotoaikeyboard.presentation.setting.SettingTypingActivity.REQUEST_CODE;
                // Throws if either the binding or the activity was null at construction.
                Intrinsics.checkNotNullParameter(typingSettingsViews, "$this_apply");
                Intrinsics.checkNotNullParameter(settingTypingActivity, "this$0");
                // The new state comes from the store, so this relies on the switch having shown
                // the stored value before the tap: with true stored and the switch just unchecked,
                // the negation gives false, setChecked(false) changes nothing and false is saved.
                boolean nextWordEnabled = !(Boolean) PreferenceStore2.getOrLoad(Boolean.TRUE, ResourceUtils.getString(settingTypingActivity, R.string.pref_key_next_word_suggestion));
                Switch nextWordSwitch = typingSettingsViews.switchNextWordSuggestion;
                nextWordSwitch.setChecked(nextWordEnabled);
                // isChecked now equals the negated value, so the saved and tracked values match
                // what setChecked applied.
                ToastUtils.saveToggle(ResourceUtils.getString(settingTypingActivity, R.string.pref_key_next_word_suggestion), nextWordSwitch.isChecked());
                NavigationUtils.trackToggle(settingTypingActivity, ResourceUtils.getString(settingTypingActivity, R.string.set_typing_suggestion_nxt_word_sgt_enable_disable), nextWordSwitch.isChecked());
                break;
            // Every action other than 0 lands here and runs the same steps for auto-correction.
            default:
                int i3 = com.selrabex.fotoaikeyboard.presentation.setting.SettingTypingActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(typingSettingsViews, "$this_apply");
                Intrinsics.checkNotNullParameter(settingTypingActivity, "this$0");
                boolean autoCorrectEnabled = !(Boolean) PreferenceStore2.getOrLoad(Boolean.TRUE, ResourceUtils.getString(settingTypingActivity, R.string.pref_key_auto_corrections));
                Switch autoCorrectSwitch = typingSettingsViews.switchAutoCorrections;
                autoCorrectSwitch.setChecked(autoCorrectEnabled);
                ToastUtils.saveToggle(ResourceUtils.getString(settingTypingActivity, R.string.pref_key_auto_corrections), autoCorrectSwitch.isChecked());
                NavigationUtils.trackToggle(settingTypingActivity, ResourceUtils.getString(settingTypingActivity, R.string.set_typing_crrt_auto_crrt_enable_disable), autoCorrectSwitch.isChecked());
                break;
        }
    }
}
