/*
 * Mutable holder for an InputMethodSubtype with its key, label, summary and KeyboardSubtype; every
 * field is public and starts null.
 */
package com.selrabex.fotoaikeyboard.feedback4;

import android.view.inputmethod.InputMethodSubtype;

public final class SubtypeItem {
    public KeyboardSubtype extra;
    public String key;
    public CharSequence label;
    public InputMethodSubtype subtype;
    public CharSequence summary;
}
