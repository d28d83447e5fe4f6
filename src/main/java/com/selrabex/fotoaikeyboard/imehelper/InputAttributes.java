/*
 * An immutable snapshot of two editor facts: both fields are final and set once in the
 * constructor, so later changes to the EditorInfo do not reach it.
 */
package com.selrabex.fotoaikeyboard.imehelper;

import android.view.inputmethod.EditorInfo;

/**
 * What the current editor asks of the keyboard, read once from its EditorInfo when settings
 * load: the input type (0 without an editor) and whether the IME runs fullscreen.
 */
public final class InputAttributes {
    public final int inputType;
    public final boolean isFullscreenMode;

    public InputAttributes(EditorInfo editorInfo, boolean isFullscreenMode) {
        this.inputType = editorInfo == null ? 0 : editorInfo.inputType;
        this.isFullscreenMode = isFullscreenMode;
    }
}
