/*
 * Holds one mutable static switch shared across the app; it starts true and stays true until some
 * code assigns it.
 */
package com.selrabex.fotoaikeyboard.adconfig;

/**
 * Ad switches with no remote setting of their own: defaultEnabled lets the insta-font screen's
 * interstitial preload prompt for the ad (ShowDialogAction), unless something turns it off.
 */
public final class AdFlags {
    public static boolean defaultEnabled = true;

    private AdFlags() {
    }
}
