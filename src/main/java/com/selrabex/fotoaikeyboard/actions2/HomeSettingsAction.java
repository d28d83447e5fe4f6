/*
 * Runs a stored intent through HomeActivity. Index 0 calls handleIntentRedirect with
 * REDIRECT_CALLBACK. Any other index shows the splash interstitial and hands it a fresh index-0
 * action that can perform that redirect.
 */
package com.selrabex.fotoaikeyboard.actions2;

import android.content.Intent;

import com.selrabex.fotoaikeyboard.activity.HomeActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HomeSettingsAction extends Lambda implements Function0 {
    public final int index;
    public final HomeActivity activity;
    public final Intent intent;

    public HomeSettingsAction(HomeActivity homeActivity, Intent intent, int i) {
        super(0);
        this.index = i;
        this.activity = homeActivity;
        this.intent = intent;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Each outer branch runs an inner switch on the same index, so both outer branches give
        // the same result.
        switch (this.index) {
            case 0:
                switch (this.index) {
                    case 0:
                        int i = HomeActivity.INITIAL_FLAG;
                        this.activity.handleIntentRedirect(this.intent, true, Dispatchers.REDIRECT_CALLBACK);
                        return unit;
                    default:
                        // The nested action copies this activity and intent but always has index
                        // 0. Invoking it redirects instead of showing the interstitial again.
                        HomeActivity.showSplashInterstitial(this.activity, new HomeSettingsAction(this.activity, this.intent, 0));
                        return unit;
                }
            default:
                switch (this.index) {
                    case 0:
                        int i = HomeActivity.INITIAL_FLAG;
                        this.activity.handleIntentRedirect(this.intent, true, Dispatchers.REDIRECT_CALLBACK);
                        return unit;
                    default:
                        HomeActivity.showSplashInterstitial(this.activity, new HomeSettingsAction(this.activity, this.intent, 0));
                        return unit;
                }
        }
    }
}
