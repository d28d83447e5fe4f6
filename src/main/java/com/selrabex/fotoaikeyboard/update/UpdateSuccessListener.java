/*
 * Passes the AppUpdateInfo of a successful Play update check to InAppUpdateManager.onUpdateInfo,
 * together with the startUpdate flag given at construction.
 */
package com.selrabex.fotoaikeyboard.update;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.selrabex.fotoaikeyboard.inappupdate.InAppUpdateManager;

/**
 * Receives the result of the home screen's update check and hands it to the update manager;
 * with startUpdate set, an available update starts the update flow.
 */
public final class UpdateSuccessListener implements OnSuccessListener<AppUpdateInfo> {
    public final int mode;
    public final InAppUpdateManager manager;
    public final boolean startUpdate;

    public UpdateSuccessListener(int mode, InAppUpdateManager manager, boolean startUpdate) {
        this.mode = mode;
        this.manager = manager;
        this.startUpdate = startUpdate;
    }

    /**
     * The Play Tasks API calls this only for a successful task, so a failed check needs a separate
     * failure listener.
     */
    @Override
    public void onSuccess(AppUpdateInfo info) {
        manager.onUpdateInfo(info, startUpdate);
    }
}
