/*
 * A one-method callback whose implementers receive the new selection start and end offsets.
 */
package com.selrabex.fotoaikeyboard.keyboardcore;

/** Told of each cursor or selection change in the editor the keyboard types into. */
public interface SelectionListener {
    void onSelectionChanged(int selectionStart, int selectionEnd);
}
