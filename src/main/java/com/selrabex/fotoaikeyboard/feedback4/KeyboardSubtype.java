/*
 * Describes one keyboard subtype, identified by locale tag and mode, and builds its display names.
 * A name comes from a string resource id, from an explicit label, or from the locale's display
 * name. equals and hashCode use only localeTag and mode. Two subtypes that differ only in label or
 * name resource therefore count as the same entry in list lookups.
 */
package com.selrabex.fotoaikeyboard.feedback4;

import android.content.res.Resources;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.locale.LocaleUtils;
import com.selrabex.fotoaikeyboard.subtypes.SubtypeLocaleUtils;

import java.util.Locale;

public final class KeyboardSubtype {
    public final String label;
    public final String mode;
    public final String localeTag;
    public final Resources resources;
    public final int nameResId;
    public final boolean includeNameInDisplay;

    /**
     * Label-based form: nameResId 0 marks "no resource", and the caller decides whether the label
     * is added to the full display name.
     */
    public KeyboardSubtype(String str, String str2, String str3, boolean z, Resources resources) {
        this.localeTag = str;
        this.mode = str2;
        this.nameResId = 0;
        this.label = str3;
        this.includeNameInDisplay = z;
        this.resources = resources;
    }

    /**
     * Resource-based form: label stays null and the resource name is always included in the full
     * display name.
     */
    public KeyboardSubtype(String str, String str2, int i, Resources resources) {
        this.localeTag = str;
        this.mode = str2;
        this.nameResId = i;
        this.label = null;
        this.includeNameInDisplay = true;
        this.resources = resources;
    }

    /**
     * Precedence is resource id, then label, then the locale's name shown in the system's first
     * configured locale.
     */
    public final String getName() {
        int i = this.nameResId;
        if (i != 0) {
            return this.resources.getString(i);
        }
        String str = this.label;
        if (str != null) {
            return str;
        }
        Locale systemLocale = SubtypeLocaleUtils.resources.getConfiguration().getLocales().get(0);
        String str2 = this.localeTag;
        // locales without an entry of their own are named by their language only
        if (!SubtypeLocaleUtils.displayNameKeys.containsKey(str2)) {
            // For example, a tag with no displayNameKeys entry such as a regional variant is
            // reduced to its language code before lookup.
            str2 = LocaleUtils.constructLocale(str2).getLanguage();
        }
        return SubtypeLocaleUtils.getDisplayNameInLocale(str2, systemLocale);
    }

    /**
     * When a layout name is included, it is combined with the language name through the
     * subtype_generic_layout format; otherwise only the language name is returned.
     */
    public final String getFullDisplayName() {
        String languageName = SubtypeLocaleUtils.getLocaleDisplayName(this.localeTag);
        if (this.includeNameInDisplay) {
            Resources resources = this.resources;
            int i = this.nameResId;
            if (i != 0) {
                return resources.getString(R.string.subtype_generic_layout, languageName, resources.getString(i));
            }
            String str = this.label;
            if (str != null) {
                return resources.getString(R.string.subtype_generic_layout, languageName, str);
            }
            return languageName;
        }
        return languageName;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof KeyboardSubtype) {
            KeyboardSubtype keyboardSubtype = (KeyboardSubtype) obj;
            return this.localeTag.equals(keyboardSubtype.localeTag) && this.mode.equals(keyboardSubtype.mode);
        }
        return false;
    }

    public final int hashCode() {
        // Hash uses the same two fields as equals, so equal subtypes always hash alike.
        return this.mode.hashCode() + this.localeTag.hashCode() * 31;
    }

    public final String toString() {
        return "subtype " + this.localeTag + ":" + this.mode;
    }
}
