/*
 * Wraps the LatinIME to read and edit the text of the editor currently bound to it. sender is
 * taken from the IME's emoji keyboard helper at construction, so that helper must exist by then.
 * readCurrent and removeLastWord ask for the active input connection on every call instead.
 * currentValue and pendingState are plain fields that callers set.
 */
package com.selrabex.fotoaikeyboard.session;

import android.view.inputmethod.InputConnection;

import com.selrabex.fotoaikeyboard.imehelper.RichInputConnection;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.LatinIME;

/**
 * Follows the editor session the keyboard types into: the host editor's connection (sender), the
 * text before the cursor read when input starts, and the pending flag that the delayed hint tasks
 * clear.
 */
public final class InputSessionTracker {
    public final LatinIME ime;
    public final RichInputConnection sender;
    public CharSequence currentValue;
    public boolean pendingState;

    public InputSessionTracker(LatinIME ime) {
        this.ime = ime;
        this.sender = ime.emojiKeyboardHelper.inputSender;
    }

    /** The text before the cursor in the active editor, or null when there is no editor. */
    public CharSequence readCurrent() {
        InputConnection connection = ime.getActiveInputConnection();
        // At most 1024 chars are read, with flag 0, so no styling; text further back is not seen.
        return connection != null ? connection.getTextBeforeCursor(1024, 0) : null;
    }

    public void setPendingState(boolean pending) {
        this.pendingState = pending;
    }

    /** Deletes the last word before the cursor, with the spaces that follow it. */
    public void removeLastWord() {
        CharSequence before = readCurrent();
        if (before == null || before.length() == 0) {
            return;
        }
        // Two backward scans, first over trailing whitespace and then over the word: for "hi there
        // " (length 10), start ends at 3 and the 7 chars "there  " are deleted. Text made only of
        // whitespace is deleted whole.
        int end = before.length();
        int start = end;
        while (start > 0 && Character.isWhitespace(before.charAt(start - 1))) {
            start--;
        }
        while (start > 0 && !Character.isWhitespace(before.charAt(start - 1))) {
            start--;
        }
        // readCurrent does not hand back its connection, so it is fetched again; the count is in
        // UTF-16 chars, matching the indexes above.
        InputConnection connection = ime.getActiveInputConnection();
        if (end > start && connection != null) {
            connection.deleteSurroundingText(end - start, 0);
        }
    }
}
