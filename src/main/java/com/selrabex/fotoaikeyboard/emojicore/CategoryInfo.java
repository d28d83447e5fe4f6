/*
 * Contract for one panel category's emojis, tab icon resource and title.
 */
package com.selrabex.fotoaikeyboard.emojicore;

/** One category of the emoji panel: its emojis, tab icon and title. */
public interface CategoryInfo {
    EmojiAnimation[] getEmojis();

    int getIcon();

    String getTitle();
}
