/*
 * Gives the download code its folder and file-name helpers by forwarding each call unchanged to
 * CursorUtil of this package, so the two always agree on the layout.
 */
package com.selrabex.fotoaikeyboard.storage;

import android.content.Context;

import java.io.File;

/**
 * Folders that downloads are installed into; the same layout as CursorUtil (downloaded themes are
 * unpacked into the themes folder).
 */
public final class StorageUtils {
    /**
     * The class has only static helpers and is never instantiated.
     */
    private StorageUtils() {
    }

    public static String getAppDataDir(Context context) {
        return CursorUtil.getThemeDirectory(context);
    }

    public static String getDirectoryPath(Context context, String name) {
        return CursorUtil.resolvePath(context, name);
    }

    public static String getFileName(String url) {
        return CursorUtil.getFileName(url);
    }

    public static void ensureDirectory(File directory) {
        CursorUtil.ensureDirectory(directory);
    }
}
