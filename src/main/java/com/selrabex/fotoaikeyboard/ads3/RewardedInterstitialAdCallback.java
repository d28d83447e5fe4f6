/*
 * Full-screen callback attached to one rewarded interstitial show. Every event looks up the model
 * for adKey in RewardedInterstitialAdManager.adModelMap and logs through AdRegistry.adEventLogger,
 * using the model's event name and the ad's unit id and mediation adapter. Showing sets
 * AdStateTracker's open-ad flag to false. Dismissal and show failure set it back to true, tell the
 * listener, and clear the cached ad, so a later show needs a new load. Dismissal picks adSkipped
 * or adFinished from the manager's adsEnabled flag and then resets that flag to true.
 */
package com.selrabex.fotoaikeyboard.ads3;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener;
import com.selrabex.common.utilities.ads.all_ads.reward_int.RewardedInterstitialAdDataModel;
import com.selrabex.fotoaikeyboard.rewardfunctions.AdRegistry;
import com.selrabex.fotoaikeyboard.appopen2.AdStateTracker;
import com.selrabex.fotoaikeyboard.functions.AdEventLogger;
import com.selrabex.fotoaikeyboard.rewardedinterstitial.RewardedInterstitialAdManager;

/**
 * Relays Google Mobile Ads full-screen events for one show of a rewarded-interstitial ad
 * (RewardedAdCallback kind 1). It logs each event and updates the shared closed flag, the
 * manager's enabled flag and the cached ad for adKey.
 */
public final class RewardedInterstitialAdCallback extends FullScreenContentCallback {

    /**
     * Used only to start loading a replacement ad after a failed show.
     */
    public final Activity activity;
    /**
     * Gets one outcome call per show: adFailed on a show failure, otherwise adSkipped or
     * adFinished on dismissal.
     */
    public final AdFinishListener finishListener;
    /**
     * Key into the manager's model map; each event reads the model afresh, so it sees the ad as it
     * is at that moment.
     */
    public final String adKey;
    /**
     * Logged as the action with every event and reused for the replacement load.
     */
    public final String actionName;
    /**
     * When true, a failure to show starts loading a replacement ad under the same adKey and
     * actionName.
     */
    public final boolean preloadOnFail;

    public RewardedInterstitialAdCallback(
            Activity activity,
            AdFinishListener listener,
            String adKey,
            String actionName,
            boolean preloadNextIfFail
    ) {

        this.adKey = adKey;
        this.actionName = actionName;
        this.finishListener = listener;
        this.preloadOnFail = preloadNextIfFail;
        this.activity = activity;
    }

    @Override
    public final void onAdClicked() {

        // Only logs the click. The closed flag, the listener and the cached ad are left unchanged.
        super.onAdClicked();

        // With no model for adKey the event name logs as empty and the unit id and adapter as
        // null, but the click is still logged.
        AdEventLogger logger = AdRegistry.adEventLogger;
        RewardedInterstitialAdDataModel model = RewardedInterstitialAdManager.adModelMap.get(adKey);
        String eventName = model != null ? model.getEventName() : null;
        RewardedInterstitialAd interstitialAd = model != null ? model.getMRewardedInterstitialAd() : null;
        ResponseInfo responseInfo = interstitialAd != null ? interstitialAd.getResponseInfo() : null;
        // The two null arguments stay null for clicks; only the show-failure event fills the last
        // one.
        logger.logEvent(
                eventName != null ? eventName : "",
                RewardedInterstitialAdManager.clickEvent,
                actionName,
                interstitialAd != null ? interstitialAd.getAdUnitId() : null,
                null,
                responseInfo != null ? responseInfo.getMediationAdapterClassName() : null,
                null
        );
    }

    /**
     * Ends one show. The ordering matters: the event is logged before the cached ad is cleared,
     * because the logger reads the unit id and adapter from that ad.
     */
    @Override
    public final void onAdDismissedFullScreenContent() {

        super.onAdDismissedFullScreenContent();

        // Mirrors the rewarded branch. The closed flag is set before logging and before
        // the listener.
        AdStateTracker.setCanShowOpenAd(true);
        // Logging happens after the open-ad flag is set and before the listener runs.
        AdEventLogger logger = AdRegistry.adEventLogger;
        RewardedInterstitialAdDataModel model = RewardedInterstitialAdManager.adModelMap.get(adKey);
        String eventName = model != null ? model.getEventName() : null;
        RewardedInterstitialAd interstitialAd = model != null ? model.getMRewardedInterstitialAd() : null;
        ResponseInfo responseInfo = interstitialAd != null ? interstitialAd.getResponseInfo() : null;
        logger.logEvent(
                eventName != null ? eventName : "",
                RewardedInterstitialAdManager.dismissEvent,
                actionName,
                interstitialAd != null ? interstitialAd.getAdUnitId() : null,
                null,
                responseInfo != null ? responseInfo.getMediationAdapterClassName() : null,
                null
        );

        // a set flag reports the ad as skipped; it is set again after every dismissal
        if (RewardedInterstitialAdManager.adsEnabled) {
            // adsEnabled true gives adSkipped and false gives adFinished; for example, if other
            // code set it false while the ad was up, the listener hears adFinished.
            finishListener.adSkipped();
        } else {
            finishListener.adFinished();
        }

        // Same unconditional reset as in the rewarded branch, applied to the interstitial
        // manager's flag.
        RewardedInterstitialAdManager.adsEnabled = true;
        // Looked up again after the listener has run; if the key has no model, there is nothing to
        // clear.
        RewardedInterstitialAdDataModel current = RewardedInterstitialAdManager.adModelMap.get(adKey);
        // Drops the used ad so it is not shown a second time.
        if (current != null) {
            current.setMRewardedInterstitialAd(null);
        }
    }

