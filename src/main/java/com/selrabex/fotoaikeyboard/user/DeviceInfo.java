/*
 * Forwards name and e-mail lookups to device.DeviceInfo, passing the context unchanged and
 * returning its values as they are, so both classes always agree.
 */
package com.selrabex.fotoaikeyboard.user;

import android.content.Context;

/** The signed-in user's name and e-mail for the profile screen (as device.DeviceInfo stores them). */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    public static String getUserName(Context context) {
        return com.selrabex.fotoaikeyboard.device.DeviceInfo.getUserName(context);
    }

    public static String getUserEmail(Context context) {
        return com.selrabex.fotoaikeyboard.device.DeviceInfo.getUserEmail(context);
    }
}
