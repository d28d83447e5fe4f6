/*
 * node and resolve both pass the path to viewutil.toFileIfExists and return its result unchanged,
 * so they behave alike.
 */
package com.selrabex.fotoaikeyboard.tree;

import java.io.File;

/** Files from stored paths. */
public final class FileTree {
    private FileTree() {
    }

    /** A File for the path, or null when the path is not usable. */
    public static File node(String path) {
        return viewutil.toFileIfExists(path);
    }

    /** A File for the path, or null when the path is not usable. */
    public static File resolve(String path) {
        return viewutil.toFileIfExists(path);
    }
}
