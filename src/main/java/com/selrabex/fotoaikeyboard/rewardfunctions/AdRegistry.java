/*
 * Holds process-wide ad settings and model maps as static fields read and written by the ad
 * managers and load callbacks. The four getters return a model map once it has been assigned and
 * throw AdException while it is still null, so assignment must come before any lookup. The two
 * logger fields start as no-op functions, so callers can invoke them without null checks until
 * real loggers are assigned.
 */
package com.selrabex.fotoaikeyboard.rewardfunctions;

import com.selrabex.common.utilities.ads.model.AdIdModel;
import com.selrabex.fotoaikeyboard.exceptions.AdException;
import com.selrabex.fotoaikeyboard.functions.AdAnalyticsLogger;
import com.selrabex.fotoaikeyboard.functions.AdEventLogger;

import java.util.ArrayList;
import java.util.Map;

/**
 * Only static members; being abstract keeps it from being instantiated directly.
 */
public abstract class AdRegistry {
    /**
     * Read at load-failure time by the load callbacks; false stops any retry and sends the failure
     * to the listener.
     */
    public static boolean adsEnabled = true;
    public static Map adModelsByKey;
    public static Map adModelsByPlacement;
    public static Map bannerAdModels;
    public static AdIdModel bannerAdIds;
    public static AdIdModel splashBannerAdIds;
    public static Map nativeAdModels;
    public static AdIdModel nativeAdIds;
    public static Map rewardInterstitialAdModels;
    public static AdIdModel rewardInterstitialAdIds;
    public static Map rewardAdModels;
    public static AdIdModel rewardAdIds;
    public static boolean isInitialized = false;
    public static ArrayList isLoading = new ArrayList();
    public static boolean shouldShowAd = true;
    /** Whether the ad managers write their load and show steps to the log (debug builds). */
    public static boolean isDebugLogEnabled = false;
    /**
     * 6000 milliseconds, which is six seconds.
     */
    public static long loadTimeoutMillis = 6000;
    /**
     * Called with seven arguments: event name, event type, placement, unit id, details, network
     * class and error code.
     */
    public static AdEventLogger adEventLogger = NoOpFunction7.INSTANCE;
    public static AdAnalyticsLogger paidEventHandler = NoOpFunction6.INSTANCE;

    /**
     * Each getter throws rather than returning null, so a caller that runs before the map is set
     * gets an AdException.
     */
    public static Map getBannerAdModels() throws AdException {
        Map map = bannerAdModels;
        if (map != null) {
            return map;
        }
        throw new AdException("Something issue in banner ad Model Map", null);
    }

    public static Map getNativeAdModels() throws AdException {
        Map map = nativeAdModels;
        if (map != null) {
            return map;
        }
        throw new AdException("Something issue in Native ad Model Map", null);
    }

    public static Map getRewardInterstitialAdModels() throws AdException {
        Map map = rewardInterstitialAdModels;
        if (map != null) {
            return map;
        }
        throw new AdException("Reward Interstitial Ad Model not found", null);
    }

    public static Map getRewardAdModels() throws AdException {
        Map map = rewardAdModels;
        if (map != null) {
            return map;
        }
        throw new AdException("Reward Ad Model not found", null);
    }
}
