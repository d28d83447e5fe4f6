/*
 * Plain holder with public fields, written by the keyboard before a reload and read back
 * afterwards. The reader checks valid to know whether the other three fields hold a saved state.
 */
package com.selrabex.fotoaikeyboard.state;

/**
 * The keyboard's layout state saved before a reload, so that the reloaded keyboard comes back in
 * the same alphabet or symbols layout and shift state. Valid only until it has been restored once.
 */
public final class SavedKeyboardState {
    public boolean valid;
    public boolean isAlphabetMode;
    public boolean shiftLocked;
    /** 0 unshifted, 1 shifted (or shifted symbols), 2 manually shifted alphabet. */
    public int shiftMode;
}
