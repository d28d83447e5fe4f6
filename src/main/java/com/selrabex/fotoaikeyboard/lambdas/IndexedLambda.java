/*
 * Splash keep-on-screen condition whose answer is fixed by the index given at construction: true
 * only for 10 and false for every other index, unchanged for the object's lifetime.
 */
package com.selrabex.fotoaikeyboard.lambdas;

import androidx.core.splashscreen.SplashScreen;

/**
 * Small condition picked by index. Index 10 is the launcher's splash condition: the system splash
 * stays up while RoutingActivity forwards to SplashActivity and finishes, so no blank frame shows.
 */
public final class IndexedLambda implements SplashScreen.KeepOnScreenCondition {
    public final int index;

    public IndexedLambda(int index) {
        this.index = index;
    }

    @Override
    public boolean shouldKeepOnScreen() {
        return index == 10;
    }
}
