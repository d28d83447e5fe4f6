/*
 * Builds one panel category from a group of EmojiSource: the title comes from TITLES, and each
 * shown emoji of the group becomes an EmojiDrawable stored in the inherited sprites field.
 */
package com.selrabex.fotoaikeyboard.emojipanel;

import com.selrabex.fotoaikeyboard.emoji2.EmojiCategory;
import com.selrabex.fotoaikeyboard.emoji2.EmojiDrawable;
import com.selrabex.fotoaikeyboard.emojicore.EmojiAnimation;
import com.selrabex.fotoaikeyboard.emojicore.EmojiSource;

/** One emoji panel category: the emojis of a group of the emoji list, drawn in the given style. */
public final class EmojiPanel extends EmojiCategory {
    public final int group;
    public final int variant;

    /**
     * group must be 0 to 7 to fit TITLES and source.emojis; skin-tone variants are not in the
     * list.
     */
    public EmojiPanel(int group, int icon, EmojiSource source, int variant) {
        this.group = group;
        this.variant = variant;
        this.icon = icon;
        this.title = EmojiSource.TITLES[group];
        String[] names = source.emojis[group];
        EmojiAnimation[] emojis = new EmojiAnimation[names.length];
        for (int i = 0; i < names.length; i++) {
            emojis[i] = new EmojiDrawable(source, names[i]);
        }
        this.sprites = emojis;
    }
}
