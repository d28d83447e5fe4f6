/*
 * A single static helper that routes a button tint through CompoundButtonCompat.
 */
package com.selrabex.fotoaikeyboard.tint;

import android.content.res.ColorStateList;
import android.widget.CompoundButton;

import androidx.core.widget.CompoundButtonCompat;

/** Tints of the keyboard panels' controls in the theme colours. */
public final class TintUtils {
    private TintUtils() {
    }

    /** Tints the button (its radio or check mark) with the colours. */
    public static void applyTint(CompoundButton button, ColorStateList tint) {
        // CompoundButtonCompat also applies the tint on platform levels where CompoundButton
        // itself has no setButtonTintList.
        CompoundButtonCompat.setButtonTintList(button, tint);
    }
}
