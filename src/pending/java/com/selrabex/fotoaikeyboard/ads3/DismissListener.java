/*
 * Dialog cancel listener that runs the dismiss callback once per guard flag. Variant 0 guards with
 * RewardedAdManager.debugLogging in this package, and any other variant guards with dialogShowing
 * in the rewardad package. The flag is set to true before the callback runs. Later cancels skip
 * the callback until other code resets that flag.
 */
package com.selrabex.fotoaikeyboard.ads3;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

public final class DismissListener implements DialogInterface.OnCancelListener {
    public final int variant;
    public final Function0 callback;

    public DismissListener(int i, DismissCallback function0) {
        this.variant = i;
        this.callback = function0;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        int i = this.variant;
        Function0 function0 = this.callback;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(function0, "$dialogDismissCallBack");
                // Check-then-set, so a second cancel while the flag is still true does nothing.
                if (!RewardedAdManager.debugLogging) {
                    RewardedAdManager.debugLogging = true;
                    function0.invoke();
                }
                return;
            default:
                LinkedHashMap linkedHashMap = com.selrabex.fotoaikeyboard.rewardad.RewardedAdManager.adModelMap;
                Intrinsics.checkNotNullParameter(function0, "$dialogDismissCallBack");
                // Same one-shot guard as variant 0, but on the rewardad manager's flag.
                if (!com.selrabex.fotoaikeyboard.rewardad.RewardedAdManager.dialogShowing) {
                    com.selrabex.fotoaikeyboard.rewardad.RewardedAdManager.dialogShowing = true;
                    function0.invoke();
                }
        }
    }
}
