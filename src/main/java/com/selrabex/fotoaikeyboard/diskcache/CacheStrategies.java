/*
 * No instance can be made. DEFAULT is the very AUTOMATIC constant, so it compares equal by
 * reference.
 */
package com.selrabex.fotoaikeyboard.diskcache;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** Glide's default disk cache strategy (AUTOMATIC) under the name its image loaders use. */
public final class CacheStrategies {
    public static final DiskCacheStrategy DEFAULT = DiskCacheStrategy.AUTOMATIC;

    private CacheStrategies() {
    }
}
