/*
 * Dispatches one of five deferred calls into AppLovinAdServiceImpl, i, m or q, using three untyped
 * slots whose meaning depends on caseIndex. The generic constructor accepts any combination, and
 * run casts each slot to the type its case requires, so callers must pair the index with matching
 * objects.
 */
package com.selrabex.fotoaikeyboard.sdktasks;

import android.app.Activity;
import android.view.InputEvent;

import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.i;
import com.applovin.impl.sdk.m;
import com.applovin.impl.sdk.q;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinUserService;

import java.util.List;

public final class AppLovinAdRunnable implements Runnable {
    //is used as an index for switching
    public final int caseIndex;

    //data used in the task
    public final Object argument;
    public final Object listener;

    //object whose method must get called
    public final Object target;

    /**
     * Fixes caseIndex at 1, the case that hands a loaded AppLovinAd to eyd3OXAZgV. This lets the
     * compiler check the argument types instead of leaving them to the casts in run.
     */
    public AppLovinAdRunnable(AppLovinAdServiceImpl impl, AppLovinAd ad, AppLovinAdLoadListener listener) {
        caseIndex = 1;
        target = impl;
        this.listener = listener;
        argument = ad;
    }

    public AppLovinAdRunnable(Object target, Object argument, Object listener, int index) {
        this.caseIndex = index;
        this.target = target;
        this.argument = argument;
        this.listener = listener;
    }

    @Override
    public final void run() {
        int index = this.caseIndex;
        Object listener = this.listener;
        Object argument = this.argument;
        Object target = this.target;
        // Index 3 needs an m target and a Long argument, and listener is passed uncast. Index 2
        // swaps the usual roles, with the dismiss listener in argument and the Activity in
        // listener. Any index outside 0 to 3 takes the q branch.
        switch (index) {
            case 0:
                AppLovinAdServiceImpl.HISPj7KHQ7((AppLovinAdServiceImpl) target, (AppLovinError) argument,
                        (AppLovinAdLoadListener) listener);
                return;
            case 1:
                AppLovinAdServiceImpl appLovinAdServiceImpl = (AppLovinAdServiceImpl) target;
                AppLovinAdLoadListener appLovinAdLoadListener = (AppLovinAdLoadListener) listener;
                AppLovinAdServiceImpl.eyd3OXAZgV(appLovinAdServiceImpl, (AppLovinAd) argument, appLovinAdLoadListener);
                return;
            case 2:
                i.Wja3o2vx62((i) target, (AppLovinUserService.OnConsentDialogDismissListener) argument,
                        (Activity) listener);
                return;
            case 3:
                m.HISPj7KHQ7((m) target, (Long) argument, listener);
                return;
            default:
                q.DxDJysLV5r((q) target, (List) argument, (InputEvent) listener);
        }
    }
}
