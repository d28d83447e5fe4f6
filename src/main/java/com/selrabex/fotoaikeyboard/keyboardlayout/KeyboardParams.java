/*
 * Mutable holder that LayoutSetBuilder fills. Its constructor sets editorInfo and mode, parse
 * fills variants, and callers set the remaining fields. No field is checked here, so width, height
 * and padding take whatever values are assigned, and a repeated element id in variants replaces
 * the earlier entry.
 */
package com.selrabex.fotoaikeyboard.keyboardlayout;

import android.util.SparseArray;
import android.view.inputmethod.EditorInfo;

import com.selrabex.fotoaikeyboard.feedback4.KeyboardSubtype;

/** What a keyboard layout set is built for: size, subtype, editor, mode and its elements. */
public final class KeyboardParams {
    public String layoutName;
    public KeyboardSubtype currentSubtype;
    public EditorInfo editorInfo;
    /** Keyboard mode of the editor: 0 text, 1 url, 2 email, 3 im, 4 phone, 5 number, 6-8 date/time. */
    public int mode;
    public int width;
    public int height;
    public int padding;
    /** Theme id of the current keyboard style. */
    public int styleCache;
    public boolean floating;
    public String extra;
    public boolean showNumberRow;
    /** Emoji key shown (the show-emoji-key preference); emoji labels then draw without a key background. */
    public boolean emojiEnabled;
    /** Element id to element xml, filled when the layout set xml is parsed. */
    public final SparseArray<KeyboardVariant> variants = new SparseArray<>();
}
