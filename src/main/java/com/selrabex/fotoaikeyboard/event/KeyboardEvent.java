/*
 * Immutable description of one keyboard input, except nextEvent, which a caller sets to link the
 * following event. getTextToCommit picks the text by type, so one class serves both key presses
 * and events that carry text.
 */
package com.selrabex.fotoaikeyboard.event;

/**
 * One input event for the keyboard: a key press (type 1), a gesture (4), a picked suggestion (5) or
 * a software-generated string (6). Events can be chained through nextEvent and are handled in
 * order. Flag 2 marks a key repeat, flag 4 an event that carries its own text to commit.
 */
public final class KeyboardEvent {
    public final int type;
    public final CharSequence text;
    /** The character typed, or -1 for a functional key. */
    public final int codePoint;
    /** The functional key code, or 0 for a character. */
    public final int keyCode;
    public final int x;
    public final int y;
    public final int flags;
    public KeyboardEvent nextEvent;

    public KeyboardEvent(int type, CharSequence text, int codePoint, int keyCode, int x, int y, int flags) {
        this.type = type;
        this.text = text;
        this.codePoint = codePoint;
        this.keyCode = keyCode;
        this.x = x;
        this.y = y;
        this.flags = flags;
    }

    /**
     * The text this event puts into the editor: the typed character for a key press, the carried
     * text for gestures, suggestions and strings, and nothing for other events.
     */
    public CharSequence getTextToCommit() {
        // Type 1 builds a String from the code point, which is two chars for a supplementary code
        // point such as 0x10000. A codePoint of -1 or 0 gives an empty string. Types 4, 5 and 6
        // return the text field as given, so they return null if the event was built with null.
        switch (type) {
            case 1:
                return codePoint > 0 ? new String(Character.toChars(codePoint)) : "";
            case 4:
            case 5:
            case 6:
                return text;
            default:
                return "";
        }
    }
}
