/*
 * Base for the emoji style providers: before EmojiPaletteBase runs, it records the style number
 * and the shared EmojiSource in static fields. getCategories() returns the panels the base built.
 */
package com.selrabex.fotoaikeyboard.emojipanel;

import android.content.Context;

import com.selrabex.fotoaikeyboard.emoji2.EmojiPaletteBase;
import com.selrabex.fotoaikeyboard.emojicore.CategoryInfo;
import com.selrabex.fotoaikeyboard.emojicore.EmojiSource;

/**
 * An emoji style whose categories come from the shared emoji list. The style and the list are
 * kept before the base constructor runs, since that constructor builds the categories from them;
 * one style is installed at a time.
 */
public abstract class EmojiPanelSource extends EmojiPaletteBase {
    /** The style being installed (0 Apple, 1 Facebook, 2 Google, 3 iOS, 4 Emojidex, 5 Samsung, 6 Twitter, 7 WhatsApp). */
    public static int variant;
    private static EmojiSource source;

    public EmojiPanelSource(int[] icons, Context context, int style) {
        // Argument expressions are evaluated before the super constructor runs, so prepare() fills
        // the statics first and then hands back the icons unchanged.
        super(prepare(icons, context, style), context);
    }

    private static int[] prepare(int[] icons, Context context, int style) {
        // Static, so creating a second provider overwrites the style and source the first one left
        // here.
        variant = style;
        source = EmojiSource.get(context);
        return icons;
    }

    public final EmojiSource getSource() {
        return source;
    }

    @Override
    public final CategoryInfo[] getCategories() {
        return panels;
    }
}
