/*
 * Flips one of two stored boolean typing settings when its switch is clicked. switchIndex 0
 * handles pref_key_block_words, which defaults to false, and any other index handles
 * pref_key_undo_auto_correct, which defaults to true. Each branch reads the stored value through
 * PreferenceStore2, sets the switch to its negation and passes the switch's state to
 * ToastUtils.saveSetting. Only the second branch also reports the change through
 * NavigationUtils.trackSettingToggle.
 */
package com.selrabex.fotoaikeyboard.settingactions;

import android.view.View;
import android.widget.Switch;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.binding3.TypingSettingsViews;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.navigation.NavigationUtils;
import com.selrabex.fotoaikeyboard.presentation.setting.SettingTypingActivity;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.selrabex.fotoaikeyboard.util.ToastUtils;

import java.util.LinkedHashMap;

public final class TypingToggleListener implements View.OnClickListener {
    public final int switchIndex;
    public final TypingSettingsViews typingViews;
    public final SettingTypingActivity activity;

    /**
     * The caller passes the views and activity together with the index, which selects the
     * preference that onClick flips.
     */
    public TypingToggleListener(TypingSettingsViews typingSettingsViews, SettingTypingActivity settingTypingActivity, int i2) {
        this.switchIndex = i2;
        this.typingViews = typingSettingsViews;
        this.activity = settingTypingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i2 = this.switchIndex;
        SettingTypingActivity settingTypingActivity = this.activity;
        TypingSettingsViews typingSettingsViews = this.typingViews;
        switch (i2) {
            case 0:
                int i3 = SettingTypingActivity.TYPING_REQUEST_CODE;
                // Throws NullPointerException if the views or the activity are null, before
                // anything is read or saved.
                Intrinsics.checkNotNullParameter(typingSettingsViews, "$this_apply");
                Intrinsics.checkNotNullParameter(settingTypingActivity, "this$0");
                LinkedHashMap linkedHashMap = PreferenceStore2.cache;
                // With no saved value the default FALSE is negated, so the first click checks the
                // switch and stores true.
                boolean z = !((Boolean) PreferenceStore2.getOrLoad(Boolean.FALSE, ResourceUtils.getString(settingTypingActivity, R.string.pref_key_block_words))).booleanValue();
                Switch switchR = typingSettingsViews.switchBlockWords;
                switchR.setChecked(z);
                // The value saved is read back from the switch, so it matches z.
                ToastUtils.saveSetting(ResourceUtils.getString(settingTypingActivity, R.string.pref_key_block_words), switchR.isChecked());
                return;
            default:
                int i4 = SettingTypingActivity.TYPING_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(typingSettingsViews, "$this_apply");
                Intrinsics.checkNotNullParameter(settingTypingActivity, "this$0");
                LinkedHashMap linkedHashMap2 = PreferenceStore2.cache;
                // The TRUE default means the first click on an unset key unchecks the switch and
                // stores false.
                boolean z2 = !((Boolean) PreferenceStore2.getOrLoad(Boolean.TRUE, ResourceUtils.getString(settingTypingActivity, R.string.pref_key_undo_auto_correct))).booleanValue();
                Switch switchR2 = typingSettingsViews.switchUndoAutoCorrect;
                switchR2.setChecked(z2);
                ToastUtils.saveSetting(ResourceUtils.getString(settingTypingActivity, R.string.pref_key_undo_auto_correct), switchR2.isChecked());
                // Logging comes after the save and reports the switch's new checked state.
                NavigationUtils.trackSettingToggle(settingTypingActivity, ResourceUtils.getString(settingTypingActivity, R.string.set_typing_crrt_undo_auto_crrt_enable_disable), switchR2.isChecked());
                return;
        }
    }
}
