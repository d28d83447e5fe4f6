/*
 * Receives the result of an app-open ad load and writes it into the AppOpenAdManager that started
 * it. On success it stores the ad, clears isLoadingAd, stamps loadTime in epoch milliseconds, logs
 * a load event and attaches a paid-event listener. On failure it logs the error code. It then
 * either clears isLoadingAd or, when ads are enabled and retryOnFail is true, calls loadOpenAd
 * again with retries off.
 */
package com.selrabex.fotoaikeyboard.appopen;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.selrabex.common.utilities.ads.all_ads.app_open.AppOpenAdManager;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.adevents.PaidEventListener;
import com.selrabex.fotoaikeyboard.rewardfunctions.AdRegistry;
import com.selrabex.fotoaikeyboard.appopen2.AdStateTracker;

import java.util.Date;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenAdManager manager;
    public final Activity activity;
    public final String adName;
    /**
     * When true and ads are enabled, a failed load starts one more attempt instead of ending the
     * loading state.
     */
    public final boolean retryOnFail;

    public AppOpenLoadCallback(AppOpenAdManager manager, Activity activity, String str, boolean z) {
        this.manager = manager;
        this.activity = activity;
        this.adName = str;
        this.retryOnFail = z;
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        AppOpenAdManager appOpenAdManager = this.manager;
        String msg = appOpenAdManager.TAG + " onAdFailedToLoad: " + loadAdError.getMessage();
        Intrinsics.checkNotNullParameter(msg, "message");
        if (AdRegistry.shouldShowAd) {
            Log.d("AdLibrary", msg);
        }
        AdStateTracker.eventLogger.logEvent(appOpenAdManager.ADS_APPOPEN, appOpenAdManager.FAIL_TO_LOAD, this.activity, this.adName, null, String.valueOf(loadAdError.getCode()));
        if (!AdRegistry.adsEnabled || !this.retryOnFail) {
            // Cleared only on this path. On the retry path isLoadingAd is left as it is while the
            // next load runs.
            appOpenAdManager.isLoadingAd = false;
            return;
        }
        // Retry once without further retries.
        appOpenAdManager.loadOpenAd(this.activity, false);
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdLoaded(AppOpenAd obj) {
        AppOpenAd ad = (AppOpenAd) obj;
        Intrinsics.checkNotNullParameter(ad, "ad");
        AppOpenAdManager appOpenAdManager = this.manager;
        appOpenAdManager.appOpenAd = ad;
        appOpenAdManager.isLoadingAd = false;
        // Milliseconds since the epoch at the moment the ad arrived.
        appOpenAdManager.loadTime = new Date().getTime();
        String msg = appOpenAdManager.TAG + " onAdLoaded.";
        Intrinsics.checkNotNullParameter(msg, "message");
        if (AdRegistry.shouldShowAd) {
            Log.d("AdLibrary", msg);
        }
        Activity activity = this.activity;
        AdStateTracker.eventLogger.logEvent(appOpenAdManager.ADS_APPOPEN, appOpenAdManager.LOAD, activity, ad.getAdUnitId(), ad.getResponseInfo().getMediationAdapterClassName(), null);
        // The AdMob paid-event hook fires when this ad earns revenue. The handler is given the ad
        // group name, the activity and the ad.
        ad.setOnPaidEventListener(new PaidEventListener(appOpenAdManager.ADS_APPOPEN, activity, ad, 19));
    }
}
