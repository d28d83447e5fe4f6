package com.selrabex.fotoaikeyboard.keyboardstate;

/** One finger on the keyboard, as kept in a PointerTrackerList. */
public interface Tracker {
    /** True while the finger slides from key to key. */
    boolean isInSlidingKeyInput();
}
