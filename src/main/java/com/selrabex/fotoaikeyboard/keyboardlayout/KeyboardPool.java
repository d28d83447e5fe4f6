/*
 * Static, process-wide cache from a key object to its built more-keys group. Because it is a
 * WeakHashMap, an entry can disappear once its key is no longer strongly referenced elsewhere.
 */
package com.selrabex.fotoaikeyboard.keyboardlayout;

import com.selrabex.fotoaikeyboard.binding5.KeyTarget;
import com.selrabex.fotoaikeyboard.binding5.KeyTargetsGroup;

import java.util.WeakHashMap;

/** More-keys keyboards already built per key; cleared when the keyboard's subtype changes. */
public final class KeyboardPool {
    public static final WeakHashMap<KeyTarget, KeyTargetsGroup> cache = new WeakHashMap<>();

    private KeyboardPool() {
    }
}
