/*
 * Reads the activity's binding when it runs, not when it is built, so a binding cleared in between
 * turns the run into a no-op. setProgressCompat with true animates from the indicator's current
 * value to progress, for example from 20 to 45. It touches a view, so it must run on the main
 * thread.
 */
package com.selrabex.fotoaikeyboard.callbacks;

import com.example.presentation.aiStickers.activities.FaceStickerCreationActivity;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.selrabex.fotoaikeyboard.binding.ProgressHolder;

/**
 * Shows a download progress value on the face sticker creation screen's progress indicator,
 * animated (DispatchRunnable kind 9); nothing happens once the screen's binding is gone.
 */
public final class ProgressRunnable implements Runnable {
    public final int progress;
    /** The caller's kind number (9); the update does not depend on it. */
    public final int kind;
    public final FaceStickerCreationActivity activity;

    public ProgressRunnable(int progress, int kind, FaceStickerCreationActivity activity) {
        this.progress = progress;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        ProgressHolder holder = activity.binding;
        CircularProgressIndicator indicator = holder != null ? holder.progressIndicator : null;
        if (indicator != null) {
            indicator.setProgressCompat(progress, true);
        }
    }
}
