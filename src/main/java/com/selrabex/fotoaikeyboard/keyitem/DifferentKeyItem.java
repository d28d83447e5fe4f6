/*
 * Plain holder for a key's label and its light and dark icons.
 */
package com.selrabex.fotoaikeyboard.keyitem;

import android.graphics.drawable.Drawable;

public final class DifferentKeyItem {
    public Drawable iconLight;
    public Drawable iconDark;
    public String label;
}
