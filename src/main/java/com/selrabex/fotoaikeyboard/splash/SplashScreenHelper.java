/*
 * Holds the activity and, after install, the SplashScreen that the AndroidX library returns.
 * setKeepOnScreenCondition forwards to it, so it must be called after install or splashScreen is
 * still null. The library checks the condition as frames are drawn, so the condition should answer
 * quickly.
 */
package com.selrabex.fotoaikeyboard.splash;

import android.app.Activity;

import androidx.core.splashscreen.SplashScreen;

/**
 * Shows the system splash screen on the launcher activity until its keep-on-screen condition
 * turns false. install must run before the activity's super.onCreate.
 */
public class SplashScreenHelper {
    public final Activity activity;
    public SplashScreen splashScreen;

    public SplashScreenHelper(Activity activity) {
        this.activity = activity;
    }

    public void install() {
        splashScreen = SplashScreen.installSplashScreen(activity);
    }

    /** Keeps the splash screen up for as long as the condition answers true. */
    public void setKeepOnScreenCondition(SplashScreen.KeepOnScreenCondition condition) {
        splashScreen.setKeepOnScreenCondition(condition);
    }
}
