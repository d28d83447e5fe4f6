package com.selrabex.fotoaikeyboard.emoji;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.selrabex.fotoaikeyboard.emojicore.CategoryInfo;
import com.selrabex.fotoaikeyboard.emojiprovider.EmojiProvider;

import java.util.regex.Pattern;

/**
 * Holds the installed emoji style: its provider and the categories the emoji panel shows, and
 * tells the emoji views when a sprite has been decoded.
 */
public final class EmojiManager {
    public static EmojiManager instance;

    public final Context context;
    public EmojiProvider emojiProvider;
    public CategoryInfo[] categories;
    /** The emoji lookup's patterns: any one emoji, and a run of them; set when the lookup is rebuilt. */
    public Pattern emojiPattern, groupedEmojiPattern;
    /** The last emoji whose sprite was decoded; emoji views observe it to draw again. */
    public final MutableLiveData<String> loadedSprite = new MutableLiveData<>();

    private EmojiManager(Context context) {
        this.context = context;
    }

    /** Installs the style's provider; the panel shows its categories from now on. */
    public static void install(Context context, EmojiProvider provider) {
        EmojiManager manager = new EmojiManager(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        manager.emojiProvider = provider;
        manager.categories = provider.getCategories();
        instance = manager;
    }

    /** Removes the installed style. */
    public static void reset() {
        instance = null;
    }

    /** Fails when no style is installed yet. */
    public static void verifyInstalled() {
        if (instance == null) {
            throw new IllegalStateException("EmojiManager.install() must be called first");
        }
    }

    /** Where a decoded sprite is announced. */
    public MutableLiveData<String> getTypefaceLoader() {
        return loadedSprite;
    }
}