    /**
     * A failure to show calls adFailed and never adSkipped or adFinished. The manager's enabled
     * flag is not touched here.
     */
    @Override
    public final void onAdFailedToShowFullScreenContent(AdError p0) {

        // Unlike dismissal, the listener is told before anything is logged or cleared.
        super.onAdFailedToShowFullScreenContent(p0);

        // Same order as the rewarded branch: listener first, then log, then clear.
        finishListener.adFailed();

        // The logger reads the model after adFailed has run, so the unit id is logged only if the
        // ad is still cached at that point.
        AdEventLogger logger = AdRegistry.adEventLogger;
        RewardedInterstitialAdDataModel model = RewardedInterstitialAdManager.adModelMap.get(adKey);
        String eventName = model != null ? model.getEventName() : null;
        RewardedInterstitialAd interstitialAd = model != null ? model.getMRewardedInterstitialAd() : null;
        ResponseInfo responseInfo = interstitialAd != null ? interstitialAd.getResponseInfo() : null;
        // The last argument is the error code as text, for example code 3 logs as "3".
        logger.logEvent(
                eventName != null ? eventName : "",
                RewardedInterstitialAdManager.failToShowEvent,
                actionName,
                interstitialAd != null ? interstitialAd.getAdUnitId() : null,
                null,
                responseInfo != null ? responseInfo.getMediationAdapterClassName() : null,
                String.valueOf(p0.getCode())
        );

        // A failed show must not leave the closed flag false from an earlier
        // onAdShowedFullScreenContent call.
        AdStateTracker.setCanShowOpenAd(true);
        // Clearing leaves no stale ad under adKey after a failed show.
        RewardedInterstitialAdDataModel current = RewardedInterstitialAdManager.adModelMap.get(adKey);
        if (current != null) {
            current.setMRewardedInterstitialAd(null);
        }

        // Started after the clear, so a replacement loaded under adKey is not wiped by this call.
        if (preloadOnFail) {
            // Reloads a rewarded interstitial ad for the same key only when preloadOnFail
            // was requested.
            RewardedInterstitialAdManager.preLoadRewardedInterstitialAd(
                    activity,
                    actionName,
                    adKey,
                    true,
                    null
            );
        }
    }

    /**
     * Only logs. This impression event may arrive after onAdShowedFullScreenContent, while the ad
     * is still cached, so the unit id is usually present.
     */
    @Override
    public final void onAdImpression() {
        super.onAdImpression();

        // Reads the same model fields as the other events; with no model it still logs, with an
        // empty name.
        AdEventLogger logger = AdRegistry.adEventLogger;
        RewardedInterstitialAdDataModel model = RewardedInterstitialAdManager.adModelMap.get(adKey);
        String eventName = model != null ? model.getEventName() : null;
        RewardedInterstitialAd interstitialAd = model != null ? model.getMRewardedInterstitialAd() : null;
        ResponseInfo responseInfo = interstitialAd != null ? interstitialAd.getResponseInfo() : null;
        logger.logEvent(
                eventName != null ? eventName : "",
                RewardedInterstitialAdManager.impressionEvent,
                actionName,
                interstitialAd != null ? interstitialAd.getAdUnitId() : null,
                null,
                responseInfo != null ? responseInfo.getMediationAdapterClassName() : null,
                null
        );
    }

    /**
     * Start of a show. The closed flag goes false here and returns to true only in the dismissal
     * or failure callbacks.
     */
    @Override
    public final void onAdShowedFullScreenContent() {

        // The open-ad flag goes false before logging, so it is already false by the time any
        // listener reacts to the show.
        super.onAdShowedFullScreenContent();

        // The interstitial branch keeps the same order: flag first, then log.
        AdStateTracker.setCanShowOpenAd(false);
        // Logged while the ad is still cached, so the unit id and adapter are present unless the
        // model is gone.
        AdEventLogger logger = AdRegistry.adEventLogger;
        RewardedInterstitialAdDataModel model = RewardedInterstitialAdManager.adModelMap.get(adKey);
        String eventName = model != null ? model.getEventName() : null;
        RewardedInterstitialAd interstitialAd = model != null ? model.getMRewardedInterstitialAd() : null;
        ResponseInfo responseInfo = interstitialAd != null ? interstitialAd.getResponseInfo() : null;
        logger.logEvent(
                eventName != null ? eventName : "",
                RewardedInterstitialAdManager.showEvent,
                actionName,
                interstitialAd != null ? interstitialAd.getAdUnitId() : null,
                null,
                responseInfo != null ? responseInfo.getMediationAdapterClassName() : null,
                null
        );
    }
}
