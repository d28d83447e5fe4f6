/*
 * Asks PackageManager for the package's info and treats NameNotFoundException as not installed;
 * the flags value 0 requests no extra data.
 */
package com.selrabex.fotoaikeyboard.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/** Tells whether another app (a share target such as WhatsApp) is installed on the device. */
public final class PackageUtils {
    private PackageUtils() {
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
