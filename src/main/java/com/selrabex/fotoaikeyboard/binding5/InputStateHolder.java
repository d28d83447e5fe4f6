/*
 * Mutable holder for keyboard input state: key code, cursor and selection positions, prediction
 * and shift flags, editor info and type, and composing text.
 */
package com.selrabex.fotoaikeyboard.binding5;

import android.util.SparseArray;
import android.view.inputmethod.EditorInfo;

import com.selrabex.fotoaikeyboard.feedback4.KeyboardSubtype;

public final class InputStateHolder {
    public int lastKeyCode;
    public int cursorPosition;
    public int lastCursorIndex;
    public int lastSelectionStart;
    public boolean isPredicting;
    public boolean isShifted;
    public boolean isShiftLocked;
    public boolean isCapsLock;
    public int inputType;
    public EditorInfo editorInfo;
    public KeyboardSubtype suggestionState;
    public String composingText;
    /**
     * The field is final, so the same SparseArray lasts for the holder's lifetime and only its
     * contents change.
     */
    public final SparseArray pendingTasks = new SparseArray();

}
