/*
 * Binds a context to an input state holder. Owns process-wide static caches: four key-group slots,
 * a map and a shared layout cache.
 */
package com.selrabex.fotoaikeyboard.binding5;

import android.content.Context;

import com.selrabex.fotoaikeyboard.layout.LayoutCache;

import java.util.HashMap;

public final class ThemeCacheManager {
    public final Context context;
    public final InputStateHolder inputState;

    public static final KeyTargetsGroup[] themeCache = new KeyTargetsGroup[4];
    public static final HashMap themeMap = new HashMap();
    public static final LayoutCache sharedCache = new LayoutCache();

    public ThemeCacheManager(Context context, InputStateHolder inputState) {
        this.context = context;
        this.inputState = inputState;
    }

    /**
     * Clears the map and the layout cache entries but leaves the themeCache slots as they are.
     * Because these caches are static, clearing them affects every instance.
     */
    public static void clearCaches() {
        themeMap.clear();
        sharedCache.entries.clear();
    }
}
