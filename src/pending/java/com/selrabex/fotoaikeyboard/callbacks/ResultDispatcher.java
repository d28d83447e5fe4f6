/*
 * Packs two callback roles into one class, with kind choosing the branch and payload and enabled
 * supplying its inputs. As a CaptureSessionOpener, kind 0 queues an external-flash AE task on a
 * CameraSession executor, and any other kind queues a torch task on a FlashController executor;
 * each returns a label for the operation. As an OnSuccessListener, kind 2 handles an update check
 * result for an AppUpdateManager, and any other kind saves enabled as a preference flag. The
 * payload must have the type its kind expects or the cast fails.
 */
package com.selrabex.fotoaikeyboard.callbacks;

import android.content.Context;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.selrabex.fotoaikeyboard.broadcast.BaseActivity;
import com.selrabex.fotoaikeyboard.futures.CaptureSessionOpener;
import com.selrabex.fotoaikeyboard.futures.SessionRequest;
import com.selrabex.fotoaikeyboard.prefs.CloseableKt;
import com.selrabex.fotoaikeyboard.update.AppUpdateManager;
import com.selrabex.fotoaikeyboard.appupdate.AppUpdateInfo;
import com.selrabex.fotoaikeyboard.appupdate.AppUpdateOptions;
import com.selrabex.fotoaikeyboard.appupdate.AppUpdateStarter;

public final class ResultDispatcher implements CaptureSessionOpener, OnSuccessListener {
    /**
     * Kind 0 selects a branch only in open and kind 2 only in onSuccess; every other value takes
     * the default branch in each method.
     */
    public final int kind;
    public final Object payload;
    /**
     * In open, the flag passed to the task and shown in the torch label; in onSuccess, whether the
     * update result is acted on, or the value stored.
     */
    public final boolean enabled;

    public ResultDispatcher(int i, Object obj, boolean z) {
        this.kind = i;
        this.payload = obj;
        this.enabled = z;
    }

    @Override // com.selrabex.fotoaikeyboard.futures.CaptureSessionOpener
    public final Object open(SessionRequest sessionRequest) {
        int i = this.kind;
        boolean z = this.enabled;
        Object obj = this.payload;
        switch (i) {
            case 0:
                CameraSession cameraSession = (CameraSession) obj;
                cameraSession.getClass();
                // The two branches pass the flag and the request in opposite orders and differ in
                // the last argument, 0 here and 1 below.
                ExecutorTask task = new ExecutorTask(cameraSession, z, sessionRequest, 0);
                cameraSession.executor.execute(task);
                // open returns the label without waiting for the queued task.
                return "enableExternalFlashAeMode";
            default:
                FlashController flashController = (FlashController) obj;
                flashController.executor.execute(new ExecutorTask(flashController, sessionRequest, z, 1));
                return "enableTorch: " + z;
        }
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        int i = this.kind;
        boolean z = this.enabled;
        Object obj2 = this.payload;
        switch (i) {
            case 2:
                AppUpdateManager inAppUpdateManager = (AppUpdateManager) obj2;
                AppUpdateInfo appUpdateInfo = (AppUpdateInfo) obj;
                // The result is stored before any check, so it is kept even when enabled is false.
                inAppUpdateManager.appUpdateInfo.info = appUpdateInfo;
                if (z) {
                    int installStatus = appUpdateInfo.installStatus;
                    // With install status 2, the flexible flow starts if updateType is 1 and a
                    // pending intent exists for option 0. Otherwise, if a pending intent exists
                    // for option 1, the immediate fallback runs instead.
                    if (installStatus == 2) {
                        if (inAppUpdateManager.updateType == 1
                                && appUpdateInfo.getPendingIntent(AppUpdateOptions.of(0)) != null) {
                            try {
                                AppUpdateStarter appUpdateStarter = inAppUpdateManager.appUpdateManager;
                                BaseActivity baseActivity = inAppUpdateManager.host;
                                int requestCode = inAppUpdateManager.requestCode;
                                appUpdateStarter.getClass();
                                AppUpdateStarter.startFlexible(appUpdateInfo, 0, baseActivity, requestCode);
                            } catch (IntentSender.SendIntentException e) {
                                Log.e("InAppUpdateManager", "error in startAppUpdateFlexible", e);
                            }
                        } else if (appUpdateInfo.getPendingIntent(AppUpdateOptions.of(1)) != null) {
                            inAppUpdateManager.startImmediateFallback(appUpdateInfo);
                        }
                        Log.d("InAppUpdateManager", "checkForAppUpdate(): Update available. Version Code: " + appUpdateInfo.updateAvailability);
                    } else if (installStatus == 1) {
                        Log.d("InAppUpdateManager", "checkForAppUpdate(): No Update available. Code: " + appUpdateInfo.installStatus);
                    }
                }
                // Runs for every kind 2 result, whether or not enabled is set or an update was
                // found.
                inAppUpdateManager.showRestartSnackbar();
                return;
            default:
                Context context = (Context) obj2;
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, without reporting failure.
                SharedPreferences.Editor editor = CloseableKt.getPrefs(context).edit();
                editor.putBoolean("proxy_retention", z);
                editor.apply();
                return;
        }
    }
}
