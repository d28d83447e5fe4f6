package com.selrabex.fotoaikeyboard.appupdate;

import android.content.Context;

import java.io.File;

/**
 * File size calculator.
 */
public final class FileSizeCalculator {
    public final Context appContext;

    public FileSizeCalculator(Context context) {
        this.appContext = context;
    }

    /**
     * Recursively calculate file size of the given path.
     *
     * @param fileOrDir file or directory.
     */
    public static long directorySize(File fileOrDir) {
        if (fileOrDir.isDirectory()) {
            long size = 0;
            File[] children = fileOrDir.listFiles();
            // listFiles returns null on an I/O error, so an unreadable directory counts as zero
            // bytes.
            if (children != null) {
                for (int i = 0; i < children.length; i++) {
                    size += directorySize(children[i]);
                }
            }
            return size;
        } else {
            // A plain file adds its length; a missing path yields 0.
            return fileOrDir.length();
        }
    }
}
