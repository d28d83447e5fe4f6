/*
 * Static holder only; STRATEGY_DEFAULT refers to the same AUTOMATIC object as
 * CacheStrategies.DEFAULT.
 */
package com.selrabex.fotoaikeyboard.diskcache;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** Glide's default disk cache strategy (AUTOMATIC) under the name its image loaders use. */
public final class CacheStrategy {
    public static final DiskCacheStrategy STRATEGY_DEFAULT = DiskCacheStrategy.AUTOMATIC;

    private CacheStrategy() {
    }
}
