/*
 * Builds an EmojiDrawable for each skin-tone variant that EmojiSource lists for the name, attaches
 * them to the given emoji and links each back to it as parent. It does for an existing emoji what
 * EmojiAnimation's variant constructor does at construction.
 */
package com.selrabex.fotoaikeyboard.emoji2;

import com.selrabex.fotoaikeyboard.emojicore.EmojiAnimation;
import com.selrabex.fotoaikeyboard.emojicore.EmojiSource;

import java.util.Arrays;

/** Runs on the loader thread: gives an emoji its skin-tone variants, which take it as parent. */
public final class VariantLoadTask implements Runnable {
    public final EmojiDrawable emoji;
    public final EmojiSource source;
    public final String name;

    public VariantLoadTask(EmojiDrawable emoji, EmojiSource source, String name) {
        this.emoji = emoji;
        this.source = source;
        this.name = name;
    }

    @Override
    public final void run() {
        String[] parts = source.split(name);
        EmojiDrawable[] drawables = new EmojiDrawable[parts.length];
        for (int i = 0; i < parts.length; i++) {
            // Each variant gets an empty variant array, so variants have no variants of their own.
            drawables[i] = new EmojiDrawable(parts[i], new EmojiAnimation[0]);
        }
        // With no variants the shared EMPTY list is kept instead of a new empty list.
        emoji.variants = drawables.length == 0 ? EmojiAnimation.EMPTY : Arrays.asList(drawables);
        for (EmojiDrawable drawable : drawables) {
            drawable.parent = emoji;
        }
    }
}
