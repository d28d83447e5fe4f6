/*
 * Static AppOps helpers. checkOp returns 1, the value of AppOpsManager.MODE_IGNORED, when no
 * manager is available, and otherwise uses checkOpNoThrow, so callers get a mode code rather than
 * an exception.
 */
package com.selrabex.fotoaikeyboard.compat2;

import android.app.AppOpsManager;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AppOpsUtils {
    public static int checkOp(@Nullable AppOpsManager manager, @NonNull String op, int uid, @NonNull String packageName) {
        return manager == null ? 1 : manager.checkOpNoThrow(op, uid, packageName);
    }

    @NonNull
    public static String getOpPackageName(@NonNull Context context) {
        return context.getOpPackageName();
    }

    @Nullable
    public static AppOpsManager getAppOpsManager(@NonNull Context context) {
        return context.getSystemService(AppOpsManager.class);
    }
}
