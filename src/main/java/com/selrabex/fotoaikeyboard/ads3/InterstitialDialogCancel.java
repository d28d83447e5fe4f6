/*
 * Cancel listener guarded by the shared static RewardedAdManager.dialogShowing flag. The first
 * cancel while the flag is false sets it and runs the callback; later cancels do nothing until
 * other code sets the flag back to false.
 */
package com.selrabex.fotoaikeyboard.ads3;

import android.content.DialogInterface;

import com.selrabex.fotoaikeyboard.rewardad.RewardedAdManager;

import kotlin.jvm.functions.Function0;

/**
 * Cancellation of the rewarded-interstitial loading dialog (DismissListener kind 1): runs the
 * callback once, until the rewardad manager's dialogShowing flag is reset.
 */
public final class InterstitialDialogCancel implements DialogInterface.OnCancelListener {
    public final Function0 dialogDismissCallBack;

    public InterstitialDialogCancel(Function0 dialogDismissCallBack) {
        this.dialogDismissCallBack = dialogDismissCallBack;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        if (!RewardedAdManager.dialogShowing) {
            // The flag is set before invoking, so a cancel fired from inside the callback is
            // ignored.
            RewardedAdManager.dialogShowing = true;
            dialogDismissCallBack.invoke();
        }
    }
}
