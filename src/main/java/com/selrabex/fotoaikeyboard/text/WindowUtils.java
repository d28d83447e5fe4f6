/*
 * Keeps the language screen's search in step with its field. Only afterTextChanged acts: it copies
 * the whole current text into activity.searchQuery and then calls the activity's static
 * refreshList, so the list is filtered with the new query. The two other TextWatcher callbacks are
 * empty, so nothing happens while an edit is still in progress.
 */
package com.selrabex.fotoaikeyboard.text;

import android.text.Editable;
import android.text.TextWatcher;

import com.selrabex.fotoaikeyboard.binding3.MultiLayoutBinding;
import com.selrabex.fotoaikeyboard.presentation.setting.keyboardLanguage.SettingKeyboardLanguagesActivity;

/**
 * Search field watcher of the keyboard-languages screen: every edit becomes the screen's search
 * query and the language list is filtered again.
 */
public final class WindowUtils implements TextWatcher {
    public final int mode;
    public final SettingKeyboardLanguagesActivity activity;
    public final MultiLayoutBinding binding;

    public WindowUtils(int mode, SettingKeyboardLanguagesActivity activity, MultiLayoutBinding binding) {
        this.mode = mode;
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // A null Editable and a cleared field both set the query to the empty string.
        activity.searchQuery = s == null ? "" : s.toString();
        SettingKeyboardLanguagesActivity.refreshList(activity);
    }
}
