/*
 * Seven static instances are built once, indexed by background type. Each instance pairs a normal
 * state array with a pressed copy, and getInstance maps any type number to one of them.
 */
package com.selrabex.fotoaikeyboard.binding5;

import java.util.Arrays;

/**
 * Drawable states of a key background by its background type (as in Android's stock keyboard:
 * 0 empty, 1 normal, 2 functional, 3 sticky off, 4 sticky on, 5 action, 6 space bar); the pressed
 * state adds state_pressed to the normal one.
 */
public final class KeyStates {
    /**
     * The array index is the background type itself, so the order of these entries must follow the
     * type numbers.
     */
    private static final KeyStates[] STATES = {
            new KeyStates(android.R.attr.state_empty),
            new KeyStates(),
            new KeyStates(),
            new KeyStates(android.R.attr.state_checkable),
            new KeyStates(android.R.attr.state_checkable, android.R.attr.state_checked),
            new KeyStates(android.R.attr.state_active),
            new KeyStates(),
    };

    private final int[] normalState;
    private final int[] pressedState;

    /**
     * The pressed array is a copy one longer with state_pressed last. Sticky on {checkable,
     * checked} becomes {checkable, checked, pressed}, and an empty list becomes {pressed}.
     */
    private KeyStates(int... attrs) {
        normalState = attrs;
        pressedState = Arrays.copyOf(attrs, attrs.length + 1);
        pressedState[attrs.length] = android.R.attr.state_pressed;
    }

    /** The states of a background type; an unknown type draws like a normal key. */
    public static KeyStates getInstance(int keyType) {
        // Types like -1 or 7 fall back to index 1.
        return keyType >= 0 && keyType < STATES.length ? STATES[keyType] : STATES[1];
    }

    public int[] getNormalState() {
        // The same array is returned every time and is shared by all keys of this type.
        return normalState;
    }

    public int[] getPressedState() {
        return pressedState;
    }
}
