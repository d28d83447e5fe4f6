package com.selrabex.fotoaikeyboard.emoji2;

import com.selrabex.fotoaikeyboard.ads.AdShowCallback;

/**
 * Pairs a sheet callback with a key; both fields start null.
 */
public final class SpriteRef {
    public AdShowCallback sprite;
    public String key;
}
