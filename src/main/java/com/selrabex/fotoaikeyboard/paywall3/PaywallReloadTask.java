package com.selrabex.fotoaikeyboard.paywall3;

import android.app.Activity;

import com.selrabex.fotoaikeyboard.app.AppConfig;

/**
 * Runs after the remote config fetch that a paywall opened with the built-in defaults started:
 * once the paywall config has loaded, the screen is recreated so it is set up in full (offers,
 * click listeners, back handling) from the fetched config. Without a loaded config, or when the
 * screen is already closing, the defaults stay (recreating would only fetch again).
 */
public final class PaywallReloadTask implements Runnable {
    private final Activity activity;

    public PaywallReloadTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.isFinishing() && !activity.isDestroyed() && AppConfig.getInstance().isLoaded) {
            activity.recreate();
        }
    }
}
