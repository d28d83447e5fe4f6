/*
 * File.delete reports failure by returning false, which is ignored here. A directory is removed
 * only if it is empty, and a null path throws NullPointerException.
 */
package com.selrabex.fotoaikeyboard.dispatch;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Deletes the file at the path; a missing or locked file is passed over silently. */
public final class FileDeleteAction implements Function0<Unit> {
    public final String path;

    public FileDeleteAction(String path) {
        this.path = path;
    }

    @Override
    public Unit invoke() {
        new File(path).delete();
        return Unit.INSTANCE;
    }
}
