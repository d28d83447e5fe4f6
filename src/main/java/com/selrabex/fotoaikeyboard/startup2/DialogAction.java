/*
 * Holds a dialog, an int request code and the lifecycle owner it belongs to, for use as a
 * SubtypeListener; kind records which constructor built it.
 */
package com.selrabex.fotoaikeyboard.startup2;

import android.app.Dialog;

import androidx.lifecycle.LifecycleOwner;
import com.selrabex.fotoaikeyboard.languageadapter.SubtypeListener;
import com.selrabex.fotoaikeyboard.presentation.setting.keyboardLanguage.SettingKeyboardLanguagesActivity;

public final class DialogAction implements SubtypeListener {
    /**
     * 0 when the target is a ViewLifecycleState, 1 when it is a SettingKeyboardLanguagesActivity.
     */
    public final int kind;
    public final LifecycleOwner target;
    public final int requestCode;
    public final Dialog dialog;

    public DialogAction(ViewLifecycleState viewLifecycleState, int i, Dialog dialog) {
        this.kind = 0;
        this.target = viewLifecycleState;
        this.requestCode = i;
        this.dialog = dialog;
    }

    /**
     * The dialog and int parameters come in the opposite order from the other constructor, so
     * callers must match this order.
     */
    public DialogAction(SettingKeyboardLanguagesActivity settingKeyboardLanguagesActivity, Dialog dialog, int i) {
        this.kind = 1;
        this.target = settingKeyboardLanguagesActivity;
        this.dialog = dialog;
        this.requestCode = i;
    }

}
