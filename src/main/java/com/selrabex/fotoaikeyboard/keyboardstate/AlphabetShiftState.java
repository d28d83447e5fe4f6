package com.selrabex.fotoaikeyboard.keyboardstate;

/**
 * Shift state of the alphabet layout: 0 unshifted, 1 manual shifted, 2 manual shifted from
 * automatic, 3 automatic shifted, 4 shift locked, 5 shift lock shifted.
 */
public final class AlphabetShiftState {
    public int state;

    public final void setShifted(boolean shifted) {
        if (shifted) {
            if (state == 0) {
                state = 1;
            } else if (state == 3) {
                state = 2;
            } else if (state == 4) {
                state = 5;
            }
        } else if (state == 1 || state == 2 || state == 3) {
            state = 0;
        } else if (state == 5) {
            state = 4;
        }
    }

    public final void setShiftLocked(boolean locked) {
        if (locked) {
            state = 4;
        } else if (state == 4 || state == 5) {
            state = 0;
        }
    }

    public final boolean isShiftLocked() {
        return state == 4 || state == 5;
    }

    public final boolean isShiftedOrShiftLocked() {
        return state != 0;
    }
}
