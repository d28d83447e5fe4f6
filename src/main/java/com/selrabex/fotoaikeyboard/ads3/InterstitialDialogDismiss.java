/*
 * Dismiss listener guarded by the shared static RewardedInterstitialAdManager.dismissHandled flag.
 * The first dismissal while the flag is false sets it and runs the callback; later dismissals do
 * nothing until other code clears the flag.
 */
package com.selrabex.fotoaikeyboard.ads3;

import android.content.DialogInterface;

import com.selrabex.fotoaikeyboard.rewardedinterstitial.RewardedInterstitialAdManager;

import kotlin.jvm.functions.Function0;

/**
 * Dismissal of the rewarded-interstitial loading dialog (DismissListener2 kind 1): runs the
 * callback once, until the manager's dismissHandled flag is reset.
 */
public final class InterstitialDialogDismiss implements DialogInterface.OnDismissListener {
    public final Function0 dismissCallback;

    public InterstitialDialogDismiss(Function0 dismissCallback) {
        this.dismissCallback = dismissCallback;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (!RewardedInterstitialAdManager.dismissHandled) {
            // Set before invoking, so a dismissal fired from inside the callback does not run it
            // twice.
            RewardedInterstitialAdManager.dismissHandled = true;
            dismissCallback.invoke();
        }
    }
}
