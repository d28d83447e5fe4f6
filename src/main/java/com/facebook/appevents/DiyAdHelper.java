/*
 * Static entry point that wraps ShowDialogAction, so DIY screens can run a continuation only after
 * the interstitial step.
 */
package com.facebook.appevents;

import androidx.fragment.app.FragmentActivity;

import com.selrabex.fotoaikeyboard.actions.ShowDialogAction;

import kotlin.jvm.functions.Function0;

/**
 * Base of the side sheet's edge geometry, and the DIY screen's "show the ad, then go on" helper
 * used when an item of a DIY tab is picked.
 */
public abstract class DiyAdHelper {
    /** The ad-enabled flag the DIY screen passes to showAd (showAd's default applies). */
    public static boolean allowAdPrompt = true;

    /** Shows the DIY screen's interstitial, then runs onDone. */
    public static void showAdThenContinue(FragmentActivity activity, Function0 onDone) {
        // A new action is built on every call from activity, onDone and 0. Nothing is cached
        // between calls.
        new ShowDialogAction(activity, onDone, 0).showAdThenContinue();
    }
}
