/*
 * edgeToEdge is computed once, when the class is loaded, and never changes afterwards.
 * isEffectsSupported asks MemoryUtils again on every call, so its answer is not cached. The
 * private constructor keeps the class a static-only holder.
 */
package com.selrabex.fotoaikeyboard.device;

import android.content.Context;
import android.os.Build;

import com.selrabex.fotoaikeyboard.misc.MemoryUtils;

/** Platform capabilities the keyboard checks once: key feedback effects and navigation bar theming. */
public final class SystemFeatures {
    /** The keyboard may colour the navigation bar (API 28 and later). */
    public static final boolean edgeToEdge = Build.VERSION.SDK_INT >= 28;

    private SystemFeatures() {
    }

    /** Key sound and vibration effects run only on a high-RAM device from Android P on. */
    public static boolean isEffectsSupported(Context context) {
        return MemoryUtils.isHighRamDeviceOnPOrLater(context);
    }
}
