/*
 * Static slot for one service object: registerService stores what it is given and returns it
 * unchanged, so a caller can register and use it in one expression.
 */
package com.selrabex.fotoaikeyboard.font;

/**
 * Holds the Retrofit service the network module builds for the font and asset downloads
 * (HttpClientHolderProvider), so the single definition can hand back the one instance.
 */
public final class BaseFontFetch {
    /**
     * Holds the last registered instance; each later call overwrites it.
     */
    public static Object service;

    private BaseFontFetch() {
    }

    /** Keeps the service and returns it. */
    public static <T> T registerService(T created) {
        service = created;
        return created;
    }
}
