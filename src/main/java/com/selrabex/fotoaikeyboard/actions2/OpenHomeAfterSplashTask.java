/*
 * A no-argument callback that leaves the splash screen. It builds an Intent for HomeActivity and
 * lets IntentLauncher fill it from the forward flag, action and extras. It then starts
 * HomeActivity and finishes the splash activity.
 */
package com.selrabex.fotoaikeyboard.actions2;

import android.content.Intent;
import android.os.Bundle;

import com.selrabex.fotoaikeyboard.activity.HomeActivity;
import com.selrabex.fotoaikeyboard.activity.SplashActivity;
import com.selrabex.fotoaikeyboard.mediapicker.IntentLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenHomeAfterSplashTask extends Lambda implements Function0 {
    public final String action;
    public final Bundle extras;
    public final boolean forward;
    public final SplashActivity splashActivity;

    public OpenHomeAfterSplashTask(SplashActivity splashActivity, boolean z, String str, Bundle bundle) {
        super(0);
        this.splashActivity = splashActivity;
        this.forward = z;
        this.action = str;
        this.extras = bundle;
    }

    @Override
    public final Object invoke() {
        SplashActivity splashActivity = this.splashActivity;
        IntentLauncher intentLauncher = new IntentLauncher(splashActivity, this.forward, this.action, this.extras, 1);
        Intent intent = new Intent(splashActivity, HomeActivity.class);
        // IntentLauncher works on the intent before it is started, so whatever it adds reaches
        // HomeActivity.
        intentLauncher.invoke(intent);
        // A negative request code means no result comes back, so this acts as a plain start.
        splashActivity.startActivityForResult(intent, -1, null);
        this.splashActivity.finish();
        return Unit.INSTANCE;
    }
}
