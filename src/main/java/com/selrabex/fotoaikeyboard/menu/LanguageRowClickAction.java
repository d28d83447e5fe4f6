/*
 * One instance per row holds that row's language model and adapter position. It changes isSelected
 * on the shared model object, so the adapter's data and the handler see the same value.
 */
package com.selrabex.fotoaikeyboard.menu;

import android.view.View;

import com.selrabex.fotoaikeyboard.languages.KeyboardLanguageDataModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click on a language row of the onboarding list: flips the language's selection, redraws the row
 * and hands the language to the screen's handler, which saves or drops it. A row without an id
 * (the "more languages" entry) is handed on unchanged.
 */
public final class LanguageRowClickAction implements Function1<View, Unit> {
    private final KeyboardLanguageDataModel language;
    private final KeyboardMenuAdapter adapter;
    private final int position;

    public LanguageRowClickAction(KeyboardLanguageDataModel language, KeyboardMenuAdapter adapter, int position) {
        this.language = language;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(View view) {
        if (language.id != null) {
            language.isSelected = !language.isSelected;
            // Rebinds only this row, by the position captured at construction.
            adapter.notifyItemChanged(position);
        }
        ((Function1<Object, Object>) adapter.clickHandler).invoke(language);
        return Unit.INSTANCE;
    }
}
