/*
 * Bridges a rate dialog's two buttons to navigation from the given activity. onAccept starts
 * FeedBackActivity, and onCancel opens the store listing through AppUtilsKt.openPlayStore with the
 * flag true. The mode is stored at construction, but neither method reads it, so every mode
 * behaves the same.
 */
package com.selrabex.fotoaikeyboard.callbacks;

import android.app.Activity;
import android.content.Intent;

import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity;
import com.selrabex.fotoaikeyboard.dialog2.DialogActionListener;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;

/**
 * Rate dialog host for an activity (mode 1, theme details): accepting after a low rating opens
 * the feedback screen, a high rating sends the user to the store page.
 */
public final class ActivityCallback implements DialogActionListener {
    public final Activity activity;
    public final int mode;

    public ActivityCallback(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onAccept() {
        // A failure to start the feedback screen is swallowed so the dialog's host never crashes.
        try {
            activity.startActivity(new Intent(activity, FeedBackActivity.class));
        } catch (Exception e) {
        }
    }

    @Override
    public final void onCancel() {
        AppUtilsKt.openPlayStore(activity, true);
    }
}
