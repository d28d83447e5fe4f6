/*
 * Reacts to the full-screen lifecycle events of one interstitial ad, found by adKey in the shared
 * InterstitialAds.adDataModels map. Each event is logged through AdRegistry.adEventLogger with
 * these fields: the model's event name, an event constant, the placement, and the ad unit id,
 * previous activity name and mediation adapter class read from the stored ad. Showing sets the
 * status and blocks open ads through AdStateTracker. Dismissal or a failed show clears the stored
 * ad, may start a new load, clears the old activity name, allows open ads again and then calls the
 * listener. Logging runs before clearing, so the logged fields still come from the ad.
 */
package com.selrabex.fotoaikeyboard.interstitial;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener;
import com.selrabex.common.utilities.ads.all_ads.interstitial.InterstitialAdDataModel;
import com.selrabex.fotoaikeyboard.appopen2.AdStateTracker;
import com.selrabex.fotoaikeyboard.functions.AdEventLogger;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.rewardfunctions.AdRegistry;

import java.util.LinkedHashMap;

/**
 * Fields are fixed at construction. They are passed unchanged into the reload call, so a follow-up
 * load uses the same activity, placement, key, flags and listener.
 */
public final class InterstitialContentCallback extends FullScreenContentCallback {
    public final String adKey;
    public final String placement;
    /**
     * skipLoad and shouldReload together decide reloading: a new load starts after dismissal or a
     * failed show only when both are false.
     */
    public final boolean skipLoad;
    public final boolean shouldReload;
    public final Activity activity;
    public final boolean isRewarded;
    /**
     * Called without a null check in both closing callbacks, so it must be non-null.
     */
    public final AdFinishListener listener;

    public InterstitialContentCallback(Activity activity, String adKey, String placement, boolean skipLoad, boolean shouldReload, boolean isRewarded, AdFinishListener adFinishListener) {
        this.adKey = adKey;
        this.placement = placement;
        this.skipLoad = skipLoad;
        this.shouldReload = shouldReload;
        this.activity = activity;
        this.isRewarded = isRewarded;
        this.listener = adFinishListener;
    }

    /**
     * Logs a click and leaves the model's state unchanged.
     */
    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        AdEventLogger adEventLogger = AdRegistry.adEventLogger;
        LinkedHashMap linkedHashMap = InterstitialAds.adDataModels;
        String eventName;
        String eventName2 = "";
        // A missing model or a null event name is logged as the empty string, not null.
        InterstitialAdDataModel model2 = (InterstitialAdDataModel) linkedHashMap.get(adKey);
        if (model2 != null) {
            eventName = model2.getEventName();
            if (eventName != null) {
                eventName2 = eventName;
            }
        }
        String fromActName;
        String adUnitId;
        InterstitialAd requestAd;
        String mediateClass;
        ResponseInfo responseInfo;

