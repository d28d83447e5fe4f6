/*
 * A single static entry that passes the URL to viewutil.ensureTrailingSlash and returns its
 * result.
 */
package com.selrabex.fotoaikeyboard.tree;


/** Formats the backend URL for Retrofit. */
public final class BaseUrlFormatter {
    private BaseUrlFormatter() {
    }

    /** The URL as a Retrofit base URL, which must end with a slash. */
    public static String format(String url) {
        return viewutil.ensureTrailingSlash(url);
    }
}
