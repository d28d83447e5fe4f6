/*
 * Rebuilds the language picker's lists: items gets every offered language, pendingItems gets the
 * list saved as JSON, and each item then copies the selected flag of its saved counterpart.
 * savedLanguages never returns null, so the loop can rely on pendingItems.
 */
package com.selrabex.fotoaikeyboard.callbacks3;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selrabex.fotoaikeyboard.collections.ListUtils;
import com.selrabex.fotoaikeyboard.languages.KeyboardLanguageDataModel;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.selrabex.fotoaikeyboard.startup2.ViewLifecycleState;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fills the keyboard's language list with the offered languages and restores the checked state of
 * the ones the user saved (ActionTask kind 26).
 */
public final class SavedLanguagesRestoreTask implements Function0<Unit> {
    /**
     * Its items and pendingItems are replaced on each run, so nothing from an earlier run is kept.
     */
    public final ViewLifecycleState picker;
    public final ArrayList languages;

    public SavedLanguagesRestoreTask(ViewLifecycleState picker, ArrayList languages) {
        this.picker = picker;
        this.languages = languages;
    }

    /** The languages saved as JSON under "languages"; empty when none are saved. */
    public static ArrayList savedLanguages() {
        String json = (String) PreferenceStore2.getOrLoad("", "languages");
        ArrayList saved = new Gson().fromJson(json, new TypeToken<ArrayList<KeyboardLanguageDataModel>>() {}.getType());
        // Gson gives null when nothing usable is stored; that becomes an empty list, which makes
        // invoke stop after filling items.
        return saved == null ? new ArrayList() : saved;
    }

    @Override
    public Unit invoke() {
        ViewLifecycleState languagePicker = picker;
        // A fresh list replaces items, so later changes to the payload list are not reflected.
        languagePicker.items = new ArrayList<>();
        languagePicker.items.addAll(languages);
        languagePicker.pendingItems = savedLanguages();
        if (languagePicker.pendingItems.isEmpty()) {
            return Unit.INSTANCE;
        }
        // Matching is by languageTranslatedName, and the first saved entry wins. Items with no
        // match keep their current selected flag.
        for (KeyboardLanguageDataModel keyboardLanguageDataModel : (ArrayList<KeyboardLanguageDataModel>) ListUtils.toMutable(languagePicker.items)) {
            KeyboardLanguageDataModel savedModel = null;
            Iterator it2 = languagePicker.pendingItems.iterator();
            while (it2.hasNext()) {
                KeyboardLanguageDataModel keyboardLanguageDataModel2 = (KeyboardLanguageDataModel) it2.next();
                // The comparison is null-safe. A null saved entry counts as a null name, so it
                // matches an item whose name is null, ends the search and leaves savedModel null.
                // Example: item "Hindi" with a saved "Hindi" whose isSelected is true becomes
                // selected.
                if (Intrinsics.areEqual(keyboardLanguageDataModel2 != null ? keyboardLanguageDataModel2.languageTranslatedName : null, keyboardLanguageDataModel.languageTranslatedName)) {
                    savedModel = keyboardLanguageDataModel2;
                    break;
                }
            }
            if (savedModel != null) {
                keyboardLanguageDataModel.isSelected = savedModel.isSelected;
            }
        }
        return Unit.INSTANCE;
    }
}
