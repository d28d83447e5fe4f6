/*
 * Provides static helpers: isDirectory checks a file, and the four paywall getters forward to the
 * same-named methods of the common CursorUtil, written fully qualified because its simple name
 * clashes with this class.
 */
package com.selrabex.fotoaikeyboard.cursor;

import java.io.File;
import android.content.Context;

/** File checks for the downloaded-sticker loader. */
public final class CursorUtil {
    private CursorUtil() {
    }

    /** True when file is an existing directory; false for null. */
    public static boolean isDirectory(File file) {
        return file != null && file.isDirectory();
    }

    /**
     * The answer and its rules come entirely from the common CursorUtil.
     */
    public static boolean hasFreeTrial(Context context) {
        return com.selrabex.fotoaikeyboard.common.CursorUtil.hasFreeTrial(context);
    }

    public static String getPackagePrice(Context context) {
        return com.selrabex.fotoaikeyboard.common.CursorUtil.getPackagePrice(context);
    }

    public static String getPackageDuration(Context context) {
        return com.selrabex.fotoaikeyboard.common.CursorUtil.getPackageDuration(context);
    }

    public static String getPackageDescription(Context context) {
        return com.selrabex.fotoaikeyboard.common.CursorUtil.getPackageDescription(context);
    }
}
