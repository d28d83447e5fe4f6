/*
 * Handles a successful update-info request for the shared AppUpdateManager. It reads the install
 * status and the update availability from the AppUpdateInfo. Depending on those values, it brings
 * back the restart snackbar, starts the immediate flow again, or both.
 */
package com.selrabex.fotoaikeyboard.callbacks;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.selrabex.fotoaikeyboard.appupdate.AppUpdateInfo;
import com.selrabex.fotoaikeyboard.update.AppUpdateManager;

/**
 * The update check run on every resume: a downloaded flexible update brings back the restart
 * snackbar, and an immediate update that was started is resumed.
 */
public final class UpdateInfoCheck implements OnSuccessListener {
    public final AppUpdateManager manager;

    public UpdateInfoCheck(AppUpdateManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(Object data) {
        AppUpdateManager manager = this.manager;
        // The listener is untyped, so the result is cast here. Any result other than an
        // AppUpdateInfo throws ClassCastException.
        AppUpdateInfo info = (AppUpdateInfo) data;
        int installStatus = info.installStatus;
        int updateAvailability = info.updateAvailability;
        // For install status 11, a snackbar already on screen is dismissed before it is
        // shown again.
        if (installStatus == 11) {
            // When snackbarShown is set or the snackbar is null, the re-show is skipped.
            // showRestartSnackbar below still runs in both cases.
            if (!manager.snackbarShown && manager.snackbar != null) {
                if (manager.snackbar.isShown()) {
                    manager.snackbar.dismiss(3);
                }
                manager.snackbar.show();
            }
            manager.showRestartSnackbar();
            Log.d("InAppUpdateManager", "checkNewAppVersionState(): resuming flexible update. Code: " + updateAvailability);
        }
        // This check is separate from the install-status check, so both the flexible and
        // the immediate branches can run for the same info.
        if (updateAvailability == 3) {
            // The same info object goes to the manager, which starts the immediate update flow
            // from it.
            manager.startAppUpdateImmediate(info);
            Log.d("InAppUpdateManager", "checkNewAppVersionState(): resuming immediate update. Code: " + updateAvailability);
        }
    }
}
