/*
 * Runs the store's already-purchased check only when subscriptions are available and the network
 * is connected. The outcome is handled by a PurchaseFoundListener built with the same context,
 * manager and result callback.
 */
package com.selrabex.fotoaikeyboard.callbacks3;

import android.content.Context;

import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.paywall.PaywallManager;
import com.selrabex.fotoaikeyboard.paywall.PurchaseFoundListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Told whether subscriptions are available (SwitchCallback kind 4): when they are and the network
 * is up, asks the store for an existing purchase; otherwise nothing happens.
 */
public final class PurchaseCheckCallback implements Function1<Boolean, Unit> {
    public final Context context;
    public final PaywallManager paywallManager;
    /**
     * Three-argument callback handed to PurchaseFoundListener; this class never calls it itself.
     */
    public final Function3 onResult;

    public PurchaseCheckCallback(Context context, PaywallManager paywallManager, Function3 onResult) {
        this.context = context;
        this.paywallManager = paywallManager;
        this.onResult = onResult;
    }

    @Override
    public Unit invoke(Boolean available) {
        // Both conditions must hold. If either is false, invoke returns without any store call,
        // and onResult is never reached from here.
        if (available && AppUtilsKt.isNetworkConnected(context)) {
            paywallManager.subscriptionBuilder.checkUserHaveAlreadyPurchased(context,
                    new PurchaseFoundListener(context, paywallManager, onResult));
        }
        return Unit.INSTANCE;
    }
}
