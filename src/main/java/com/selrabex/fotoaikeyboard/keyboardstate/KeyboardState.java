/*
 * Drives layout switching between the alphabet and the symbols. onLoadKeyboard either restores
 * savedState once and invalidates it, or shows the alphabet. toggleAlphabetAndSymbols flips
 * between the two layouts while remembering the shift lock and the symbols' shift. setShifted,
 * setShiftLocked and onUpdateShiftState change the alphabet's shift. Every visible change goes
 * through updateKeyboardView on the switch actions. The shift calls do nothing outside alphabet
 * mode, so the alphabet must be shown before shift is applied.
 */
package com.selrabex.fotoaikeyboard.keyboardstate;

import com.selrabex.fotoaikeyboard.binding5.FontPanelController;
import com.selrabex.fotoaikeyboard.keys.KeyState;
import com.selrabex.fotoaikeyboard.markers.KeyboardStateListener;
import com.selrabex.fotoaikeyboard.state.SavedKeyboardState;

/**
 * Which layout the keyboard shows (alphabet in its shift states, symbols, shifted symbols) and how
 * the shift and symbol keys move between them; the switch actions set the element keyboards.
 */
public final class KeyboardState {
    public final KeyboardStateListener switchActions;
    public final AlphabetShiftState alphabetShiftState = new AlphabetShiftState();
    public final KeyState shiftKeyState = new KeyState();
    public final KeyState symbolKeyState = new KeyState();
    public final SavedKeyboardState savedState = new SavedKeyboardState();
    /** -1, or the shift mode (0 unshift, 1 manual, 2 automatic, 3 lock shifted) forced on shift. */
    public int forcedShiftMode = -1;
    public boolean isAlphabetMode;
    public boolean inDoubleTapShift;
    /** Set when a release dropped a temporary shift, so a quick second tap locks shift. */
    public boolean shiftReleased;
    public boolean symbolsShifted;
    public boolean prevSymbolsShifted;
    /** Whether shift was locked when the layout left the alphabet. */
    public boolean alphabetShiftLocked;
    /** 0 alpha, 1 symbol begin, 2 symbol, 3 momentary alpha and symbol, 4 momentary symbol and more. */
    public int switchState;

    public KeyboardState(KeyboardStateListener switchActions) {
        this.switchActions = switchActions;
    }

    /**
     * The listener is cast on every call, so a KeyboardStateListener that is not a
     * FontPanelController throws ClassCastException at the first switch.
     */
    private FontPanelController actions() {
        return (FontPanelController) switchActions;
    }

    /** Called when a keyboard layout set is loaded; restores a saved state or shows the alphabet. */
    public final void onLoadKeyboard(int autoCapsFlags, int recapitalizeMode) {
        // Key states and the remembered symbols shift are reset on every load, whether or not a
        // saved state is restored.
        shiftKeyState.state = 0;
        symbolKeyState.state = 0;
        prevSymbolsShifted = false;
        shiftReleased = false;
        if (!savedState.valid) {
            resetToAlphabet(autoCapsFlags, recapitalizeMode);
            return;
        }
        // The saved state is used once; the next load shows the alphabet unless valid is set
        // again.
        savedState.valid = false;
        if (savedState.isAlphabetMode) {
            setAlphabetKeyboard(autoCapsFlags, recapitalizeMode);
            // setAlphabetKeyboard has already applied auto caps. A saved lock replaces that
            // result; otherwise the saved shift mode is replayed on top of it, so saved mode 1
            // over auto-caps state 2 gives 1, and saved mode 0 gives 0.
            setShiftLocked(savedState.shiftLocked);
            if (!savedState.shiftLocked) {
                setShifted(savedState.shiftMode);
            }
        } else {
            // The symbols cannot show a lock, so it is kept in alphabetShiftLocked for
            // resetToAlphabet to restore.
            alphabetShiftLocked = savedState.shiftLocked;
            // Here saved shift mode 1 means shifted symbols; any other value shows the plain
            // symbols.
            if (savedState.shiftMode == 1) {
                setSymbolsShiftedKeyboard();
            } else {
                setSymbolsKeyboard();
            }
        }
    }

