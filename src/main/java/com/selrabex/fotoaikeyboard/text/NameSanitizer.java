/*
 * Example: " Cute Cats " gives cute_cats. Locale.ROOT keeps the lower-casing the same whatever the
 * device language.
 */
package com.selrabex.fotoaikeyboard.text;

import java.util.Locale;

/** Turns a display name into an analytics label part: trimmed, lower case, spaces as underscores. */
public final class NameSanitizer {
    private NameSanitizer() {
    }

    public static String sanitize(String name) {
        return name.trim().toLowerCase(Locale.ROOT).replace(' ', '_');
    }
}
