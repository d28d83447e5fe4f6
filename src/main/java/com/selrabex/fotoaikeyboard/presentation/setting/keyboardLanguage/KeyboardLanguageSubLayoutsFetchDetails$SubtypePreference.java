/*
 * Check-box preference row that holds one KeyboardSubtype, so the code reading the row knows which
 * layout it stands for.
 */
package com.selrabex.fotoaikeyboard.presentation.setting.keyboardLanguage;

import android.content.Context;

import androidx.preference.CheckBoxPreference;

import com.selrabex.fotoaikeyboard.feedback4.KeyboardSubtype;

/** One layout (subtype) of a keyboard language as a check box row; checked while it is added. */
public final class KeyboardLanguageSubLayoutsFetchDetails$SubtypePreference extends CheckBoxPreference {
    public final KeyboardSubtype subtype;

    public KeyboardLanguageSubLayoutsFetchDetails$SubtypePreference(Context context, KeyboardSubtype subtype) {
        super(context);
        this.subtype = subtype;
        // Not persistent, so the preference framework stores nothing for this row; its checked
        // state has to be set by the code that builds it.
        setPersistent(false);
    }
}
