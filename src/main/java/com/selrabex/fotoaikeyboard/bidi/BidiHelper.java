/*
 * A static wrapper around HtmlCompat.fromHtml that passes the text and flags through unchanged;
 * the private constructor prevents instances.
 */
package com.selrabex.fotoaikeyboard.bidi;

import android.text.Spanned;

import androidx.core.text.HtmlCompat;

/**
 * Styles onboarding texts: a string resource with simple HTML markup becomes styled text (flags as
 * in HtmlCompat; 0 is the legacy mode).
 */
public final class BidiHelper {
    private BidiHelper() {
    }

    public static Spanned wrap(String text, int flags) {
        return HtmlCompat.fromHtml(text, flags);
    }
}
