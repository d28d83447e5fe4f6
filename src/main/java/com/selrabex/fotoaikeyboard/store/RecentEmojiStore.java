/*
 * Rebuilds a shared, static list of recent emojis from preferences each time an instance is made.
 * Each stored unicode token is matched against every category of the loaded EmojiManager. Only
 * tokens that still match an emoji of the current style are kept, in their stored order.
 */
package com.selrabex.fotoaikeyboard.store;

import android.content.Context;
import android.content.SharedPreferences;

import com.selrabex.fotoaikeyboard.emoji.EmojiManager;
import com.selrabex.fotoaikeyboard.emojicore.CategoryInfo;
import com.selrabex.fotoaikeyboard.emojicore.EmojiAnimation;
import com.selrabex.fotoaikeyboard.listener2.GifClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The emojis the user picked last, newest first, kept in preferences as their unicode joined by
 * "~": building the store (when an emoji view is laid out) loads them from the installed emoji
 * style into recentEmojis, which the recent tab shows.
 */
public final class RecentEmojiStore implements GifClickListener {
    /**
     * The list is static, so every instance and the recent tab share it; building a new store
     * replaces its contents.
     */
    public static final List<EmojiAnimation> recentEmojis = new ArrayList<>();

    public RecentEmojiStore(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("recent-emoji-manager", Context.MODE_PRIVATE);
        // The list is cleared before the manager check, so with no emoji style loaded it ends up
        // empty instead of holding stale entries.
        recentEmojis.clear();
        EmojiManager manager = EmojiManager.instance;
        if (manager == null || manager.categories == null) {
            return;
        }
        for (String unicode : prefs.getString("recent-emojis", "").split("~")) {
            EmojiAnimation emoji = find(manager.categories, unicode);
            if (emoji != null) {
                recentEmojis.add(emoji);
            }
        }
    }

    /**
     * Searches every category in turn; the first emoji whose unicode equals the token wins, and
     * null means the token is not in the current style.
     */
    private static EmojiAnimation find(CategoryInfo[] categories, String unicode) {
        for (CategoryInfo category : categories) {
            for (EmojiAnimation emoji : category.getEmojis()) {
                if (unicode.equals(emoji.getUnicode())) {
                    return emoji;
                }
            }
        }
        return null;
    }
}
