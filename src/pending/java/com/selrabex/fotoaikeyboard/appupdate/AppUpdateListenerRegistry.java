/*
 * Keeps one install-status broadcast receiver registered exactly while the listener set is
 * non-empty, and unregisters it once the set is empty. Whoever changes the listener set must call
 * updateReceiverRegistration afterwards, since nothing else registers or unregisters the receiver.
 */
package com.selrabex.fotoaikeyboard.appupdate;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import com.selrabex.fotoaikeyboard.broadcast.InstallStateReceiver;
import com.selrabex.fotoaikeyboard.appupdate2.AppUpdateLogger;

import java.util.HashSet;

public final class AppUpdateListenerRegistry {
    public final HashSet listeners = new HashSet();
    public final AppUpdateLogger logger;
    public final IntentFilter intentFilter;
    public final Context context;

    /**
     * Null means no receiver is currently registered; non-null means one is registered with the
     * stored context.
     */
    public InstallStateReceiver receiver = null;

    public AppUpdateListenerRegistry(Context context) {
        this.logger = new AppUpdateLogger("AppUpdateListenerRegistry");
        this.intentFilter = new IntentFilter("com.google.android.play.core.install.ACTION_INSTALL_STATUS");

        // The application context is used when available, falling back to the given context if it
        // is null.
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
    }

    /**
     * Registers the install status receiver while listeners exist and unregisters it once none remain.
     */
    public final void updateReceiverRegistration() {
        if (!this.listeners.isEmpty() && this.receiver == null) {
            this.receiver = new InstallStateReceiver(this);
            // From API 33 dynamic receivers must declare export status; exported lets broadcasts
            // from other apps reach it.
            if (Build.VERSION.SDK_INT >= 33) {
                this.context.registerReceiver(this.receiver, this.intentFilter, Context.RECEIVER_EXPORTED);
            } else {
                this.context.registerReceiver(this.receiver, this.intentFilter);
            }
        }

        // The two conditions exclude each other, so a call does at most one action and repeated
        // calls change nothing.
        if (this.listeners.isEmpty() && this.receiver != null) {
            this.context.unregisterReceiver(this.receiver);
            this.receiver = null;
        }
    }
}
