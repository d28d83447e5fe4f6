/*
 * Cancels scheduled work when the app goes to the background. It reads the tracker's scheduler and
 * removes that scheduler's task from its handler. A move to the foreground only runs null checks
 * and schedules nothing.
 */
package com.selrabex.fotoaikeyboard.auth2;

import android.os.Handler;

import com.google.android.gms.common.api.internal.BackgroundDetector;

public final class BackgroundStateListener implements BackgroundDetector.BackgroundStateChangeListener {

    public final BackgroundTracker tracker;

    public BackgroundStateListener(BackgroundTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onBackgroundStateChanged(boolean isMainProcessInBackground) {
        BackgroundTracker tracker = this.tracker;
        if (isMainProcessInBackground) {
            // getClass here only throws NullPointerException if the tracker is null.
            tracker.getClass();
            // Cancel pending scheduled work once the app moves to the background.
            TimeoutScheduler helper = tracker.scheduler;
            Handler handler = helper.handler;
            Runnable runnable = helper.task;
            handler.removeCallbacks(runnable);
            return;
        }
        tracker.getClass();
        tracker.getClass();
    }
}
