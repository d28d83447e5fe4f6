/*
 * Follows an app-open ad shown by AppOpenAdManager through its full-screen stages, logging each
 * one through AdStateTracker.eventLogger with the manager's event names and the activity.
 * Dismissal clears the stored ad and the showing flag, calls listener.adFinished(), and starts a
 * fresh load only when reloadOnDismiss is false. A failed show clears the showing flag, calls
 * listener.adLoaded() and logs the error code. Unless that code is 3, it also drops the ad and
 * loads a new one. The click, impression and show handlers only log, reading the ad unit id and
 * adapter name from the stored ad with null fallbacks.
 */
package com.selrabex.fotoaikeyboard.appopen;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.selrabex.common.utilities.ads.all_ads.app_open.AppOpenAdManager;
import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener;
import com.selrabex.fotoaikeyboard.functions.AdAnalyticsLogger;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.rewardfunctions.AdRegistry;
import com.selrabex.fotoaikeyboard.appopen2.AdStateTracker;

public final class AppOpenShowCallback extends FullScreenContentCallback {
    public final AppOpenAdManager manager;
    /**
     * Told adFinished() after a dismissal and adLoaded() after a failed show. It is not called for
     * clicks, impressions or a successful show.
     */
    public final AdFinishListener listener;
    public final Activity activity;
    /**
     * A load starts after dismissal only while this is false; when it is true, the manager is left
     * with no stored ad.
     */
    public final boolean reloadOnDismiss;

