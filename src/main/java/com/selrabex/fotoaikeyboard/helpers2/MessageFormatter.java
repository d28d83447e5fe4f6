package com.selrabex.fotoaikeyboard.helpers2;

import androidx.appcompat.widget.AppCompatImageView;

import com.selrabex.fotoaikeyboard.binding5.FontPanelController;
import com.selrabex.fotoaikeyboard.binding5.TopBarClickListener;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.LatinIME;

/**
 * The members of helpers.MessageFormatter that the keyboard uses (top-bar click wiring, resource
 * text match, a hash step). That merged file also holds ad, ML and billing SDK internals and stays
 * out of the build; callers import this class under the same simple name.
 */
public abstract class MessageFormatter {

    public static void setTopBarClickListener(FontPanelController fontPanelController, int i, AppCompatImageView appCompatImageView) {
        appCompatImageView.setOnClickListener(new TopBarClickListener(fontPanelController, i));
    }

    /**
     * Case-insensitive match against the resource text. A null str throws NullPointerException.
     */
    public static boolean equalsResourceString(LatinIME latinIME, int i, String str) {
        return str.equalsIgnoreCase(latinIME.getResources().getString(i));
    }

    /** One step of a hash over fields: (hash of f + i) * i2, wrapping on overflow. */
    public static int hashMix(float f, int i, int i2) {
        return (Float.hashCode(f) + i) * i2;
    }

    public static boolean matchesResource(LatinIME latinIME, int i, String str) {
        return equalsResourceString(latinIME, i, str);
    }

    public static boolean isDiyTheme(LatinIME latinIME, int i, String str) {
        return equalsResourceString(latinIME, i, str);
    }
}
