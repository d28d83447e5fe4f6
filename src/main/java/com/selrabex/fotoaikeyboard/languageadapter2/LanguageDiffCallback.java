/*
 * Tells the RecyclerView list differ how to compare two language models, using one shared
 * INSTANCE. Two items count as the same row only when both the name and the selection flag match,
 * so a language whose selection changes is treated as a removed row plus an inserted one. Contents
 * count as the same when the two models' toString texts are equal.
 */
package com.selrabex.fotoaikeyboard.languageadapter2;

import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.languages.KeyboardLanguageDataModel;
import androidx.recyclerview.widget.DiffUtil;

public final class LanguageDiffCallback extends DiffUtil.ItemCallback {
    public static final LanguageDiffCallback INSTANCE = new LanguageDiffCallback();

    @Override
    public final boolean areItemsTheSame(Object old, Object new2) {
        KeyboardLanguageDataModel oldItem = (KeyboardLanguageDataModel) old;
        KeyboardLanguageDataModel newItem = (KeyboardLanguageDataModel) new2;

        return Intrinsics.areEqual(oldItem.languageName, newItem.languageName)
                && oldItem.isSelected == newItem.isSelected;
    }

    @Override
    public final boolean areContentsTheSame(Object old, Object new2) {
        KeyboardLanguageDataModel oldItem = (KeyboardLanguageDataModel) old;
        KeyboardLanguageDataModel newItem = (KeyboardLanguageDataModel) new2;

        return Intrinsics.areEqual(oldItem.toString(), newItem.toString());
    }
}
