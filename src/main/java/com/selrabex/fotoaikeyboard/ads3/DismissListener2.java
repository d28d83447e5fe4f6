/*
 * Dismiss handler shared by three kinds of dialog, with classId choosing the behaviour. For
 * classId 0 and 1 it runs the stored callback only if the matching manager's static dismissHandled
 * flag is still false, and it sets that flag first. Any other classId runs the callback on every
 * dismiss, with no guard.
 */
package com.selrabex.fotoaikeyboard.ads3;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.rewardad.RewardedAdManager;
import com.selrabex.fotoaikeyboard.rewardedinterstitial.RewardedInterstitialAdManager;
import com.selrabex.fotoaikeyboard.themes.MyThemesFragment;

public final class DismissListener2 implements DialogInterface.OnDismissListener {

    // 0 = rewarded ad dialog, 1 = rewarded interstitial ad dialog, 2 = theme refresh
    public final int classId;
    /**
     * Kotlin no-argument function run on dismiss; the not-null check in onDismiss throws if null
     * was passed in.
     */
    public final Function0 dismissCallback;

    public DismissListener2(int classId, Function0 function0) {
        this.classId = classId;
        this.dismissCallback = function0;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.classId) {
            case 0:
                Function0 function0 = this.dismissCallback;
                Intrinsics.checkNotNullParameter(function0, "$dialogDismissCallBack");
                // The flag is set before the callback runs, so a repeated dismiss, including one
                // triggered from inside the callback, skips it while the flag stays true.
                if (!RewardedAdManager.dismissHandled) {
                    RewardedAdManager.dismissHandled = true;
                    function0.invoke();
                }
                break;
            case 1:
                Function0 function02 = this.dismissCallback;
                Intrinsics.checkNotNullParameter(function02, "$dialogDismissCallBack");
                if (!RewardedInterstitialAdManager.dismissHandled) {
                    RewardedInterstitialAdManager.dismissHandled = true;
                    function02.invoke();
                }
                break;
            // Any classId other than 0 or 1 lands here.
            default:
                Function0 function03 = this.dismissCallback;
                int defaultPosition = MyThemesFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(function03, "$refreshListener");
                function03.invoke();
                break;
        }
    }
}
