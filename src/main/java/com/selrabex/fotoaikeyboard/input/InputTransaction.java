/*
 * One object serves one event chain: callers raise the request with requireShiftUpdate while the
 * chain runs, and settingsValues is fixed at creation.
 */
package com.selrabex.fotoaikeyboard.input;

import com.selrabex.fotoaikeyboard.settings.KeyboardSettings;

/**
 * The work that one chain of input events leaves for the IME to do afterwards, as in Android's
 * stock keyboard: the settings it ran under and whether the shift state needs an update (0 none,
 * 1 at once, 2 after a delay, as while delete repeats).
 */
public final class InputTransaction {
    public final KeyboardSettings settingsValues;
    public int requiredShiftUpdate;

    public InputTransaction(KeyboardSettings settingsValues) {
        this.settingsValues = settingsValues;
    }

    /** Keeps the strongest of the requested updates; a delayed one gives way to an immediate one. */
    public void requireShiftUpdate(int updateType) {
        // The larger number is kept: asking for 2 after 1 leaves 2, asking for 1 after 2 also
        // leaves 2, and 0 never changes it.
        requiredShiftUpdate = Math.max(requiredShiftUpdate, updateType);
    }
}
