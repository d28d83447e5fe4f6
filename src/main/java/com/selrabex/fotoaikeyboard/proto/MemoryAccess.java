/*
 * Checks once, at class load, whether libcore's Memory class can be loaded and whether Robolectric
 * is on the classpath. Callers then read the cached results through isUnsafeUsable.
 */
package com.selrabex.fotoaikeyboard.proto;

public abstract class MemoryAccess {
    public static final Class memoryClass;
    public static final boolean robolectricPresent;

    static {
        Class cls;
        Class cls2 = null;
        try {
            // Any Throwable during the lookup, not only ClassNotFoundException, leaves memoryClass
            // null.
            cls = Class.forName("libcore.io.Memory");
        } catch (Throwable th) {
            cls = null;
        }
        memoryClass = cls;
        try {
            // Only whether this lookup succeeds matters, so the loaded class is not kept.
            cls2 = Class.forName("org.robolectric.Robolectric");
        } catch (Throwable th2) {
        }
        robolectricPresent = cls2 != null;
    }

    // True when libcore's Memory class is present and not running under Robolectric.
    public static boolean isUnsafeUsable() {
        return (memoryClass == null || robolectricPresent) ? false : true;
    }
}
