/*
 * A single-method contract that takes an emoji and returns the form to display; VariantEmojiStore
 * implements it.
 */
package com.selrabex.fotoaikeyboard.work;

import com.selrabex.fotoaikeyboard.emojicore.EmojiAnimation;

/** Picks the form of an emoji the grid shows (such as the skin tone the user chose). */
public interface EmojiResolver {
    EmojiAnimation resolveEmoji(EmojiAnimation emoji);
}