    public AppOpenShowCallback(AppOpenAdManager appOpenAdManager, AdFinishListener adFinishListener, Activity activity, boolean z) {
        this.manager = appOpenAdManager;
        this.listener = adFinishListener;
        this.activity = activity;
        this.reloadOnDismiss = z;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdClicked() {
        super.onAdClicked();
        boolean z = AdStateTracker.canShowOpenAd;
        AdAnalyticsLogger adAnalyticsLogger = AdStateTracker.eventLogger;
        AppOpenAdManager appOpenAdManager = this.manager;
        String str = appOpenAdManager.ADS_APPOPEN;
        String str2 = appOpenAdManager.CLICK;
        Activity activity = this.activity;
        AppOpenAd appOpenAd = appOpenAdManager.appOpenAd;
        String adUnitId = appOpenAd != null ? appOpenAd.getAdUnitId() : null;
        AppOpenAd appOpenAd2 = appOpenAdManager.appOpenAd;
        adAnalyticsLogger.logEvent(str, str2, activity, adUnitId, (appOpenAd2 == null || appOpenAd2.getResponseInfo() == null) ? null : appOpenAd2.getResponseInfo().getMediationAdapterClassName(), null);
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        AppOpenAdManager appOpenAdManager = this.manager;
        appOpenAdManager.appOpenAd = null;
        // Reset before the listener is told, in the same order the failure handler uses.
        appOpenAdManager.setShowingAd(false);
        String TAG = appOpenAdManager.TAG;
        String msg = TAG + " onAdDismissedFullScreenContent.";
        Intrinsics.checkNotNullParameter(msg, "message");
        if (AdRegistry.shouldShowAd) {
            Log.d("AdLibrary", msg);
        }
        // The listener hears of the dismissal before the event is logged and before any new load
        // begins.
        this.listener.adFinished();
        boolean z = AdStateTracker.canShowOpenAd;
        AdAnalyticsLogger adAnalyticsLogger = AdStateTracker.eventLogger;
        String str = appOpenAdManager.ADS_APPOPEN;
        String str2 = appOpenAdManager.DISMISS;
        Activity activity = this.activity;
        AppOpenAd appOpenAd2 = appOpenAdManager.appOpenAd;
        String adUnitId = appOpenAd2 != null ? appOpenAd2.getAdUnitId() : null;
        AppOpenAd appOpenAd3 = appOpenAdManager.appOpenAd;
        adAnalyticsLogger.logEvent(str, str2, activity, adUnitId, (appOpenAd3 == null || appOpenAd3.getResponseInfo() == null) ? null : appOpenAd3.getResponseInfo().getMediationAdapterClassName(), null);
        if (!this.reloadOnDismiss) {
            // Starts the next load with the same activity this show used.
            appOpenAdManager.loadOpenAd(this.activity);
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        AppOpenAdManager appOpenAdManager = this.manager;
        // Cleared in every failure case, whether the ad is later kept or discarded.
        appOpenAdManager.setShowingAd(false);
        String TAG = appOpenAdManager.TAG;
        String msg = TAG + " onAdFailedToShowFullScreenContent: " + adError.getMessage();
        Intrinsics.checkNotNullParameter(msg, "message");
        if (AdRegistry.shouldShowAd) {
            Log.d("AdLibrary", msg);
        }
        // On a failed show, the listener is told through adLoaded(), not adFinished().
        this.listener.adLoaded();
        boolean z = AdStateTracker.canShowOpenAd;
        AdAnalyticsLogger adAnalyticsLogger = AdStateTracker.eventLogger;
        String str = appOpenAdManager.ADS_APPOPEN;
        String str2 = appOpenAdManager.FAIL_TO_SHOW;
        Activity activity = this.activity;
        AppOpenAd appOpenAd = appOpenAdManager.appOpenAd;
        String adUnitId = appOpenAd != null ? appOpenAd.getAdUnitId() : null;
        AppOpenAd appOpenAd2 = appOpenAdManager.appOpenAd;
        // Logged before the ad can be cleared below, so this event carries the ad's unit id and
        // adapter name along with the error code as text.
        adAnalyticsLogger.logEvent(str, str2, activity, adUnitId, (appOpenAd2 == null || appOpenAd2.getResponseInfo() == null) ? null : appOpenAd2.getResponseInfo().getMediationAdapterClassName(), String.valueOf(adError.getCode()));
        // Error code 3 keeps the loaded ad; any other failure discards it and loads a new one.
        if (adError.getCode() != 3) {
            appOpenAdManager.appOpenAd = null;
            // Only the discarding path reloads; code 3 keeps the current ad and starts no new
            // load.
            appOpenAdManager.loadOpenAd(this.activity);
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdImpression() {
        super.onAdImpression();
        boolean z = AdStateTracker.canShowOpenAd;
        AdAnalyticsLogger adAnalyticsLogger = AdStateTracker.eventLogger;
        AppOpenAdManager appOpenAdManager = this.manager;
        String str = appOpenAdManager.ADS_APPOPEN;
        String str2 = appOpenAdManager.IMPRESSION;
        Activity activity = this.activity;
        AppOpenAd appOpenAd = appOpenAdManager.appOpenAd;
        String adUnitId = appOpenAd != null ? appOpenAd.getAdUnitId() : null;
        AppOpenAd appOpenAd2 = appOpenAdManager.appOpenAd;
        // Reads the ad still stored on the manager; if the ad has been cleared, null values are
        // logged.
        adAnalyticsLogger.logEvent(str, str2, activity, adUnitId, (appOpenAd2 == null || appOpenAd2.getResponseInfo() == null) ? null : appOpenAd2.getResponseInfo().getMediationAdapterClassName(), null);
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
        AppOpenAdManager appOpenAdManager = this.manager;
        String TAG = appOpenAdManager.TAG;
        String msg = TAG + " onAdShowedFullScreenContent.";
        Intrinsics.checkNotNullParameter(msg, "message");
        if (AdRegistry.shouldShowAd) {
            Log.d("AdLibrary", msg);
        }
        boolean z = AdStateTracker.canShowOpenAd;
        AdAnalyticsLogger adAnalyticsLogger = AdStateTracker.eventLogger;
        String str = appOpenAdManager.ADS_APPOPEN;
        String str2 = appOpenAdManager.SHOW;
        Activity activity = this.activity;
        AppOpenAd appOpenAd = appOpenAdManager.appOpenAd;
        String adUnitId = appOpenAd != null ? appOpenAd.getAdUnitId() : null;
        AppOpenAd appOpenAd2 = appOpenAdManager.appOpenAd;
        adAnalyticsLogger.logEvent(str, str2, activity, adUnitId, (appOpenAd2 == null || appOpenAd2.getResponseInfo() == null) ? null : appOpenAd2.getResponseInfo().getMediationAdapterClassName(), null);
    }
}
