package com.selrabex.fotoaikeyboard.appopen2;

import android.util.Log;

import com.selrabex.fotoaikeyboard.functions.AdAnalyticsLogger;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.rewardfunctions.AdRegistry;

import java.util.ArrayList;

/**
 * Global flags for app-open ads, held as plain statics. Both defaults allow the ad.
 */
public abstract class AdStateTracker {
    public static boolean appOpenEnabled = true;
    public static boolean adLoadFlag = false;
    public static boolean debugLogging = false;
    public static ArrayList pendingEvents = new ArrayList<>();
    public static boolean canShowOpenAd = true;
    public static boolean preventOpenAdForSystemDialogAndShare = false;
    public static AdAnalyticsLogger eventHandler = AppOpenEventHandler.INSTANCE;

    /**
     * The flag is stored first, so logging settings never affect it. A message is logged only when
     * debugLogging and AdRegistry.logEnabled are both true.
     */
    public static void setCanShowOpenAd(boolean z) {
        canShowOpenAd = z;
        if (debugLogging) {
            String m = "appopen setCanShowOpenAd: " + z;
            Intrinsics.checkNotNullParameter(m, "message");
            if (AdRegistry.logEnabled) {
                Log.i("firebaseEvents", m);
            }
        }
    }

    /**
     * Same rule as setCanShowOpenAd.
     */
    public static void setPreventOpenAdForSystemDialogAndShare(boolean z) {
        preventOpenAdForSystemDialogAndShare = z;
        if (debugLogging) {
            String m = "appopen setPreventOpenAdForSystemDialogAndShare: " + z;
            Intrinsics.checkNotNullParameter(m, "message");
            if (AdRegistry.logEnabled) {
                Log.i("firebaseEvents", m);
            }
        }
    }
}
