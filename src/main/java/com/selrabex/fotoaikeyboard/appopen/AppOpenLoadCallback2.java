/*
 * Handles the outcome of loading a splash app-open ad and writes the result into the shared
 * SplashOpenAdManager. On success it stores the ad, clears the manager's isLoading flag, records
 * loadTimeMillis, logs a load event and attaches a paid-event listener, then tells the
 * AdFinishListener. On failure it clears isLoading, logs the error code and either starts another
 * load through the manager or reports adFailed. The manager fields written here (appOpenAd,
 * isLoading, loadTimeMillis) are state the manager reads elsewhere, so they are set before the
 * listener is notified.
 */
package com.selrabex.fotoaikeyboard.appopen;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener;
import com.selrabex.fotoaikeyboard.adevents.PaidEventListener;
import com.selrabex.fotoaikeyboard.text.MessageFormatter;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.rewardfunctions.AdRegistry;

public final class AppOpenLoadCallback2 extends AppOpenAd.AppOpenAdLoadCallback {
    public final SplashOpenAdManager $state;
    public final String $placement;
    public final Activity $activity;
    public final AdFinishListener $listener;
    public final String $adUnitId;
    public final boolean $showOnFailure;

    public AppOpenLoadCallback2(SplashOpenAdManager manager, String str, Activity activity, AdFinishListener adFinishListener, String str2, boolean z) {
        super();
        this.$state = manager;
        this.$placement = str;
        this.$activity = activity;
        this.$listener = adFinishListener;
        this.$adUnitId = str2;
        this.$showOnFailure = z;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        SplashOpenAdManager manager = this.$state;
        // Cleared first so the manager no longer counts a load as in flight, on both the retry
        // path and the give-up path.
        manager.isLoading = false;
        String message = MessageFormatter.buildMessage("app_open_splash :  onAdFailedToLoad: ", loadAdError.getMessage(), "message");
        // The debug line is written only while AdRegistry.shouldShowAd is set; event logging below
        // runs either way.
        if (AdRegistry.shouldShowAd) {
            Log.d("AdLibrary", message);
        }
        // No response exists on failure, so the adapter slot is null and the numeric error code is
        // sent as text in the last argument.
        AdRegistry.adEventLogger.logEvent("ads_appopen_spl", manager.failToLoadEvent, this.$placement, this.$adUnitId, "", null, String.valueOf(loadAdError.getCode()));
        // Retry loading once when allowed
        if (AdRegistry.adsEnabled && this.$showOnFailure) {
            // The retry reuses the same activity, placement and listener but passes false where
            // this callback got true. The return skips adFailed, so this first failure is not
            // reported to the listener.
            manager.loadSplashOpenAd(this.$activity, this.$placement, false, this.$listener);
            return;
        }
        AdFinishListener adFinishListener = this.$listener;
        if (adFinishListener != null) {
            adFinishListener.adFailed();
        }
    }

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        Intrinsics.checkNotNullParameter(appOpenAd, "ad");
        SplashOpenAdManager manager = this.$state;
        // The ad and its load time are stored together so the manager can later judge how old the
        // cached ad is.
        manager.appOpenAd = appOpenAd;
        manager.isLoading = false;
        manager.loadTimeMillis = System.currentTimeMillis();
        AdRegistry.adEventLogger.logEvent("ads_appopen_spl", manager.loadEvent, this.$placement, appOpenAd.getAdUnitId(), "", appOpenAd.getResponseInfo().getMediationAdapterClassName(), null);
        // Re-reads the field just set at 58, so the null check cannot fail here.
        AppOpenAd appOpenAd2 = manager.appOpenAd;
        Intrinsics.checkNotNull(appOpenAd2);
        Activity activity = this.$activity;
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // Attaches a PaidEventListener built from the splash event name, the activity, this ad and
        // the number 19.
        appOpenAd2.setOnPaidEventListener(new PaidEventListener("ads_appopen_spl", activity, appOpenAd2, 19));
        // Called only after the manager holds the ad, so a listener that reacts by showing it
        // finds appOpenAd set.
        AdFinishListener adFinishListener = this.$listener;
        if (adFinishListener != null) {
            adFinishListener.adLoaded();
        }
        if (AdRegistry.shouldShowAd) {
            Log.d("AdLibrary", "app_open_splash :  onAdLoaded.");
        }
    }
}
