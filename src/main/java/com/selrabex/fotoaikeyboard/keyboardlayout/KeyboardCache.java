/*
 * Groups the context and parameters of one layout set with process-wide state shared by every
 * instance. That state is a map from keyboard id to built keyboard held through soft references,
 * which the garbage collector may clear under memory pressure. It also includes the key pool
 * shared across alphabet keyboards and a four-slot array of strong references to recent keyboards.
 * reset clears all three together.
 */
package com.selrabex.fotoaikeyboard.keyboardlayout;

import android.content.Context;

import com.selrabex.fotoaikeyboard.binding5.KeyTargetsGroup;

import java.lang.ref.SoftReference;
import java.util.Arrays;
import java.util.HashMap;

/**
 * A loaded keyboard layout set. Built keyboards are kept process-wide by id (soft references), the
 * last four alphabet keyboards strongly, until the keyboard theme changes.
 */
public final class KeyboardCache {
    /**
     * Soft references let built keyboards be dropped when memory is low; a cleared reference has
     * to be treated as a cache miss.
     */
    public static final HashMap<KeyboardCacheKey, SoftReference<KeyTargetsGroup>> cache = new HashMap<>();
    public static final KeyboardBuildConfig buildConfig = new KeyboardBuildConfig();
    /**
     * Strong references here keep the referenced keyboards from being collected out of the soft
     * cache.
     */
    public static final KeyTargetsGroup[] recentKeyboards = new KeyTargetsGroup[4];
    public final Context context;
    public final KeyboardParams params;

    public KeyboardCache(Context context, KeyboardParams params) {
        this.context = context;
        this.params = params;
    }

    /**
     * All three are cleared together, so no pooled key or cached keyboard survives into builds
     * made after the reset.
     */
    public static void reset() {
        cache.clear();
        buildConfig.clear();
        Arrays.fill(recentKeyboards, null);
    }
}
