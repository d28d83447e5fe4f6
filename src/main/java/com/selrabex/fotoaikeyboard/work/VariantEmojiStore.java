/*
 * The saved choices map the base emoji's unicode to the chosen variant's unicode, and resolveEmoji
 * reads that mapping for each emoji it is given.
 */
package com.selrabex.fotoaikeyboard.work;

import android.content.Context;
import android.content.SharedPreferences;

import com.selrabex.fotoaikeyboard.emojicore.EmojiAnimation;
import com.selrabex.fotoaikeyboard.listener2.GifEventListener;

/**
 * The skin-tone variants the user picked, kept in preferences under the base emoji: the emoji
 * grid shows the picked variant in place of the base emoji.
 */
public final class VariantEmojiStore implements EmojiResolver, GifEventListener {
    private final SharedPreferences prefs;

    public VariantEmojiStore(Context context) {
        prefs = context.getSharedPreferences("variant-emoji-manager", Context.MODE_PRIVATE);
    }

    @Override
    public EmojiAnimation resolveEmoji(EmojiAnimation emoji) {
        // A variant is first mapped to its parent, so any tone of an emoji finds the same saved
        // choice.
        EmojiAnimation base = emoji.parent != null ? emoji.parent : emoji;
        String picked = prefs.getString(base.getUnicode(), null);
        if (picked != null) {
            for (EmojiAnimation variant : base.variants) {
                if (picked.equals(variant.getUnicode())) {
                    return variant;
                }
            }
        }
        // With no saved choice, or one no longer among the variants, the emoji passed in comes
        // back unchanged, even if it is itself a variant.
        return emoji;
    }
}
