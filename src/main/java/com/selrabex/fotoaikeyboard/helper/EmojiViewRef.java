/*
 * Immutable holder of one ApiError; the field is final, so replacing the listener means building a
 * new EmojiViewRef.
 */
package com.selrabex.fotoaikeyboard.helper;

import com.selrabex.fotoaikeyboard.api3.ApiError;

/**
 * What the single emoji panel keeps for its current input connection: the emoji action listener
 * that taps and long-presses in its lists go to. A new one is made whenever the connection changes.
 */
public final class EmojiViewRef {
    public final ApiError actions;

    public EmojiViewRef(ApiError actions) {
        this.actions = actions;
    }
}
