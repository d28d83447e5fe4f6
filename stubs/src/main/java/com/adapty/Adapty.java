// Stand-in for the Adapty purchases SDK (not served here). It only records its configuration:
// its purchase server is not reachable, so nothing it could tell would make a user paid.
package com.adapty;

import android.content.Context;
import com.adapty.models.AdaptyConfig;

/** Entry point of the purchases SDK. */
public final class Adapty {
    private static AdaptyConfig config;

    private Adapty() { }

    /**
     * The context goes unused here, unlike the real SDK, which starts with it.
     */
    public static void activate(Context context, AdaptyConfig adaptyConfig) {
        if (adaptyConfig == null) throw new IllegalArgumentException("AdaptyConfig must not be null");
        config = adaptyConfig;
    }
}
