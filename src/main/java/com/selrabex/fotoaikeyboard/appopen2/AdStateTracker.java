/*
 * Keeps process-wide static switches for app-open ads, a list of activities and an analytics
 * logger that defaults to the AppOpenEventHandler singleton. Each setter stores its flag first. It
 * then logs the new value under the "firebaseEvents" tag, but only when wantToShowLogOfOpenAd and
 * AdRegistry.shouldShowAd are both true.
 */
package com.selrabex.fotoaikeyboard.appopen2;

import android.util.Log;

import com.selrabex.fotoaikeyboard.functions.AdAnalyticsLogger;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.rewardfunctions.AdRegistry;

import java.util.ArrayList;

public abstract class AdStateTracker {
    public static boolean openAdEnableInOnResume = true;
    public static boolean showOpenAdAnyTime = false;
    public static boolean wantToShowLogOfOpenAd = false;
    public static ArrayList openAdPreventedActivity = new ArrayList<>();
    public static boolean canShowOpenAd = true;
    public static boolean preventOpenAdForSystemDialogAndShare = false;
    /**
     * Any AdAnalyticsLogger can be assigned here; the default singleton forwards events to
     * AdRegistry.adEventLogger.
     */
    public static AdAnalyticsLogger eventLogger = AppOpenEventHandler.INSTANCE;

    /**
     * The flag is stored first, so logging settings never affect it. A message is logged only when
     * wantToShowLogOfOpenAd and AdRegistry.logEnabled are both true.
     */
    public static void setCanShowOpenAd(boolean z) {
        canShowOpenAd = z;
        if (wantToShowLogOfOpenAd) {
            String m = "appopen setCanShowOpenAd: " + z;
            Intrinsics.checkNotNullParameter(m, "message");
            if (AdRegistry.shouldShowAd) {
                Log.i("firebaseEvents", m);
            }
        }
    }

    /**
     * Works like setCanShowOpenAd: the flag is written before the logging checks, so it changes
     * whether or not anything is logged.
     */
    public static void setPreventOpenAdForSystemDialogAndShare(boolean z) {
        preventOpenAdForSystemDialogAndShare = z;
        if (wantToShowLogOfOpenAd) {
            String m = "appopen setPreventOpenAdForSystemDialogAndShare: " + z;
            Intrinsics.checkNotNullParameter(m, "message");
            if (AdRegistry.shouldShowAd) {
                Log.i("firebaseEvents", m);
            }
        }
    }
}
