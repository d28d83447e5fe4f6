/*
 * Holds API-level feature flags, read once when the class loads; SUPPORTS_BASE is true from API 26
 * up.
 */
package com.selrabex.fotoaikeyboard.misc;

import android.os.Build;

/** Platform feature checks by API level. */
public final class BuildVersions {
    /** Auto-sizing text (TextView.setAutoSizeTextTypeUniformWithConfiguration), from API 26. */
    public static final boolean SUPPORTS_BASE = Build.VERSION.SDK_INT >= 26;

    private BuildVersions() {
    }
}
