/*
 * Handles a tap on one language row's select icon by flipping the model's isSelected. It keeps two
 * stored preferences in step: the JSON list under "languages" and the locale-to-subtype map under
 * "languageSingleSubType". While deselecting, it also sets whether the header icon can be clicked.
 * Whatever branch runs, the adapter's backHandler is called last with the model, so the screen
 * hears about every tap, including one that deselects nothing.
 */
package com.selrabex.fotoaikeyboard.callbacks3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selrabex.fotoaikeyboard.binding.MultiLayoutBinding;
import com.selrabex.fotoaikeyboard.extensions.BooleanHelper;
import com.selrabex.fotoaikeyboard.languageadapter2.LanguageListAdapter;
import com.selrabex.fotoaikeyboard.languages.KeyboardLanguageDataModel;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.selrabex.fotoaikeyboard.share.ThemeDownloadHelper;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Tap on a keyboard language's select icon: a selected language is removed from the saved
 * languages (never the last one), an unselected one is added; then the screen is told.
 */
public final class LanguageToggleClick extends Lambda implements Function1 {
    public final KeyboardLanguageDataModel keyboardLanguageDataModel;
    public final LanguageListAdapter adapter;
    public final MultiLayoutBinding binding;

    public LanguageToggleClick(KeyboardLanguageDataModel item, LanguageListAdapter adapter, MultiLayoutBinding binding) {
        super(1);
        this.keyboardLanguageDataModel = item;
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object argument) {
        // The view is only null-checked; it is not used otherwise.
        Intrinsics.checkNotNullParameter((View) argument, "it");
        KeyboardLanguageDataModel keyboardLanguageDataModel = this.keyboardLanguageDataModel;
        // checkedLanguageList is both the list sized when deselecting and the list serialized to
        // "languages" in both branches.
        ArrayList arrayList = this.adapter.checkedLanguageList;
        // Tapping a selected language deselects it; tapping an unselected one selects it.
        if (keyboardLanguageDataModel.isSelected) {
            // The last remaining language cannot be deselected
            if (BooleanHelper.isInBounds(1, arrayList.size())) {
                ((AppCompatImageView) this.binding.headerView).setClickable(false);
            } else {
                ((AppCompatImageView) this.binding.headerView).setClickable(true);
                // remove relies on the model's equals; if no element matches, the list is saved
                // unchanged.
                arrayList.remove(keyboardLanguageDataModel);
                String json = ThemeDownloadHelper.threadHelper.toJson(arrayList);
                Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
                PreferenceStore2.write(json, "languages");
                String localeCode = keyboardLanguageDataModel.languageLocalCode;
                // A missing or unreadable subtype map becomes an empty map, so removing
                // this locale then saves an empty object.
                String orLoad = (String) PreferenceStore2.getOrLoad("", "languageSingleSubType");
                // The language list is serialized with the shared threadHelper, while the subtype
                // map is read and written with a fresh Gson.
                HashMap hashMap = new Gson().fromJson(orLoad, new TypeToken<HashMap<String, String>>() { }.getType());
                HashMap hashMap2 = hashMap == null ? new HashMap() : hashMap;
                // Only this locale's entry is dropped: for example {"en":"a","fr":"b"} with en
                // removed is saved as {"fr":"b"}.
                hashMap2.remove(localeCode);
                PreferenceStore2.write(new Gson().toJson(hashMap2), "languageSingleSubType");
                // isSelected is cleared last, after both preferences have been written.
                keyboardLanguageDataModel.isSelected = false;
            }
        } else {
            // The model is marked selected before saving; if reading or writing fails the
            // exception is dropped and the flag stays set.
            keyboardLanguageDataModel.isSelected = true;
            try {
                String orLoad2 = (String) PreferenceStore2.getOrLoad("", "languages");
                ArrayList fromJson = new Gson().fromJson(orLoad2, new TypeToken<ArrayList<KeyboardLanguageDataModel>>() { }.getType());
                if (fromJson == null) {
                    fromJson = new ArrayList();
                }
                // The stored list decides whether to add, but the in-memory list is what
                // gets saved, so a language already stored is not added twice.
                if (!fromJson.contains(keyboardLanguageDataModel)) {
                    // contains compares against freshly deserialized copies using the model's
                    // equals, so whether this add happens depends on how KeyboardLanguageDataModel
                    // defines equality.
                    arrayList.add(keyboardLanguageDataModel);
                }
                String json3 = ThemeDownloadHelper.threadHelper.toJson(arrayList);
                Intrinsics.checkNotNullExpressionValue(json3, "toJson(...)");
                // The whole in-memory list is written back, replacing the stored one.
                PreferenceStore2.write(json3, "languages");
            } catch (Exception ignored) {
            }
        }
        this.adapter.backHandler.invoke(keyboardLanguageDataModel);
        return Unit.INSTANCE;
    }
}
