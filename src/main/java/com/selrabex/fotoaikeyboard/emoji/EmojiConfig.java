/*
 * Holds one constant; the private constructor keeps the class from being instantiated.
 */
package com.selrabex.fotoaikeyboard.emoji;

/** Settings of the emoji data: the Emoji version of the bundled emoji list. */
public final class EmojiConfig {
    public static final int version = 15;

    private EmojiConfig() {
    }
}
