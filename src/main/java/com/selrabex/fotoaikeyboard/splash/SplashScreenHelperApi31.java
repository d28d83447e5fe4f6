/*
 * Adds no behaviour to SplashScreenHelper, since installSplashScreen already makes the version
 * choice; it only gives callers a distinct type.
 */
package com.selrabex.fotoaikeyboard.splash;

import android.app.Activity;

/**
 * The splash screen helper used from API 31 on, where the platform draws the splash screen itself
 * (the library then takes the platform's splash screen API).
 */
public final class SplashScreenHelperApi31 extends SplashScreenHelper {
    public SplashScreenHelperApi31(Activity activity) {
        super(activity);
    }
}
