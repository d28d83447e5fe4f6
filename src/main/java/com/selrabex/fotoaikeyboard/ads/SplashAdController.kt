/*
 * Loads an interstitial for the home screen and shows it as soon as the load reports back, routing
 * every show outcome to one callback.
 */
package com.selrabex.fotoaikeyboard.ads

import android.app.Activity
import com.foto.ai.keyboard.R

/**
 * Shows the splash interstitial on the home screen: loads it for [activity] and shows it as soon
 * as it is ready. The callback runs when the ad is closed, skipped or fails to show.
 */
class SplashAdController {
    var activity: Activity? = null

    fun loadAd(onAdClosed: () -> Unit) {
        // With no activity set, nothing loads and onAdClosed is never called, so activity must be
        // assigned first.
        val host = activity ?: return
        val key = host.getString(R.string.activity_home)
        val adMap = host.getString(R.string.ads_map_splash)
        // key and adMap are captured here so the later show call uses the same names as the load.
        loadInterstitialAd2(host, key, adMap, adCallback = {
            // The screen may have gone while the ad loaded.
            activity?.let {
                showInterstitialAd2(it, key, adMap, onFailed = onAdClosed, onDone = onAdClosed, onSkipped = onAdClosed)
            }
        })
    }
}
