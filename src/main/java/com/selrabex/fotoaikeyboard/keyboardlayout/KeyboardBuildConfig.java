/*
 * Deduplicates keys across keyboards. While isAlphabet is true, getUniqueKey returns the first
 * stored key equal to the given one, going by KeyTarget's equals and hashCode, and stores keys it
 * has not seen. With the flag off, keys pass through and nothing is stored. clear empties the
 * pool.
 */
package com.selrabex.fotoaikeyboard.keyboardlayout;

import com.selrabex.fotoaikeyboard.binding5.KeyTarget;

import java.util.HashMap;

/**
 * Shares equal keys between the alphabet keyboards of a layout set: while isAlphabet is set, a key
 * equal to one built before is replaced by that one.
 */
public final class KeyboardBuildConfig {
    public boolean isAlphabet;
    private final HashMap<KeyTarget, KeyTarget> keys = new HashMap<>();

    public final KeyTarget getUniqueKey(KeyTarget key) {
        if (!isAlphabet) {
            return key;
        }
        KeyTarget existing = keys.get(key);
        if (existing != null) {
            return existing;
        }
        // The key maps to itself, so a later equal key gets back this exact object.
        keys.put(key, key);
        return key;
    }

    public final void clear() {
        keys.clear();
    }
}
