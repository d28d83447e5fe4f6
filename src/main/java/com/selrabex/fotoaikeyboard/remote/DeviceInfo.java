/*
 * Gives Java callers one static way into the premium update chain. It builds a
 * TokenExpiryCheckAction of kind 1 over the given context and callback and invokes it at once; the
 * callback then receives the outcome of the token check described below.
 */
package com.selrabex.fotoaikeyboard.remote;

import android.content.Context;

import com.selrabex.fotoaikeyboard.tasks.TokenExpiryCheckAction;

import kotlin.jvm.functions.Function1;

/**
 * Entry to the server-side premium status update (PaywallManager.updateUserPremium).
 */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    /**
     * First step of the premium status update: callback gets true when the stored access token is
     * missing or expired (tasks.PremiumCallback then logs in again before reporting), false when
     * it is still valid (the report to users/purchasePremium goes out at once).
     */
    public static void requestPremiumUpdate(Context context, Function1 callback) {
        new TokenExpiryCheckAction(1, context, callback).invoke();
    }
}
