/*
 * Wraps the keyboard languages settings activity in a single object, which is handed to the
 * language list adapter.
 */
package com.selrabex.fotoaikeyboard.keyboardLanguage;

import com.selrabex.fotoaikeyboard.presentation.setting.keyboardLanguage.SettingKeyboardLanguagesActivity;

public final class ActivityHolder {
    public final SettingKeyboardLanguagesActivity activity;

    public ActivityHolder(SettingKeyboardLanguagesActivity activity) {
        this.activity = activity;
    }
}
