/*
 * Both methods pass the view and colour unchanged to device.DeviceInfo.setTint, so applyColor and
 * setTint behave alike.
 */
package com.selrabex.fotoaikeyboard.views;

import android.view.View;

/** Tints of the native-ad buttons (the background tint, as device.DeviceInfo.setTint applies it). */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    public static void applyColor(View view, int color) {
        com.selrabex.fotoaikeyboard.device.DeviceInfo.setTint(view, color);
    }

    public static void setTint(View view, int color) {
        com.selrabex.fotoaikeyboard.device.DeviceInfo.setTint(view, color);
    }
}
