/*
 * Holds the replacement editor info and input connection as plain Objects, which the IME reads in
 * place of the host app's. attachText fills both from a keyboard-internal EditText, and
 * attachEditText only forwards to it. Both stay set to the last attached field until other code
 * assigns them.
 */
package com.selrabex.fotoaikeyboard.connection;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

/**
 * The editor info and input connection of a text field inside the keyboard (search boxes of its
 * panels) that stand in for the host app's while the keyboard types into that field. Both are
 * null when no such field is active.
 */
public final class InputConnectionCache {
    /** Which holder this is; the IME keeps one of kind 15. */
    public final int kind;
    public Object editorInfo;
    public Object inputConnection;

    public InputConnectionCache(int kind) {
        this.kind = kind;
    }

    /**
     * Makes the given field of the keyboard the one typed into: its editor info and a connection
     * to it replace the held ones.
     */
    public void attachText(EditText editText) {
        EditorInfo info = new EditorInfo();
        // The EditText fills the fresh EditorInfo while it creates the connection, so info holds
        // the field's settings only after this call.
        inputConnection = editText.onCreateInputConnection(info);
        editorInfo = info;
    }

    /** The emoji search view's name for attachText. */
    public void attachEditText(EditText editText) {
        attachText(editText);
    }
}
