package com.selrabex.fotoaikeyboard.cursor;

import java.io.File;

/** File checks for the downloaded-sticker loader. */
public final class CursorUtil {
    private CursorUtil() {
    }

    /** True when file is an existing directory; false for null. */
    public static boolean isDirectory(File file) {
        return file != null && file.isDirectory();
    }
}
