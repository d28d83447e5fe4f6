package com.selrabex.fotoaikeyboard.connection;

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
}
