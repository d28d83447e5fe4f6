/*
 * Hands on to HtmlCompat.fromHtml; flags takes HtmlCompat's FROM_HTML_MODE and option values.
 */
package com.selrabex.fotoaikeyboard.text;

import android.text.Spanned;

import androidx.core.text.HtmlCompat;

/** Styled text from HTML markup. */
public final class HtmlHelper {
    private HtmlHelper() {
    }

    public static Spanned fromHtml(String html, int flags) {
        return HtmlCompat.fromHtml(html, flags);
    }
}
