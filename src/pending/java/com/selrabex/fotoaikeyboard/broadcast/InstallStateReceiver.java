/*
 * Receives install-progress broadcasts for in-app updates and ignores any that name another
 * package. For the app's own package it logs every extra, then builds an InstallState from the
 * status, the two byte counts, the error code and the package name. That state is pushed to each
 * registered listener. For each one it is stored on the listener's AppUpdateManager and the
 * restart snackbar is refreshed. When the status is 11 and the manager's snackbarShown flag is
 * false, the snackbar is shown again. The registry's listener set is shared with other code, so
 * this fan-out runs under the registry's monitor.
 */
package com.selrabex.fotoaikeyboard.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.play.core.install.InstallState;
import com.selrabex.fotoaikeyboard.appupdate.AppUpdateListenerRegistry;
import com.selrabex.fotoaikeyboard.install.TaskListener;
import com.selrabex.fotoaikeyboard.update.AppUpdateManager;
import com.selrabex.fotoaikeyboard.update.UpdateStateListener;

import java.util.HashSet;
import java.util.Iterator;

/**
 * The in-app update install-status receiver of an AppUpdateListenerRegistry (BottomMenuPlacement
 * kind 5): builds the install state from the broadcast and hands it to every registered listener.
 */
public final class InstallStateReceiver extends BroadcastReceiver {
    /**
     * Supplies the logger and the listener set. The receiver reads both and never changes the set.
     */
    public final AppUpdateListenerRegistry appUpdateListenerRegistry;

    public InstallStateReceiver(AppUpdateListenerRegistry registry) {
        this.appUpdateListenerRegistry = registry;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        AppUpdateListenerRegistry appUpdateListenerRegistry = this.appUpdateListenerRegistry;
        // Install broadcasts for other packages are only logged. No listener sees them.
        if (!context.getPackageName().equals(intent.getStringExtra("package.name"))) {
            appUpdateListenerRegistry.logger.log("ListenerRegistryBroadcastReceiver received broadcast for third party app: %s", intent.getStringExtra("package.name"));
            return;
        }
        appUpdateListenerRegistry.logger.log("List of extras in received intent:");
        // Every extra is logged before the install state is built.
        Iterator<String> keyIterator = intent.getExtras().keySet().iterator();
        while (keyIterator.hasNext()) {
            String key = keyIterator.next();
            appUpdateListenerRegistry.logger.log("Key: %s; value: %s", key, intent.getExtras().get(key));
        }
        appUpdateListenerRegistry.logger.log("List of extras in received intent needed by fromUpdateIntent:");
        // These two values are logged apart from the full dump above. They use the same 0 defaults
        // that are used to build the state.
        appUpdateListenerRegistry.logger.log("Key: %s; value: %s", "install.status", Integer.valueOf(intent.getIntExtra("install.status", 0)));
        appUpdateListenerRegistry.logger.log("Key: %s; value: %s", "error.code", Integer.valueOf(intent.getIntExtra("error.code", 0)));
        // The five extras are read into locals and passed to InstallState.zza in this order:
        // status, bytes downloaded, total bytes, error code, package name.
        int intExtra = intent.getIntExtra("install.status", 0);
        long longExtra = intent.getLongExtra("bytes.downloaded", 0L);
        long longExtra2 = intent.getLongExtra("total.bytes.to.download", 0L);
        int intExtra2 = intent.getIntExtra("error.code", 0);
        String stringExtra4 = intent.getStringExtra("package.name");
        // Missing extras default to 0, so an intent without install.status yields a
        // state of 0.
        InstallState installState = InstallState.zza(intExtra, longExtra, longExtra2, intExtra2, stringExtra4);
        appUpdateListenerRegistry.logger.log("ListenerRegistryBroadcastReceiver.onReceive: %s", installState);
        // Listeners are iterated over a copy made while holding the registry lock, so
        // a listener that changes the set during its callback does not disturb the
        // loop.
        synchronized (appUpdateListenerRegistry) {
            Iterator listenerIterator = new HashSet(appUpdateListenerRegistry.listeners).iterator();
            while (listenerIterator.hasNext()) {
                // Every entry in the set is cast to UpdateStateListener, so the set must hold only
                // that type for delivery to reach every listener.
                UpdateStateListener updateStateListener = (UpdateStateListener) ((TaskListener) listenerIterator.next());
                AppUpdateManager appUpdateManager = updateStateListener.manager;
                // The state is stored on the manager before the snackbar is refreshed,
                // so the snackbar sees the new status.
                appUpdateManager.appUpdateInfo.result = installState;
                appUpdateManager.showRestartSnackbar();
                // 11: update downloaded
                if (installState.installStatus() == 11 && !appUpdateManager.snackbarShown) {
                    // A snackbar that is already shown is dismissed before show is
                    // called again.
                    if (appUpdateManager.snackbar != null && appUpdateManager.snackbar.isShown()) {
                        appUpdateManager.snackbar.dismiss(3);
                    }
                    appUpdateManager.snackbar.show();
                }
            }
        }
    }
}
