/*
 * Waits up to delayMillis, checking each second whether an ad is ready, then asks the controller
 * to show it. A tick that finds an interstitial loaded for adUnitId, or a splash open ad
 * available, cancels the countdown and runs onFinish early. Other ad types finish on their first
 * tick. The adType is matched against integer resources of the activity.
 */
package com.selrabex.fotoaikeyboard.ads2

import android.app.Activity
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import com.foto.ai.keyboard.R
import com.selrabex.common.utilities.ads.AdModuleController
import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener
import com.selrabex.fotoaikeyboard.interstitial.InterstitialAds

/**
 * For example, with delayMillis 5000, an interstitial that loads after two seconds is shown on
 * that tick; one that never loads still reaches onFinish after five seconds.
 */
class AdWaitTimer(
    val delayMillis: Long,
    val adType: Int,
    val activity: Activity,
    val adUnitId: String,
    val controller: AdModuleController,
    val adLocation: String,
    val finishListener: AdFinishListener
) : CountDownTimer(delayMillis, 1000L) {
    companion object {
        const val AD_TYPE_NONE = 0
    }

    override fun onFinish() {
        val interstitialType = activity.resources.getInteger(R.integer.OPTION_AD_TYPE_INTERSTITIAL)
        if (adType == interstitialType) {
            controller.showInterstitialAd(
                activity,
                adLocation,
                adUnitId,
                true,
                true,
                false,
                false,
                finishListener
            )
        } else {
            val resumeType = activity.resources.getInteger(R.integer.OPTION_AD_TYPE_APPOPEN)
            if (adType == resumeType) {
                controller.showSplashOpenAd(
                    activity,
                    true,
                    adLocation,
                    finishListener
                )
            } else {
                // Neither ad type matched, so the listener is called through AdFinishRunnable
                // after a further delayMillis; the !! throws if the calling thread has no Looper.
                Handler(Looper.myLooper()!!).postDelayed(
                    AdFinishRunnable(finishListener, 1),
                    delayMillis
                )
            }
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        val interstitialType = activity.resources.getInteger(R.integer.OPTION_AD_TYPE_INTERSTITIAL)
        if (adType == interstitialType) {
            if (!InterstitialAds.hasLoadedAd(adUnitId)) {
                return
            }
            cancel()
            onFinish()
        } else {
            if (adType != activity.resources.getInteger(R.integer.OPTION_AD_TYPE_APPOPEN)) {
                cancel()
                onFinish()
                return
            }
            if (controller.isSplashOpenAdAvailable() == false) {
                return
            }
            cancel()
            onFinish()
        }
    }
}