        String evt1 = InterstitialAds.clickEvent;
        String placement = this.placement;
        // Each lookup reads the map again; a missing entry gives null for that field instead of an
        // exception.
        InterstitialAdDataModel model3 = (InterstitialAdDataModel) linkedHashMap.get(adKey);
        if (model3 != null) {
            requestAd = model3.getMAdInterstitialAd();
            if (requestAd != null) {
                adUnitId = requestAd.getAdUnitId();
            } else {
                adUnitId = null;
            }
        } else {
            adUnitId = null;
        }
        InterstitialAdDataModel model4 = (InterstitialAdDataModel) linkedHashMap.get(adKey);
        if (model4 != null) {
            fromActName = model4.getOldActName();
        } else {
            fromActName = null;
        }
        InterstitialAdDataModel model5 = (InterstitialAdDataModel) linkedHashMap.get(adKey);
        if (model5 != null) {
            InterstitialAd requestAd2 = model5.getMAdInterstitialAd();
            if (requestAd2 != null) {
                responseInfo = requestAd2.getResponseInfo();
                if (responseInfo != null) {
                    mediateClass = responseInfo.getMediationAdapterClassName();
                } else {
                    mediateClass = null;
                }
            } else {
                mediateClass = null;
            }
        } else {
            mediateClass = null;
        }
        // The last argument is the error code slot, which is null for events that carry no error.
        adEventLogger.logEvent(eventName2, evt1, placement, adUnitId, fromActName, mediateClass, null);
    }

    /**
     * Logs the dismissal, then resets the entry for the next show, and calls the listener last.
     */
    @Override
    public final void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        AdEventLogger adEventLogger = AdRegistry.adEventLogger;
        LinkedHashMap linkedHashMap = InterstitialAds.adDataModels;
        String valueEvent;
        String eventName = "";
        InterstitialAdDataModel model;

        String fromActName;
        String adUnitId;
        InterstitialAd requestAd;
        String mediateClass;
        ResponseInfo responseInfo;

        InterstitialAdDataModel model2 = (InterstitialAdDataModel) linkedHashMap.get(adKey);
        if (model2 != null) {
            valueEvent = model2.getEventName();
            if (valueEvent != null) {
                eventName = valueEvent;
            }
        }

        String evt1 = InterstitialAds.dismissEvent;
        String placement = this.placement;
        InterstitialAdDataModel model3 = (InterstitialAdDataModel) linkedHashMap.get(adKey);
        if (model3 != null) {
            requestAd = model3.getMAdInterstitialAd();
            if (requestAd != null) {
                adUnitId = requestAd.getAdUnitId();
            } else {
                adUnitId = null;
            }
        } else {
            adUnitId = null;
        }
        InterstitialAdDataModel model4 = (InterstitialAdDataModel) linkedHashMap.get(adKey);
        if (model4 != null) {
            fromActName = model4.getOldActName();
        } else {
            fromActName = null;
        }
        InterstitialAdDataModel model5 = (InterstitialAdDataModel) linkedHashMap.get(adKey);
        if (model5 != null) {
            InterstitialAd requestAd2 = model5.getMAdInterstitialAd();
            if (requestAd2 != null) {
                responseInfo = requestAd2.getResponseInfo();
                if (responseInfo != null) {
                    mediateClass = responseInfo.getMediationAdapterClassName();
                } else {
                    mediateClass = null;
                }
            } else {
                mediateClass = null;
            }
        } else {
            mediateClass = null;
        }
        // Logging must come before the ad is cleared below, or the ad unit id and mediation class
        // would be logged as null.
        adEventLogger.logEvent(eventName, evt1, placement, adUnitId, fromActName, mediateClass, null);
        InterstitialAdDataModel model6;
        InterstitialAdDataModel model7;
        model = (InterstitialAdDataModel) linkedHashMap.get(adKey);
        if (model != null) {
            model.setMAdInterstitialAd(null);
        }
        model6 = (InterstitialAdDataModel) linkedHashMap.get(adKey);
        if (model6 != null) {
            // Status 5 is written on dismissal; the show callback writes 3 and a failed show
            // writes 4.
            model6.setAdStatus(5);
        }
        // A load starts only when neither flag is set, so the shouldReload passed here is always
        // false.
        if (!this.skipLoad && !this.shouldReload) {
            InterstitialAds.loadInterstitialAdWithFlags(this.activity, this.placement, adKey, this.shouldReload, this.isRewarded, true, this.listener);
        }
        model7 = (InterstitialAdDataModel) linkedHashMap.get(adKey);
        if (model7 != null) {
            // Cleared only after the log above has read it.
            model7.setOldActName(null);
        }
        // Open ads were blocked in onAdShowedFullScreenContent. They are allowed again before the
        // listener runs, so code the listener runs sees the updated flag.
        AdStateTracker.setCanShowOpenAd(true);
        this.listener.adFinished();
    }

    /**
     * Handles an ad that could not be shown: it records status 4, logs with the error code, clears
     * the ad, may reload, and reports adFailed instead of adFinished.
     */
    @Override
    public final void onAdFailedToShowFullScreenContent(AdError p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        super.onAdFailedToShowFullScreenContent(p0);
        LinkedHashMap linkedHashMap = InterstitialAds.adDataModels;

        String fromActName;
        String adUnitId;
        InterstitialAd requestAd;
        String mediateClass2;

        InterstitialAdDataModel model = (InterstitialAdDataModel) linkedHashMap.get(adKey);
        if (model != null) {
            // Here the status is set before logging, while on dismissal it is set after the log.
            model.setAdStatus(4);
        }
        AdEventLogger adEventLogger = AdRegistry.adEventLogger;
        InterstitialAdDataModel model2 = (InterstitialAdDataModel) linkedHashMap.get(adKey);
        String eventName = "";
        InterstitialAdDataModel model3;
        String value;
        if (model2 != null) {
            value = model2.getEventName();
            if (value != null) {
                eventName = value;
            }
        }
        String evt1 = InterstitialAds.failToShowEvent;
        String placement = this.placement;
        InterstitialAdDataModel model4 = (InterstitialAdDataModel) linkedHashMap.get(adKey);
        if (model4 != null) {
            requestAd = model4.getMAdInterstitialAd();
            if (requestAd != null) {
                adUnitId = requestAd.getAdUnitId();
            } else {
                adUnitId = null;
            }
        } else {
            adUnitId = null;
        }
        InterstitialAdDataModel model5 = (InterstitialAdDataModel) linkedHashMap.get(adKey);
        if (model5 != null) {
            fromActName = model5.getOldActName();
        } else {
            fromActName = null;
        }
        InterstitialAdDataModel model6 = (InterstitialAdDataModel) linkedHashMap.get(adKey);
        if (model6 != null) {
            InterstitialAd requestAd2 = model6.getMAdInterstitialAd();
            if (requestAd2 != null) {
                ResponseInfo responseInfo2 = requestAd2.getResponseInfo();
                if (responseInfo2 != null) {
                    mediateClass2 = responseInfo2.getMediationAdapterClassName();
                } else {
                    mediateClass2 = null;
                }
            } else {
                mediateClass2 = null;
            }
        } else {
            mediateClass2 = null;
        }
        // The error code is logged as decimal text; for example, code 1 is logged as "1".
        String loadFail = String.valueOf(p0.getCode());
        adEventLogger.logEvent(eventName, evt1, placement, adUnitId, fromActName, mediateClass2, loadFail);
        model3 = (InterstitialAdDataModel) linkedHashMap.get(adKey);
        if (model3 != null) {
            // Cleared only after the log has read the ad unit id and mediation class from it.
            model3.setMAdInterstitialAd(null);
        }
        if (!this.skipLoad && !this.shouldReload) {
            InterstitialAds.loadInterstitialAdWithFlags(this.activity, this.placement, adKey, this.shouldReload, this.isRewarded, true, this.listener);
        }
        InterstitialAdDataModel model8 = (InterstitialAdDataModel) linkedHashMap.get(adKey);
        if (model8 != null) {
            model8.setOldActName(null);
        }
        AdStateTracker.setCanShowOpenAd(true);
        this.listener.adFailed();
    }

    /**
     * Logs an impression with the same fields as a click; nothing else changes.
     */
    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        AdEventLogger adEventLogger = AdRegistry.adEventLogger;
        LinkedHashMap linkedHashMap = InterstitialAds.adDataModels;

        String fromActName;
        String adUnitId;
        InterstitialAd requestAd;
        String mediateClass;
        ResponseInfo responseInfo;

        InterstitialAdDataModel model = (InterstitialAdDataModel) linkedHashMap.get(adKey);
        String eventName = "";
        String eventName2;
        if (model != null) {
            eventName2 = model.getEventName();
            if (eventName2 != null) {
                eventName = eventName2;
            }
        }
        String evt1 = InterstitialAds.impressionEvent;
        String placement = this.placement;
        InterstitialAdDataModel model2 = (InterstitialAdDataModel) linkedHashMap.get(adKey);
        if (model2 != null) {
            requestAd = model2.getMAdInterstitialAd();
            if (requestAd != null) {
                adUnitId = requestAd.getAdUnitId();
            } else {
                adUnitId = null;
            }
        } else {
            adUnitId = null;
        }
        InterstitialAdDataModel model3 = (InterstitialAdDataModel) linkedHashMap.get(adKey);
        if (model3 != null) {
            fromActName = model3.getOldActName();
        } else {
            fromActName = null;
        }
        InterstitialAdDataModel model4 = (InterstitialAdDataModel) linkedHashMap.get(adKey);
        if (model4 != null) {
            InterstitialAd requestAd2 = model4.getMAdInterstitialAd();
            if (requestAd2 != null) {
                responseInfo = requestAd2.getResponseInfo();
                if (responseInfo != null) {
                    mediateClass = responseInfo.getMediationAdapterClassName();
                } else {
                    mediateClass = null;
                }
            } else {
                mediateClass = null;
            }
        } else {
            mediateClass = null;
        }
        adEventLogger.logEvent(eventName, evt1, placement, adUnitId, fromActName, mediateClass, null);
    }

    /**
     * Marks the entry with status 3 and logs the show event.
     */
    @Override
    public final void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        // Blocks open ads while this ad is on screen; the dismiss and fail-to-show callbacks set
        // the flag back to true.
        AdStateTracker.setCanShowOpenAd(false);
        LinkedHashMap linkedHashMap = InterstitialAds.adDataModels;
        String adUnitId;
        String fromActName;
        InterstitialAd requestAd;
        String loadFail;
        ResponseInfo responseInfo;

        InterstitialAdDataModel model = (InterstitialAdDataModel) linkedHashMap.get(adKey);
        if (model != null) {
            model.setAdStatus(3);
        }
        AdEventLogger adEventLogger = AdRegistry.adEventLogger;
        InterstitialAdDataModel model2 = (InterstitialAdDataModel) linkedHashMap.get(adKey);
        String eventName, valueEvent2 = "";
        if (model2 != null) {
            eventName = model2.getEventName();
            if (eventName != null) {
                valueEvent2 = eventName;
            }
        }
        String evt2 = InterstitialAds.showEvent;
        String placement = this.placement;
        InterstitialAdDataModel model3 = (InterstitialAdDataModel) linkedHashMap.get(adKey);
        if (model3 != null) {
            requestAd = model3.getMAdInterstitialAd();
            if (requestAd != null) {
                adUnitId = requestAd.getAdUnitId();
            } else {
                adUnitId = null;
            }
        } else {
            adUnitId = null;
        }
        InterstitialAdDataModel model4 = (InterstitialAdDataModel) linkedHashMap.get(adKey);
        if (model4 != null) {
            fromActName = model4.getOldActName();
        } else {
            fromActName = null;
        }
        InterstitialAdDataModel model5 = (InterstitialAdDataModel) linkedHashMap.get(adKey);
        if (model5 != null) {
            InterstitialAd requestAd2 = model5.getMAdInterstitialAd();
            if (requestAd2 != null) {
                responseInfo = requestAd2.getResponseInfo();
                if (responseInfo != null) {
                    // This variable holds the mediation adapter class; the error slot in the log
                    // call is null.
                    loadFail = responseInfo.getMediationAdapterClassName();
                } else {
                    loadFail = null;
                }
            } else {
                loadFail = null;
            }
        } else {
            loadFail = null;
        }
        adEventLogger.logEvent(valueEvent2, evt2, placement, adUnitId, fromActName, loadFail, null);
    }
}
