/*
 * Clears the shared preferences file that keeps auth state across process death. One shared
 * instance holds the state store. Building it also creates the shared logger if none exists yet.
 */
package com.selrabex.fotoaikeyboard.auth2;

import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;
import com.selrabex.fotoaikeyboard.common.AuthLogger;

public final class ProcessDeathHelper {

    /**
     * Created when the class loads, so the logger check in the constructor runs at that point.
     */
    public static final ProcessDeathHelper INSTANCE = new ProcessDeathHelper();
    public final ProcessStateStore storage;

    public ProcessDeathHelper() {
        ProcessStateStore manager = ProcessStateStore.INSTANCE;
        // Lazily create the shared logger instance.
        if (AuthLogger.instance == null) {
            AuthLogger.instance = new AuthLogger(6);
        }
        this.storage = manager;
    }

    /**
     * Checks the context is non-null, then clears only the named preferences file, opened in
     * private mode (0); other preference files are untouched.
     */
    public final void clearProcessState(Context context) {
        ProcessStateStore manager = this.storage;
        manager.getClass();
        Preconditions.checkNotNull(context);
        ProcessStateStore.clearPreferences(context.getSharedPreferences("com.google.firebase.auth.internal.ProcessDeathHelper", 0));
    }
}
