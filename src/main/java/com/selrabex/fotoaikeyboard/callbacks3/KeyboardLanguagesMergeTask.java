/*
 * Stores the freshly loaded languages on the activity. Only on a first load, it then reads the
 * saved languages, keeps them as allLanguages, and copies each saved isSelected onto the loaded
 * model with the same languageTranslatedName. Matching is by that name alone, and loaded models
 * with no saved match keep their own flag.
 */
package com.selrabex.fotoaikeyboard.callbacks3;

import com.selrabex.fotoaikeyboard.languages.KeyboardLanguageDataModel;
import com.selrabex.fotoaikeyboard.presentation.setting.keyboardLanguage.SettingKeyboardLanguagesActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Shows the loaded keyboard languages on the settings screen and, on the first load, checks the
 * ones the user saved (ActionTask kind 28).
 */
public final class KeyboardLanguagesMergeTask implements Function0<Unit> {
    public final SettingKeyboardLanguagesActivity activity;
    public final ArrayList languages;

    public KeyboardLanguagesMergeTask(SettingKeyboardLanguagesActivity activity, ArrayList languages) {
        this.activity = activity;
        this.languages = languages;
    }

    @Override
    public Unit invoke() {
        // languages is replaced on every run, whether or not the merge happens.
        activity.languages = languages;
        // The saved selections are merged only while loadedLanguages is null.
        if (activity.loadedLanguages == null) {
            ArrayList saved = SavedLanguagesRestoreTask.savedLanguages();
            // saved is also indexed by name below, in a map sized at twice its count with a floor
            // of 16: ten entries give 20, three give 16.
            activity.allLanguages = saved;
            // A later saved entry with the same languageTranslatedName replaces an earlier one.
            LinkedHashMap byName = new LinkedHashMap(Math.max(16, saved.size() * 2));
            for (Object next : saved) {
                byName.put(((KeyboardLanguageDataModel) next).languageTranslatedName, next);
            }
            // The matching models are updated in place, so the changes show through languages.
            for (Object item : languages) {
                // Elements that are not KeyboardLanguageDataModel are skipped rather than cast.
                if (item instanceof KeyboardLanguageDataModel) {
                    KeyboardLanguageDataModel model = (KeyboardLanguageDataModel) item;
                    KeyboardLanguageDataModel savedModel = (KeyboardLanguageDataModel) byName.get(model.languageTranslatedName);
                    if (savedModel != null) {
                        model.isSelected = savedModel.isSelected;
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
