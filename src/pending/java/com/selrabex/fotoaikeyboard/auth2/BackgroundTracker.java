/*
 * Ties a timeout scheduler to the app's background state. The constructor builds the scheduler,
 * then initializes the background detector on the application context and registers a listener
 * that cancels the scheduler's task.
 */
package com.selrabex.fotoaikeyboard.auth2;

import android.app.Application;

import com.google.android.gms.common.api.internal.BackgroundDetector;
import com.selrabex.fotoaikeyboard.core.CoreApp;

public final class BackgroundTracker {

    public final TimeoutScheduler scheduler;

    public BackgroundTracker(CoreApp firebaseApp) {
        firebaseApp.ensureActive();
        TimeoutScheduler helper = new TimeoutScheduler(firebaseApp);
        // Assigned before the listener is registered, so a background callback already finds the
        // scheduler set.
        scheduler = helper;
        BackgroundDetector.initialize((Application) firebaseApp.context.getApplicationContext());
        BackgroundDetector.getInstance().addListener(new BackgroundStateListener(this));
    }
}
