/*
 * Carries the settings screen, its subtype dialog and a row index to the subtype adapter, with no
 * behaviour of its own.
 */
package com.selrabex.fotoaikeyboard.languagepanel;

import android.app.Dialog;

import com.selrabex.fotoaikeyboard.languageadapter.SubtypeListener;
import com.selrabex.fotoaikeyboard.presentation.setting.keyboardLanguage.SettingKeyboardLanguagesActivity;

/**
 * The subtype list's listener on the keyboard-languages settings screen: the screen, the shown
 * subtype dialog and the tapped language row's index (SubtypeListener declares no methods; the
 * subtype adapter stores it and saves the clicked layout itself).
 */
public final class SubtypeClickAction implements SubtypeListener {
    public final SettingKeyboardLanguagesActivity activity;
    public final Dialog dialog;
    public final int index;

    /**
     * All three values are set once here and stay fixed; none is checked for null.
     */
    public SubtypeClickAction(SettingKeyboardLanguagesActivity activity, Dialog dialog, int index) {
        this.activity = activity;
        this.dialog = dialog;
        this.index = index;
    }
}
