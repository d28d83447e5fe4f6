/*
 * Three names, getFile, toFile and toFileIfExists, that all pass the path to
 * viewutil.toFileIfExists and return its result unchanged.
 */
package com.selrabex.fotoaikeyboard.tree;

import java.io.File;

/** Files from stored paths. */
public final class FileUtils {
    private FileUtils() {
    }

    /** A File for the path, or null when the path is not usable. */
    public static File getFile(String path) {
        return viewutil.toFileIfExists(path);
    }

    /** A File for the path, or null when the path is not usable. */
    public static File toFile(String path) {
        return viewutil.toFileIfExists(path);
    }

    /** A File for the path, or null when the path is not usable. */
    public static File toFileIfExists(String path) {
        return viewutil.toFileIfExists(path);
    }
}
