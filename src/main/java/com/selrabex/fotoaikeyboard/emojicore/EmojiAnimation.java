/*
 * Base type for a panel emoji, identified by its text: name doubles as the Unicode string, the key
 * for equals and hashCode, and the toString value. Subclasses supply the drawable and report
 * whether it is still missing; variants and parent tie an emoji to its skin tones.
 */
package com.selrabex.fotoaikeyboard.emojicore;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * One emoji of the panel, named by its text. An emoji with skin-tone variants lists them, and each
 * variant points back at its parent. Two emojis are equal when their text is.
 */
public abstract class EmojiAnimation {
    /**
     * Shared and immutable: adding to variants while it holds EMPTY throws
     * UnsupportedOperationException.
     */
    public static final List<EmojiAnimation> EMPTY = Collections.emptyList();

    public final String name;
    public List<EmojiAnimation> variants = EMPTY;
    public EmojiAnimation parent;

    public EmojiAnimation(String name) {
        this.name = name;
    }

    /** An emoji with the given variants, which take it as their parent. */
    public EmojiAnimation(String name, EmojiAnimation[] variants) {
        this.name = name;
        // Arrays.asList wraps the given array, so the list has a fixed size and writes through to
        // that array.
        this.variants = variants.length == 0 ? EMPTY : java.util.Arrays.asList(variants);
        for (EmojiAnimation variant : variants) {
            variant.parent = this;
        }
    }

    public String getUnicode() {
        return name;
    }

    /** The image of the emoji for the given context. */
    public abstract Drawable getDrawable(Context context);

    /** The image of the emoji for the view that shows it. */
    public abstract Drawable getDrawable(View view);

    /** True while the image is not decoded yet; views draw again once it is. */
    public abstract boolean isMissing();

    @Override
    public boolean equals(Object o) {
        // Only the text counts, so two emojis with the same name are equal whatever their
        // variants, parent or subclass.
        return o instanceof EmojiAnimation && name.equals(((EmojiAnimation) o).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
