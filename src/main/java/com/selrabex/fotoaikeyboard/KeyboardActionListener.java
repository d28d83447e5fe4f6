/*
 * PointerTracker calls these for each finger in a set order. Each press sends onPressKey. On lift
 * it sends onCodeInput (or onTextInput for some chosen more keys), then onReleaseKey, then
 * onFinishSlidingInput if the finger slid. A held delete sends onPressKey and onCodeInput with
 * isKeyRepeat true.
 */
package com.selrabex.fotoaikeyboard;

/**
 * Receives what the fingers do on the keyboard, as reported by the pointer trackers: key presses
 * and releases, the codes and texts they put in, and the swipes on space and delete. LatinIME is
 * the listener.
 */
public interface KeyboardActionListener {
    /** A key went down; repeatCount counts the repeats of a held repeating key. */
    void onPressKey(int primaryCode, int repeatCount, String text, boolean isKeyRepeat);

    /**
     * withSliding is true when the finger slid away onto another key, and false on lift or cancel.
     */
    void onReleaseKey(int primaryCode, boolean withSliding);

    /** A key's code is put in: a character when positive, a function key when zero or negative. */
    void onCodeInput(int code, boolean isKeyRepeat);

    void onTextInput(String text);

    /** The finger that slid across keys has been lifted. */
    void onFinishSlidingInput();

    /** The finger that swiped on delete has been lifted. */
    void onUpWithDeletePointerActive();

    /** A swipe on the space bar moves the cursor by steps characters. */
    void onMovePointer(int steps);

    /** A swipe on delete moves the start of the text to delete by steps characters. */
    void onMoveDeletePointer(int steps);

    /** A long press on the space bar or the globe key; true when the language switcher opened. */
    boolean showLanguageSwitcher();
}
