package com.selrabex.fotoaikeyboard.localelist;

import androidx.core.os.LocaleListCompat;

/** Builds a locale list from comma-separated language tags such as "en" or "hi-IN". */
public final class LocaleParser {
    private LocaleParser() {
    }

    public static LocaleListCompat fromLanguageTags(String tags) {
        return LocaleListCompat.forLanguageTags(tags);
    }
}
