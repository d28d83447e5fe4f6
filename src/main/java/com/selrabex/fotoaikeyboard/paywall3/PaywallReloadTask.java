/*
 * A Runnable holding the activity. run first returns for a finishing or destroyed screen, then
 * takes one of two paths on AppConfig's isLoaded flag. The loaded path recreates the activity and
 * stops. The other path casts the activity to PaywallActivity, so any other type throws
 * ClassCastException, and finishes the setup in place.
 */
package com.selrabex.fotoaikeyboard.paywall3;

import android.app.Activity;

import androidx.activity.OnBackPressedDispatcherKt;

import com.example.basemodule.payWall.activity.PaywallActivity;
import com.selrabex.fotoaikeyboard.app.AppConfig;

/**
 * Runs after the remote config fetch that a paywall opened with the built-in defaults started:
 * once the paywall config has loaded, the screen is recreated so it is set up in full from the
 * fetched config. When the store has not answered (the config is not loaded), the screen keeps
 * the built-in texts and gets what onCreate left out on that path: back handling, the close and
 * "try limited" buttons, and the plan list, which shows its no-data state while no plan has
 * purchase data. Nothing runs when the screen is already closing.
 */
public final class PaywallReloadTask implements Runnable {
    private final Activity activity;

    public PaywallReloadTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Recreating, or registering callbacks on, a screen that is already going away would act
        // on an activity about to be released.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (AppConfig.getInstance().isLoaded) {
            activity.recreate();
            return;
        }
        PaywallActivity paywall = (PaywallActivity) activity;
        // Passing paywall as the lifecycle owner removes the callback when the screen is
        // destroyed. Passing true enables it at once. PaywallEventHandler kind 2 handles the
        // press.
        OnBackPressedDispatcherKt.addCallback(paywall.getOnBackPressedDispatcher(), paywall, true, new PaywallEventHandler(paywall, 2));
        paywall.setupSystemBars();
        paywall.bindClickListeners();
        paywall.refreshPlans(true);
    }
}
