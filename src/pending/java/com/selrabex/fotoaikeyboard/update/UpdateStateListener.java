/*
 * TaskListener that AppUpdateManager registers on its update client; it only keeps its owning
 * manager.
 */
package com.selrabex.fotoaikeyboard.update;

import com.selrabex.fotoaikeyboard.install.TaskListener;

public final class UpdateStateListener implements TaskListener {
    public final AppUpdateManager manager;

    public UpdateStateListener(AppUpdateManager manager) {
        this.manager = manager;
    }
}
