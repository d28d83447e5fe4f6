/*
 * Maps icon names to ids and back. The id is the position in NAMES, and a static block fills the
 * reverse map once when the class loads.
 */
package com.selrabex.fotoaikeyboard.keys;

import java.util.HashMap;

/**
 * Names of the key icons usable as "!icon/name" in key specs. An icon id is its index here; icon
 * i (from 1) is read from entry i + 1 of the Keyboard attributes (iconDeleteKey .. iconZwjKey).
 */
public final class KeyIcons {
    /**
     * Order matters: inserting or moving a name shifts the id of every icon after it.
     */
    public static final String[] NAMES = {"undefined", "delete_key", "done_key", "emoji_key",
            "enter_key", "go_key", "ime_key", "language_switch_key", "next_key", "previous_key", "search_key",
            "send_key", "settings_key", "shift_key", "shift_key_shifted", "space_key",
            "space_key_for_number_layout", "tab_key", "zwj_key"};
    private static final HashMap<String, Integer> ids = new HashMap<>();

    static {
        for (int i = 0; i < NAMES.length; i++) {
            ids.put(NAMES[i], i);
        }
    }

    private KeyIcons() {
    }

    /** 0 for an unknown name. */
    public static int getIconId(String name) {
        Integer id = ids.get(name);
        // Unknown names, including null, fall back to id 0, "undefined".
        return id == null ? 0 : id;
    }

    public static String getIconName(int iconId) {
        // An out-of-range id gives a readable placeholder instead of throwing; for example, 25
        // gives "unknown<25>".
        return iconId >= 0 && iconId < NAMES.length ? NAMES[iconId] : "unknown<" + iconId + ">";
    }
}
