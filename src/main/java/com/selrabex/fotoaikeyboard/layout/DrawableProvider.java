/*
 * Caches a keyboard's icon drawables by icon id, filled in one pass from its attributes and looked
 * up by id afterwards.
 */
package com.selrabex.fotoaikeyboard.layout;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import com.selrabex.fotoaikeyboard.keys.KeyIcons;

/** The key icons of one keyboard, read from its Keyboard attributes (see {@link KeyIcons}). */
public final class DrawableProvider {
    private final Drawable[] icons = new Drawable[KeyIcons.NAMES.length];

    public final void loadIcons(TypedArray keyboardAttrs) {
        // Slot 0 stays null; id i reads attribute i + 1, and each call overwrites every other
        // slot.
        for (int i = 1; i < icons.length; i++) {
            Drawable icon = keyboardAttrs.getDrawable(i + 1);
            if (icon != null) {
                icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
            }
            icons[i] = icon;
        }
    }

    /** Null for id 0 or an icon the theme does not define. */
    public final Drawable getIconDrawable(int iconId) {
        // Negative or too large ids also give null instead of throwing.
        return iconId > 0 && iconId < icons.length ? icons[iconId] : null;
    }
}
