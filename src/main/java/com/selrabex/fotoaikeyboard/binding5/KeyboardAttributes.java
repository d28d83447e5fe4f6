/*
 * Reads six styling values by fixed index from a TypedArray into final fields, using false or 0
 * when an attribute is absent.
 */
package com.selrabex.fotoaikeyboard.binding5;

import android.content.res.TypedArray;

public final class KeyboardAttributes {
    public final boolean enabled;
    public final int mode;
    public final int offset;
    public final int gravity;
    public final int style;
    public final int radius;

    public KeyboardAttributes(TypedArray attributes) {
        this.enabled = attributes.getBoolean(14, false);
        this.mode = attributes.getInt(27, 0);
        // Read as a dimension, so it comes back as whole pixels, unlike the raw ints.
        this.offset = attributes.getDimensionPixelSize(26, 0);
        this.gravity = attributes.getInt(13, 0);
        this.style = attributes.getInt(12, 0);
        this.radius = attributes.getInt(19, 0);
    }
}
