/*
 * State lives in two buffers, committedTextBeforeComposing and composingText, and two cursor
 * offsets. Every edit method updates them first and then forwards the same edit to connection when
 * one is attached, so the cache moves even with no editor. isTextCached, reached through
 * resetCachesUponCursorMove and setSelection, refetches connection from the service and reloads up
 * to 1024 chars before the cursor. Between reloads the offsets change only by arithmetic on the
 * lengths edited.
 */
package com.selrabex.fotoaikeyboard.imehelper;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;

import com.selrabex.fotoaikeyboard.connection.InputConnectionCache;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.LatinIME;

/**
 * The keyboard's view of the editor it types into, as in Android's stock keyboard: wraps the
 * InputConnection, nests batch edits, and keeps the text before the cursor and the selection it
 * expects, so caps mode and cursor moves need not ask the editor each time. One instance serves
 * the host editor, another the text field inside the keyboard whose connection sits in cache.
 * Committed text and the delete key start the suggestion timer, which refreshes the composing word
 * and the strip from the text before the cursor.
 */
public final class RichInputConnection {
    /** Stands for an unknown cursor position. */
    public static final int INVALID_CURSOR_POSITION = -1;
    /**
     * The most chars read before the cursor at each reload; right after a reload,
     * committedTextBeforeComposing holds no more than this.
     */
    private static final int CACHE_SIZE = 1024;

    public final LatinIME service;
    public final InputConnectionCache cache;
    /**
     * Refetched from the service by isTextCached and performEditorAction; while it is null, every
     * method only updates the cache.
     */
    public InputConnection connection;
    public int nestLevel;
    /**
     * Both start as INVALID_CURSOR_POSITION and are set by setSelection; edits shift them by the
     * length of the text changed.
     */
    public int selectionStart = INVALID_CURSOR_POSITION;
    public int selectionEnd = INVALID_CURSOR_POSITION;
    public final StringBuilder committedTextBeforeComposing = new StringBuilder();
    public final StringBuilder composingText = new StringBuilder();

    public RichInputConnection(LatinIME service, InputConnectionCache cache) {
        this.service = service;
        this.cache = cache;
    }

    public boolean isConnected() {
        return connection != null;
    }

    /** Whether an editor is attached (the keyboard-load retry's name for isConnected). */
    public boolean isReady() {
        return isConnected();
    }

    public boolean hasSelection() {
        // An unknown selection, with both ends at -1, counts as no selection.
        return selectionEnd != selectionStart;
    }

    /** True when both ends of the selection are known, so the cursor can be moved by offset. */
    public boolean canMoveCursor() {
        return selectionStart != INVALID_CURSOR_POSITION && selectionEnd != INVALID_CURSOR_POSITION;
    }

    /**
     * Reloads the text before the cursor into the cache; false (and an unknown selection) when the
     * editor gives none.
     */
    public boolean isTextCached() {
        // Cleared first, so after a failed reload the cached text is empty rather than stale.
        committedTextBeforeComposing.setLength(0);
        // The connection is refetched on every reload, so a new editor's connection replaces the
        // old one here.
        connection = service.getActiveInputConnection();
        // Asks for up to CACHE_SIZE chars with flags 0, meaning plain text without styles.
        CharSequence before = isConnected() ? connection.getTextBeforeCursor(CACHE_SIZE, 0) : null;
        if (before == null) {
            // Without text the selection is marked unknown as well, which makes canMoveCursor
            // false.
            selectionStart = selectionEnd = INVALID_CURSOR_POSITION;
            return false;
        }
        committedTextBeforeComposing.append(before);
        return true;
    }

    /** Drops the composing text and rereads the text before the cursor after the cursor moved. */
    public boolean resetCachesUponCursorMove() {
        composingText.setLength(0);
        return isTextCached();
    }

    public void commitText(CharSequence text) {
        // Position 1 puts the cursor just after the committed text, the usual InputConnection
        // meaning.
        commitText(1, text);
    }

    public void commitText(int newCursorPosition, CharSequence text) {
        committedTextBeforeComposing.append(text);
        // The committed text replaces the composing text, so the cursor moves by the difference:
        // committing "hello" over the composing "hel" at start 10 gives 10 + 5 − 3 = 12.
        selectionStart += text.length() - composingText.length();
        // A commit collapses any selection to a caret.
        selectionEnd = selectionStart;
        composingText.setLength(0);
        if (isConnected()) {
            connection.commitText(text, newCursorPosition);
        }
        // The timer starts even when no editor is attached.
        service.startSuggestionTimer();
    }

