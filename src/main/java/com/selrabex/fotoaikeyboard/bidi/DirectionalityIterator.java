/*
 * Scans a character sequence for Unicode bidirectional classes, using a cursor that callers
 * position by setting index directly. A lookup table for chars below U+0700 is filled once when
 * the class loads, so common scripts avoid a library call. previousDirectionality steps backward
 * and treats a surrogate pair as one code point. currentChar holds the last char read, and
 * BidiFormatter's forward scan also updates it.
 */
package com.selrabex.fotoaikeyboard.bidi;

public final class DirectionalityIterator {
    // Cached directionality of the chars below U+0700.
    public static final byte[] DIRECTIONALITY;
    public char currentChar;
    public int index;
    public final int length;
    public final CharSequence text;

    static {
        final int n = 1792;
        DIRECTIONALITY = new byte[n];
        for (int i = 0; i < n; ++i) {
            DIRECTIONALITY[i] = Character.getDirectionality(i);
        }
    }

    public DirectionalityIterator(CharSequence charSequence) {
        this.text = charSequence;
        this.length = charSequence.length();
    }

    // Directionality of the code point before index; moves index back over it.
    public final byte previousDirectionality() {
        CharSequence charSequence = this.text;
        // Requires index > 0; at index 0 charAt(-1) throws.
        this.currentChar = charSequence.charAt(this.index - 1);
        if (Character.isLowSurrogate(this.currentChar)) {
            // codePointBefore joins the low surrogate with a preceding high surrogate when there
            // is one; if the low surrogate stands alone, charCount is 1 and only that char is
            // stepped over.
            int n = Character.codePointBefore(charSequence, this.index);
            this.index -= Character.charCount(n);
            return Character.getDirectionality(n);
        }
        --this.index;
        char c = this.currentChar;
        if (c < '\u0700') {
            return DIRECTIONALITY[c];
        }
        return Character.getDirectionality(c);
    }
}
