/*
 * Plain CategoryInfo holder: subclasses set sprites, title and icon, and the final getters return
 * those fields unchanged, which are null or 0 until set.
 */
package com.selrabex.fotoaikeyboard.emoji2;

import com.selrabex.fotoaikeyboard.emojicore.CategoryInfo;
import com.selrabex.fotoaikeyboard.emojicore.EmojiAnimation;

public abstract class EmojiCategory implements CategoryInfo {

    public EmojiAnimation[] sprites;
    public String title;
    public int icon;

    @Override
    public final EmojiAnimation[] getEmojis() {
        return sprites;
    }

    @Override
    public final int getIcon() {
        return icon;
    }

    @Override
    public final String getTitle() {
        return title;
    }
}
