/*
 * Uses the billing helper's shared instance rather than one owned by the activity. It passes the
 * activity's self field, and null for the listener argument.
 */
package com.selrabex.fotoaikeyboard.tasks2;

import com.selrabex.common.utilities.subscription_module.SubscriptionBuilder;
import com.selrabex.fotoaikeyboard.activity.SplashActivity;

/**
 * Queries the store for the user's existing purchases when the splash screen starts (the splash
 * mode of DispatchRunnable); the billing helper records what it finds, no listener is told.
 */
public final class PurchaseCheckTask implements Runnable {
    public final SplashActivity activity;

    public PurchaseCheckTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        SubscriptionBuilder.Companion.getInstance().checkUserHaveAlreadyPurchased(activity.self, null);
    }
}
