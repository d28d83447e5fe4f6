/*
 * Small state machine over the five numbered states. setShifted moves between the unshifted,
 * shifted and lock-shifted states, setShiftLocked enters or leaves the lock, and the two queries
 * read the result.
 */
package com.selrabex.fotoaikeyboard.keyboardstate;

/**
 * Shift state of the alphabet layout, numbered as the layouts it shows and as LatinIME reads it:
 * 0 unshifted, 1 manual shifted, 2 automatic shifted, 3 shift locked, 4 shift lock shifted.
 */
public final class AlphabetShiftState {
    public int state;

    public final void setShifted(boolean shifted) {
        if (shifted) {
            // A manual shift replaces an automatic one (2 becomes 1); states 1 and 4 are left
            // unchanged.
            if (state == 0 || state == 2) {
                state = 1;
            } else if (state == 3) {
                state = 4;
            }
        } else if (state == 1 || state == 2) {
            state = 0;
        } else if (state == 4) {
            // Unshifting keeps the lock: 4 drops back to 3, and 3 stays as it is.
            state = 3;
        }
    }

    public final void setShiftLocked(boolean locked) {
        if (locked) {
            state = 3;
        } else if (state == 3 || state == 4) {
            // Leaving the lock always lands on 0, never on a shifted state.
            state = 0;
        }
    }

    public final boolean isShiftLocked() {
        return state == 3 || state == 4;
    }

    public final boolean isShiftedOrShiftLocked() {
        return state != 0;
    }
}
