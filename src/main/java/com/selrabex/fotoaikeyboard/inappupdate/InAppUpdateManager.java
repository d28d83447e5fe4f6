package com.selrabex.fotoaikeyboard.inappupdate;

import android.app.Activity;
import android.content.IntentSender;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

/**
 * In-app update flow of the home screen on Play's update client: an available update starts the
 * flexible (updateType 1) or immediate (updateType 2) flow; a finished flexible download is
 * offered through a "restart" snackbar that installs it.
 */
public final class InAppUpdateManager implements InstallStateUpdatedListener, DefaultLifecycleObserver {
    public final Activity host;
    public final int requestCode;
    public final AppUpdateManager playUpdateManager;
    /** When set, every resume checks again for a downloaded or interrupted update. */
    public boolean isEnabled;
    public int updateType = 1;
    public String downloadedMessage = "An update has just been downloaded.";
    public String restartButtonText = "RESTART";
    /** When set, the user keeps working while a flexible update downloads and restarts when asked; else it installs at once. */
    public boolean continueInBackground;
    public InAppUpdateListener updateListener;
    public AppUpdateInfo appUpdateInfo;
    public Snackbar snackbar;

    private InAppUpdateManager(Activity host, int requestCode) {
        this.host = host;
        this.requestCode = requestCode;
        this.playUpdateManager = AppUpdateManagerFactory.create(host.getApplicationContext());
    }

    /** A manager bound to the activity's lifecycle: it listens for install states until the activity is destroyed. */
    public static InAppUpdateManager create(Activity activity, int requestCode) {
        InAppUpdateManager manager = new InAppUpdateManager(activity, requestCode);
        manager.playUpdateManager.registerListener(manager);
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver(manager);
        }
        manager.updateSnackbar();
        return manager;
    }

    /** (Re)builds the restart snackbar from downloadedMessage and restartButtonText; it is not shown here. */
    public void updateSnackbar() {
        View content = host.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        snackbar = Snackbar.make(content, downloadedMessage, Snackbar.LENGTH_INDEFINITE)
                .setAction(restartButtonText, v -> playUpdateManager.completeUpdate());
    }

    /** Result of an update-info request: keeps it and, with startUpdate, starts the flow for an available update. */
    public void onUpdateInfo(AppUpdateInfo info, boolean startUpdate) {
        appUpdateInfo = info;
        if (info.installStatus() == InstallStatus.DOWNLOADED) {
            onDownloaded();
        } else if (startUpdate && info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            startUpdate(info, updateType == 2 ? AppUpdateType.IMMEDIATE : AppUpdateType.FLEXIBLE);
        } else if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS && updateType == 2) {
            startUpdate(info, AppUpdateType.IMMEDIATE);
        }
    }

    private void startUpdate(AppUpdateInfo info, int type) {
        if (!info.isUpdateTypeAllowed(type)) {
            return;
        }
        try {
            playUpdateManager.startUpdateFlowForResult(info, type, host, requestCode);
        } catch (IntentSender.SendIntentException e) {
            Log.e("InAppUpdateManager", "error in startUpdateFlow", e);
        }
    }

    private void onDownloaded() {
        if (!continueInBackground) {
            playUpdateManager.completeUpdate();
        } else if (snackbar != null && updateListener != null) {
            snackbar.show();
        }
    }

    @Override
    public void onStateUpdate(InstallState state) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            onDownloaded();
        }
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        if (isEnabled) {
            playUpdateManager.getAppUpdateInfo().addOnSuccessListener(info -> onUpdateInfo(info, false));
        }
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        playUpdateManager.unregisterListener(this);
    }
}
