/*
 * Zero-argument Kotlin function that, depending on variant, either loads an app open ad or shows
 * one for the activity held by an AppOpenAdApplication. Calling invoke runs runAction and returns
 * Unit. Each path needs a non-null AdRegistry.nativeAdIds, a current activity reference whose
 * referent is still set, and a non-null AppOpenAdManager. If any of these is missing, the call
 * returns quietly without loading or showing anything.
 */
package com.selrabex.fotoaikeyboard.ads2;

import android.app.Activity;

import com.selrabex.common.utilities.ads.all_ads.app_open.AppOpenAdManager;
import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.rewardfunctions.AdRegistry;
import kotlin.Unit;

import java.lang.ref.Reference;

public final class AppOpenAdTask extends Lambda implements Function0 {

    // 0 loads an app open ad, any other value shows one
    public final int variant;
    /**
     * Read afresh on every run, so the activity, manager and listener used are the ones set at
     * call time, not at construction.
     */
    public final AppOpenAdApplication application;

    public AppOpenAdTask(AppOpenAdApplication application, int i) {
        super(0);
        this.variant = i;
        this.application = application;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Both cases call runAction; the real split on variant happens inside it.
        switch (this.variant) {
            case 0:
                this.runAction();
                return unit;
            default:
                this.runAction();
                return unit;
        }
    }

    public final void runAction() {
        switch (this.variant) {
            case 0:
                if (AdRegistry.nativeAdIds != null) {
                    Reference<Activity> reference = application.currentActivityRef;
                    if (reference != null) {
                        Activity activity = (Activity) reference.get();
                        if (activity != null) {
                            AppOpenAdManager appOpenAdManager = application.appOpenAdManager;
                            if (appOpenAdManager != null) {
                                appOpenAdManager.loadOpenAd(activity);
                            }
                        }
                    }
                }
                return;
            default:
                if (AdRegistry.nativeAdIds != null) {
                    Reference<Activity> reference = application.currentActivityRef;
                    // The reference is read a second time below, and that second read supplies the
                    // activity handed to the manager.
                    if (reference != null && (Activity) reference.get() != null) {
                        AdFinishListener adFinishListener = application.adFinishListener;
                        Reference<Activity> currentReference = application.currentActivityRef;
                        if (currentReference != null) {
                            Activity currentActivity = (Activity) currentReference.get();
                            if (currentActivity != null) {
                                AppOpenAdManager appOpenAdManager2 = application.appOpenAdManager;
                                if (appOpenAdManager2 != null) {
                                    // A missing finish listener is replaced by a new
                                    // NoopAdFinishListener, so the manager is never given null
                                    // here.
                                    appOpenAdManager2.showAdIfAvailable(currentActivity, false, adFinishListener == null ? new NoopAdFinishListener() : adFinishListener);
                                }
                            }
                        }
                    }
                }
                return;
        }
    }
}
