/*
 * Holds one keyboard language entry: an id, a name, a translated name, a locale code and a mutable
 * selection flag, with value-style equality. equals, hashCode and toString all use all five
 * fields, so toggling isSelected changes both equality and hash. An instance must not be toggled
 * while it sits in a hash-based set or map, or it can no longer be found there.
 */
package com.selrabex.fotoaikeyboard.languages;

import kotlin.jvm.internal.Intrinsics;

public final class KeyboardLanguageDataModel {

    public final Integer id;
    public final String languageName;
    public final String languageTranslatedName;
    public final String languageLocalCode;
    public boolean isSelected;

    public KeyboardLanguageDataModel(Integer id, String languageName, String languageTranslatedName, String languageLocalCode, boolean isSelected) {
        this.id = id;
        this.languageName = languageName;
        this.languageTranslatedName = languageTranslatedName;
        this.languageLocalCode = languageLocalCode;
        this.isSelected = isSelected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyboardLanguageDataModel)) {
            return false;
        }
        KeyboardLanguageDataModel keyboardLanguageDataModel = (KeyboardLanguageDataModel) obj;
        // Intrinsics.areEqual is null-safe, so two null fields count as equal and a null field
        // never throws.
        return Intrinsics.areEqual(this.id, keyboardLanguageDataModel.id) && Intrinsics.areEqual(this.languageName, keyboardLanguageDataModel.languageName) && Intrinsics.areEqual(this.languageTranslatedName, keyboardLanguageDataModel.languageTranslatedName) && Intrinsics.areEqual(this.languageLocalCode, keyboardLanguageDataModel.languageLocalCode) && this.isSelected == keyboardLanguageDataModel.isSelected;
    }

    @Override
    public final int hashCode() {
        Integer id = this.id;
        // Each field's hash, or 0 for null, is added and multiplied by 31 in field order before
        // the flag's hash is added: with every field null and isSelected false the result is
        // Boolean.hashCode(false) = 1237, and with isSelected true it is 1231.
        int idPart = (id == null ? 0 : id.hashCode()) * 31;
        String languageName = this.languageName;
        int namePart = (idPart + (languageName == null ? 0 : languageName.hashCode())) * 31;
        String languageTranslatedName = this.languageTranslatedName;
        int translatedPart = (namePart + (languageTranslatedName == null ? 0 : languageTranslatedName.hashCode())) * 31;
        String languageLocalCode = this.languageLocalCode;
        return Boolean.hashCode(this.isSelected) + ((translatedPart + (languageLocalCode != null ? languageLocalCode.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // Produces for example KeyboardLanguageDataModel(id=null, languageName=null, ...,
        // isSelected=false); null fields print as null.
        StringBuilder sb = new StringBuilder("KeyboardLanguageDataModel(id=");
        sb.append(this.id);
        sb.append(", languageName=");
        sb.append(this.languageName);
        sb.append(", languageTranslatedName=");
        sb.append(this.languageTranslatedName);
        sb.append(", languageLocalCode=");
        sb.append(this.languageLocalCode);
        sb.append(", isSelected=");
        sb.append(this.isSelected);
        sb.append(')');
        return sb.toString();
    }
}
