/*
 * Reports every stage of a splash-screen app-open ad to AdRegistry.adEventLogger under the
 * "ads_appopen_spl" group. Each event pairs an event name held by the SplashOpenAdManager with the
 * placement given at construction. Each handler reads the ad unit id and mediation adapter class
 * name from holder.appOpenAd at the time of the callback, and uses null when the ad or its
 * response info is absent. Dismissal and show failure both end with finishListener.adFinished(),
 * so the waiting caller moves on either way. Dismissal always clears the holder's ad, while a show
 * failure clears it unless the error code is 3. Debug lines reach Logcat only while
 * AdRegistry.shouldShowAd is true.
 */
package com.selrabex.fotoaikeyboard.appopen;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener;
import com.selrabex.fotoaikeyboard.functions.AdEventLogger;
import com.selrabex.fotoaikeyboard.rewardfunctions.AdRegistry;
import com.selrabex.fotoaikeyboard.text.MessageFormatter;

public final class AppOpenSplashCallback extends FullScreenContentCallback {
    /**
     * Sent as the third argument of every event logged here.
     */
    public final String placement;
    public final AdFinishListener finishListener;
    /**
     * Shared with the manager: handlers read its appOpenAd and its per-stage event names, and the
     * dismiss and failure handlers write appOpenAd back.
     */
    public final SplashOpenAdManager holder;

    public AppOpenSplashCallback(SplashOpenAdManager holder, String str, AdFinishListener finishListener) {
        this.holder = holder;
        this.placement = str;
        this.finishListener = finishListener;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdClicked() {
        super.onAdClicked();
        SplashOpenAdManager holder = this.holder;
        AppOpenAd appOpenAd = holder.appOpenAd;
        String adUnitId = appOpenAd != null ? appOpenAd.getAdUnitId() : null;
        AdEventLogger adEventLogger = AdRegistry.adEventLogger;
        String str = holder.clickEvent;
        String str2 = this.placement;
        AppOpenAd appOpenAd2 = holder.appOpenAd;
        // The trailing null is the slot the show-failure handler fills with the error code; a
        // click has no code to report.
        adEventLogger.logEvent("ads_appopen_spl", str, str2, adUnitId, "", (appOpenAd2 == null || appOpenAd2.getResponseInfo() == null) ? null : appOpenAd2.getResponseInfo().getMediationAdapterClassName(), null);
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        SplashOpenAdManager holder = this.holder;
        // Throws NullPointerException right away if the holder is null, before anything is logged.
        holder.getClass();
        if (AdRegistry.shouldShowAd) {
            Log.d("AdLibrary", "app_open_splash :  onAdDismissedFullScreenContent.");
        }
        AdEventLogger adEventLogger = AdRegistry.adEventLogger;
        String str = holder.dismissEvent;
        String str2 = this.placement;
        AppOpenAd appOpenAd = holder.appOpenAd;
        String adUnitId = appOpenAd != null ? appOpenAd.getAdUnitId() : null;
        AppOpenAd appOpenAd2 = holder.appOpenAd;
        // Logged before the ad is cleared on the next line, so the dismiss event still carries the
        // ad unit id and adapter name.
        adEventLogger.logEvent("ads_appopen_spl", str, str2, adUnitId, "", (appOpenAd2 == null || appOpenAd2.getResponseInfo() == null) ? null : appOpenAd2.getResponseInfo().getMediationAdapterClassName(), null);
        // Dropped before the listener runs, so code reached from adFinished() finds no loaded ad
        // in the holder.
        holder.appOpenAd = null;
        this.finishListener.adFinished();
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        SplashOpenAdManager holder = this.holder;
        AppOpenAd appOpenAd = holder.appOpenAd;
        String adUnitId = appOpenAd != null ? appOpenAd.getAdUnitId() : null;
        AppOpenAd appOpenAd2 = holder.appOpenAd;
        // Both values are captured before the ad may be cleared below, so the failure event keeps
        // them even when the ad is discarded.
        String mediationAdapterClassName = (appOpenAd2 == null || appOpenAd2.getResponseInfo() == null) ? null : appOpenAd2.getResponseInfo().getMediationAdapterClassName();
        // Error code 3 keeps the loaded ad; any other failure discards it.
        if (adError.getCode() != 3) {
            holder.appOpenAd = null;
        }
        String format = MessageFormatter.format("app_open_splash :  onAdFailedToShowFullScreenContent: ", adError.getMessage(), "message");
        boolean z = AdRegistry.shouldShowAd;
        if (z) {
            Log.d("AdLibrary", format);
        }
        // The error code goes in the last slot as text; for example, code 3 is sent as "3".
        AdRegistry.adEventLogger.logEvent("ads_appopen_spl", holder.failToShowEvent, this.placement, adUnitId, "", mediationAdapterClassName, String.valueOf(adError.getCode()));
        // Runs after logging in every failure case, including code 3 where the ad is kept.
        this.finishListener.adFinished();
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdImpression() {
        super.onAdImpression();
        SplashOpenAdManager holder = this.holder;
        AppOpenAd appOpenAd = holder.appOpenAd;
        String adUnitId = appOpenAd != null ? appOpenAd.getAdUnitId() : null;
        AdEventLogger adEventLogger = AdRegistry.adEventLogger;
        String str = holder.impressionEvent;
        String str2 = this.placement;
        AppOpenAd appOpenAd2 = holder.appOpenAd;
        adEventLogger.logEvent("ads_appopen_spl", str, str2, adUnitId, "", (appOpenAd2 == null || appOpenAd2.getResponseInfo() == null) ? null : appOpenAd2.getResponseInfo().getMediationAdapterClassName(), null);
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
        SplashOpenAdManager holder = this.holder;
        AppOpenAd appOpenAd = holder.appOpenAd;
        String adUnitId = appOpenAd != null ? appOpenAd.getAdUnitId() : null;
        AdEventLogger adEventLogger = AdRegistry.adEventLogger;
        String str = holder.showEvent;
        String str2 = this.placement;
        AppOpenAd appOpenAd2 = holder.appOpenAd;
        adEventLogger.logEvent("ads_appopen_spl", str, str2, adUnitId, "", (appOpenAd2 == null || appOpenAd2.getResponseInfo() == null) ? null : appOpenAd2.getResponseInfo().getMediationAdapterClassName(), null);
        if (AdRegistry.shouldShowAd) {
            Log.d("AdLibrary", "app_open_splash :  onAdShowedFullScreenContent.");
        }
    }
}
