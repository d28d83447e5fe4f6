/*
 * One static entry that passes the path to viewutil.toFileIfExists and returns its result.
 */
package com.selrabex.fotoaikeyboard.tree;

import java.io.File;

/** Files from stored paths. */
public final class TreeFiles {
    private TreeFiles() {
    }

    /** A File for the path, or null when the path is not usable. */
    public static File fromPath(String path) {
        return viewutil.toFileIfExists(path);
    }
}
