/*
 * Builds the id map once, when the class is first used, by reflecting over every field of the
 * generated R.raw class. Every raw resource is listed this way, not only the transliteration
 * files.
 */
package com.selrabex.fotoaikeyboard.inputmethod;

import com.foto.ai.keyboard.R;

import java.lang.reflect.Field;
import java.util.HashMap;

/**
 * The transliteration input methods bundled as raw XML resources, by input method id: the
 * resource gu_transliteration is the method "gu-transliteration" (ids use '-' where resource
 * names must use '_').
 */
public final class InputMethodData {
    public static final HashMap<String, Integer> inputMethodResources = new HashMap<>();

    static {
        for (Field field : R.raw.class.getFields()) {
            try {
                // getInt(null) reads the static value, which is the resource id; a name without
                // underscores is kept as it is.
                inputMethodResources.put(field.getName().replace('_', '-'), field.getInt(null));
            } catch (IllegalAccessException e) {
                // R's fields are public static ints; nothing else is listed.
            }
        }
    }

    private InputMethodData() {
    }
}
