/*
 * Builds one checkable preference row for each keyboard subtype that SubtypeLoader returns for the
 * given string. A row is checked when the SubtypeManager's list already contains that subtype.
 * createSubtypePreferences stores the manager and a fresh row list on the fragment, and
 * getCheckedPreferences reads that row list, so it needs createSubtypePreferences to have run
 * first. Each row gets a SubtypeChangeListener bound to this fragment.
 */
package com.selrabex.fotoaikeyboard.keyboardLanguage;

import android.content.Context;
import android.content.res.Resources;
import android.preference.PreferenceFragment;
import android.text.TextUtils;

import com.selrabex.fotoaikeyboard.feedback4.KeyboardSubtype;
import com.selrabex.fotoaikeyboard.feedback4.SubtypeManager;
import com.selrabex.fotoaikeyboard.listeners.SubtypeChangeListener;
import com.selrabex.fotoaikeyboard.loaders.SubtypeLoader;
import com.selrabex.fotoaikeyboard.presentation.setting.keyboardLanguage.KeyboardLanguageSubLayoutsFetchDetails$SubtypePreference;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class KeyboardLanguagePrefsFragment extends PreferenceFragment {
    public static final int defaultIndex;
    public ArrayList subtypePreferences;
    public SubtypeManager subtypeManager;

    static {
        defaultIndex = 0;
    }

    public KeyboardLanguagePrefsFragment() {}

    public final List<KeyboardLanguageSubLayoutsFetchDetails$SubtypePreference> createSubtypePreferences(String str, Context context, SubtypeManager subtypeManager2) {
        this.subtypeManager = subtypeManager2;
        // Each call replaces the row list, so rows from an earlier call are dropped.
        this.subtypePreferences = new ArrayList();
        Resources resources = context.getResources();
        for (KeyboardSubtype keyboardSubtype : (List<KeyboardSubtype>) new SubtypeLoader(str, resources).loadSubtypes()) {
            ArrayList arrayList = subtypePreferences;
            // getSubtypes(false) is queried again for every loaded subtype, and contains relies on
            // KeyboardSubtype equality.
            boolean contains = subtypeManager2.getSubtypes(false).contains(keyboardSubtype);
            KeyboardLanguageSubLayoutsFetchDetails$SubtypePreference subtypeSubLayoutsFetchDetails$SubtypePreference = new KeyboardLanguageSubLayoutsFetchDetails$SubtypePreference(context, keyboardSubtype);
            String name = keyboardSubtype.getName();
            // The title is set only when it differs from the subtype name; TextUtils.equals treats
            // two nulls as equal.
            if (!TextUtils.equals(name, subtypeSubLayoutsFetchDetails$SubtypePreference.getTitle())) {
                subtypeSubLayoutsFetchDetails$SubtypePreference.setTitle(name);
            }
            subtypeSubLayoutsFetchDetails$SubtypePreference.setChecked(contains);
            subtypeSubLayoutsFetchDetails$SubtypePreference.setOnPreferenceChangeListener(new SubtypeChangeListener(this));
            arrayList.add(subtypeSubLayoutsFetchDetails$SubtypePreference);
        }
        ArrayList checkedPreferences = getCheckedPreferences();
        // When exactly one row is checked, that row is given false through setEnabled. For
        // example, three rows with one checked lead to that single row getting the false call.
        if (checkedPreferences.size() == 1) {
            KeyboardLanguageSubLayoutsFetchDetails$SubtypePreference subtypeSubLayoutsFetchDetails$SubtypePreference2 = (KeyboardLanguageSubLayoutsFetchDetails$SubtypePreference) checkedPreferences.get(0);
            subtypeSubLayoutsFetchDetails$SubtypePreference2.setEnabled(false);
        }
        return subtypePreferences;
    }

    public final ArrayList getCheckedPreferences() {
        ArrayList arrayList = new ArrayList();
        // subtypePreferences is null until createSubtypePreferences runs, so calling this earlier
        // throws NullPointerException.
        Iterator it = subtypePreferences.iterator();
        while (true) {
            if (!it.hasNext()) {
                return arrayList;
            }
            Object next = it.next();
            // Keeps the list order, so the first checked row stays first in the result.
            if (((KeyboardLanguageSubLayoutsFetchDetails$SubtypePreference) next).isChecked()) {
                arrayList.add(next);
            }
        }
    }

    /**
     * This constructor ignores its argument and leaves every field unset, like the no-argument
     * one.
     */
    public KeyboardLanguagePrefsFragment(int i) {}
}
