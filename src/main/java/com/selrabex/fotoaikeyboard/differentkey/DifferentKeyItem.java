/*
 * Immutable holder: the constructor takes the three values without checking them, and the getters
 * only return them, so a null passed in comes back as null.
 */
package com.selrabex.fotoaikeyboard.differentkey;

import android.graphics.drawable.Drawable;

/**
 * One key of a theme that gives some keys their own images: the key label it applies to, its
 * normal/pressed state drawable and, when the theme has one, the image used while caps are on.
 */
public final class DifferentKeyItem {
    /**
     * Matched against key labels and compared as given, with no case handling here.
     */
    private final String key;
    private final Drawable stateDrawable;
    private final Drawable capDrawable;

    public DifferentKeyItem(String key, Drawable stateDrawable, Drawable capDrawable) {
        this.key = key;
        this.stateDrawable = stateDrawable;
        this.capDrawable = capDrawable;
    }

    public String getKey() {
        return key;
    }

    public Drawable getStateDrawable() {
        return stateDrawable;
    }

    public Drawable getCapDrawable() {
        return capDrawable;
    }
}
