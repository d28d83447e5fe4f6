/*
 * One mutable Colors object is shared through a static field, so every reader sees whatever the
 * last writer stored. The panel must therefore fill it before the tabs read it. Until then each
 * int field is 0, which is fully transparent in ARGB, and backgroundImage is null.
 */
package com.selrabex.fotoaikeyboard.dialog;

import android.graphics.drawable.Drawable;

/**
 * Holds the emoji panel's colours, filled from the applied keyboard theme each time the panel is
 * shown; the emoji tabs and search bar are themed from them.
 */
public final class DialogHost {
    public static final Colors colors = new Colors();

    private DialogHost() {
    }

    /** The theme colours (ARGB ints) and the DIY background image, null for a plain colour. */
    public static final class Colors {
        public Drawable backgroundImage;
        public int backgroundColor;
        public int primaryColor;
        public int selectedTint;
        public int unselectedTint;
        public int secondaryColor;
        public int secondaryVariant;
        public int secondaryAccent;
        public int tabTint;
        public int iconTint;
        public int textColor;
    }
}
