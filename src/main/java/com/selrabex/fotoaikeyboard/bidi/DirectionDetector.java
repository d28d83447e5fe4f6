/*
 * Declares a single method that returns an int direction code for a character sequence and a
 * count.
 */
package com.selrabex.fotoaikeyboard.bidi;

public interface DirectionDetector {
    abstract public int detectDirection(int count, CharSequence charSequence);
}