    /** Deletes length chars before the cursor, from the composing text first. */
    public void deleteBefore(int length) {
        // A negative remaining means the deletion runs past the composing text into committed
        // text. For example, composing "ab" with length 5 gives −3, so the composing text is
        // cleared and three chars are cut from the committed text, never going below empty.
        int remaining = composingText.length() - length;
        if (remaining >= 0) {
            composingText.setLength(remaining);
        } else {
            composingText.setLength(0);
            committedTextBeforeComposing.setLength(Math.max(committedTextBeforeComposing.length() + remaining, 0));
        }
        // The cursor never goes below 0. With start 7 and length 5, both ends drop by 5. With
        // start 2, the end drops by 2 and start becomes 0.
        if (selectionStart > length) {
            selectionStart -= length;
            selectionEnd -= length;
        } else {
            selectionEnd -= selectionStart;
            selectionStart = 0;
        }
        if (isConnected()) {
            // Deletes length chars before the cursor and none after it.
            connection.deleteSurroundingText(length, 0);
        }
    }

    /** Sends a key event, keeping the cache in step for enter, delete and character keys. */
    public void sendKeyEvent(KeyEvent event) {
        // Only key-down changes the cache; the up event is still forwarded below.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            int keyCode = event.getKeyCode();
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                // Delete removes one char from the composing text if there is any, else from the
                // committed text; an empty buffer is left alone.
                StringBuilder text = composingText.length() > 0 ? composingText : committedTextBeforeComposing;
                if (text.length() > 0) {
                    text.setLength(text.length() - 1);
                }
                // Only a caret past 0 moves back; with a selection, the end collapses onto the
                // start instead.
                if (selectionStart > 0 && selectionStart == selectionEnd) {
                    selectionStart--;
                }
                selectionEnd = selectionStart;
                service.startSuggestionTimer();
            } else if (event.getUnicodeChar() > 0 || keyCode == KeyEvent.KEYCODE_ENTER) {
                String text = keyCode == KeyEvent.KEYCODE_ENTER ? "\n"
                        : new String(Character.toChars(event.getUnicodeChar()));
                committedTextBeforeComposing.append(text);
                selectionStart += text.length();
                selectionEnd = selectionStart;
            }
        }
        if (isConnected()) {
            connection.sendKeyEvent(event);
        }
    }

    public boolean setSelection(int start, int end) {
        // Negative ends are refused before any state changes.
        if (start < 0 || end < 0) {
            return false;
        }
        selectionStart = start;
        selectionEnd = end;
        // The cache keeps the new offsets even when the editor refuses the move and false is
        // returned.
        if (isConnected() && !connection.setSelection(start, end)) {
            return false;
        }
        // When the move is accepted, or there is no editor, the result is whether the text before
        // the new cursor could be read again.
        return isTextCached();
    }

    public void performEditorAction(int actionId) {
        // Refetched first, so the action goes to the editor that is active now.
        connection = service.getActiveInputConnection();
        if (isConnected()) {
            connection.performEditorAction(actionId);
        }
    }

    /**
     * Turns a move by chars characters into a move by chars, counting a surrogate pair as one
     * step; rightSide tells which end of a selection the pointer drags.
     */
    public int getStepsForCursorMove(int chars, boolean rightSide) {
        // With no editor or no move, the count comes back unchanged.
        if (!isConnected() || chars == 0) {
            return chars;
        }
        CharSequence text;
        if (chars < 0) {
            // Moving left reads the selected text when the right end is dragged over a selection.
            // Otherwise it reads twice the count before the cursor, as each step may need two
            // chars.
            text = rightSide && hasSelection() ? connection.getSelectedText(0)
                    : connection.getTextBeforeCursor(-chars * 2, 0);
        } else {
            text = !rightSide && hasSelection() ? connection.getSelectedText(0)
                    : connection.getTextAfterCursor(chars * 2, 0);
        }
        if (TextUtils.isEmpty(text)) {
            return chars;
        }
        int steps = 0;
        if (chars < 0) {
            // Walks back from the end; a surrogate adds one more step and skips its partner.
            // Moving −2 over "a" followed by an emoji pair gives −3.
            for (int i = text.length() - 1; i >= 0 && chars < 0; i--, chars++, steps--) {
                if (Character.isSurrogate(text.charAt(i))) {
                    steps--;
                    i--;
                }
            }
        } else {
            // Walks forward the same way: moving 2 over an emoji pair followed by "b" gives 3.
            for (int i = 0; i < text.length() && chars > 0; i++, chars--, steps++) {
                if (Character.isSurrogate(text.charAt(i))) {
                    steps++;
                    i++;
                }
            }
        }
        return steps;
    }
}
