/*
 * No-argument callback that deletes the given file if it exists and then returns Unit.
 */
package com.selrabex.fotoaikeyboard.assetsync;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.io.File;

public final class FileDeleter extends Lambda implements Function0 {
    /**
     * Selects a branch below, but every branch does the same check and delete, so any value gives
     * the same effect.
     */
    public final int $id;
    public final File $file;

    public FileDeleter(File file, int i) {
        super(0);
        this.$id = i;
        this.$file = file;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        File file = this.$file;
        int i = this.$id;
        switch (i) {
            case 0:
                switch (i) {
                    case 0:
                        // The exists check skips delete for a missing path. The result of delete
                        // is not passed on, and the callback returns Unit either way.
                        if (file.exists()) {
                            file.delete();
                        }
                        break;
                    default:
                        if (file.exists()) {
                            file.delete();
                        }
                        break;
                }
                return unit;
            default:
                switch (i) {
                    case 0:
                        if (file.exists()) {
                            file.delete();
                        }
                        break;
                    default:
                        if (file.exists()) {
                            file.delete();
                        }
                        break;
                }
                return unit;
        }
    }
}
