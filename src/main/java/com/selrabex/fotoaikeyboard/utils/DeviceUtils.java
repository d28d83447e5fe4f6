/*
 * A stateless static forward: isPortrait returns device.DeviceUtils.isPortrait for the same
 * context, unchanged.
 */
package com.selrabex.fotoaikeyboard.utils;

import android.content.Context;

/** Screen orientation of the keyboard (as device.DeviceUtils reads it). */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static boolean isPortrait(Context context) {
        return com.selrabex.fotoaikeyboard.device.DeviceUtils.isPortrait(context);
    }
}