    /** Shift modes: 0 unshift, 1 manual shift, 2 automatic shift, 3 shift lock shifted. */
    public final void setShifted(int shiftMode) {
        // On the symbols, shift requests change nothing and cause no redraw.
        if (!isAlphabetMode) {
            return;
        }
        int before = alphabetShiftState.state;
        switch (shiftMode) {
            // The automatic shift is assigned directly, so it also replaces a lock: from 3 or 4
            // the state becomes 2.
            case 2:
                alphabetShiftState.state = 2;
                break;
            case 1:
                alphabetShiftState.setShifted(true);
                break;
            case 0:
                alphabetShiftState.setShifted(false);
                break;
            // Mode 3 takes the same path as a manual shift: from 3 it gives 4, and from 0 or 2 it
            // gives 1.
            case 3:
                alphabetShiftState.setShifted(true);
                break;
            default:
                break;
        }
        // There is no redraw when the state is unchanged, for example a manual shift while already
        // at 1.
        if (before == alphabetShiftState.state) {
            return;
        }
        // Each shift state is passed on as its own layout number, with 3 reached through the
        // default branch.
        switch (alphabetShiftState.state) {
            case 0:
                actions().updateKeyboardView(0, 3);
                break;
            case 1:
                actions().updateKeyboardView(1, 3);
                break;
            case 2:
                actions().updateKeyboardView(2, 3);
                break;
            case 4:
                actions().updateKeyboardView(4, 3);
                break;
            default:
                actions().updateKeyboardView(3, 3);
                break;
        }
    }

    public final void setShiftLocked(boolean locked) {
        if (!isAlphabetMode) {
            return;
        }
        // Locking while locked, or unlocking while unlocked, returns here without a redraw.
        if (locked == alphabetShiftState.isShiftLocked()) {
            return;
        }
        alphabetShiftState.setShiftLocked(locked);
        actions().updateKeyboardView(locked ? 3 : 0, 3);
    }

    public final void setAlphabetKeyboard(int autoCapsFlags, int recapitalizeMode) {
        isAlphabetMode = true;
        symbolsShifted = false;
        // The state is reset to unshifted before auto caps runs, so onUpdateShiftState can only
        // move it to 2 or leave it at 0. The view is drawn unshifted first and redrawn if it moves
        // to 2.
        switchState = 0;
        alphabetShiftState.state = 0;
        actions().updateKeyboardView(0, 3);
        onUpdateShiftState(autoCapsFlags, recapitalizeMode);
    }

    public final void setSymbolsKeyboard() {
        isAlphabetMode = false;
        symbolsShifted = false;
        // The plain symbols also clear the remembered symbols shift.
        prevSymbolsShifted = false;
        switchState = 1;
        actions().updateKeyboardView(5, 3);
    }

    public final void setSymbolsShiftedKeyboard() {
        isAlphabetMode = false;
        symbolsShifted = true;
        switchState = 1;
        actions().updateKeyboardView(6, 1);
    }

    /** Shows the alphabet, restoring a lock kept from before the symbols. */
    public final void resetToAlphabet(int autoCapsFlags, int recapitalizeMode) {
        // The flag is read before the alphabet is set and cleared afterwards, so a kept lock is
        // restored only once.
        boolean wasLocked = alphabetShiftLocked;
        setAlphabetKeyboard(autoCapsFlags, recapitalizeMode);
        if (wasLocked) {
            setShiftLocked(true);
        }
        alphabetShiftLocked = false;
    }

    public final void toggleAlphabetAndSymbols(int autoCapsFlags, int recapitalizeMode) {
        if (isAlphabetMode) {
            // On leaving the alphabet, the lock is stored for the way back, and the symbols come
            // back shifted if they were shifted when last left.
            alphabetShiftLocked = alphabetShiftState.isShiftLocked();
            if (prevSymbolsShifted) {
                setSymbolsShiftedKeyboard();
            } else {
                setSymbolsKeyboard();
            }
            prevSymbolsShifted = false;
        } else {
            // On leaving the symbols, their shift is remembered. For example, shifted symbols,
            // then the alphabet, then another toggle shows shifted symbols again, because
            // prevSymbolsShifted was true.
            prevSymbolsShifted = symbolsShifted;
            resetToAlphabet(autoCapsFlags, recapitalizeMode);
        }
    }

    /**
     * Applies auto caps after the text changed, while shift is neither locked nor held: a non-zero
     * caps mode makes the alphabet automatic shifted, 0 unshifts it (a one-letter manual shift too).
     */
    public final void onUpdateShiftState(int autoCapsFlags, int recapitalizeMode) {
        if (!isAlphabetMode || alphabetShiftState.isShiftLocked() || shiftKeyState.state != 0) {
            return;
        }
        // Only whether autoCapsFlags is zero matters; for example, a manual shift at 1 falls back
        // to 0 on the next update with flags 0.
        setShifted(autoCapsFlags != 0 ? 2 : 0);
    }
}
