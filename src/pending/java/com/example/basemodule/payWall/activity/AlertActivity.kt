/*
 * Fullscreen activity that closes when tapped outside. It starts a countdown for the remaining
 * offer time and registers a launcher for EnableKeyboardResultContract. The remaining time comes
 * from the paywall config's expiry hours and a start time stored in preferences.
 */
package com.example.basemodule.payWall.activity

import android.os.Bundle
import android.view.WindowManager
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.activityresult.KeyboardStateListener
import com.selrabex.fotoaikeyboard.contract.EnableKeyboardResultContract
import com.selrabex.fotoaikeyboard.base.ExpiryHelper
import com.selrabex.fotoaikeyboard.base.ThemeDetailsActivity2
import com.selrabex.fotoaikeyboard.callback.ActivityResultHandler
import com.selrabex.fotoaikeyboard.countdown.CountdownManager
import com.selrabex.fotoaikeyboard.offer.EventTracker
import com.selrabex.fotoaikeyboard.offer.OfferCountdown
import com.selrabex.fotoaikeyboard.common.AskAiPrefs
import com.selrabex.fotoaikeyboard.media.MediaSourceHelper
import com.selrabex.fotoaikeyboard.resource.ResourceHelper

class AlertActivity : ThemeDetailsActivity2() {
    companion object {
        const val defaultOffset = 0
    }
    var countdownTimer: CountdownManager? = null
    lateinit var resultLauncher: KeyboardStateListener<Void?, Boolean?>
    var analyticsLogger: EventTracker? = null

    var expiryHelper: ExpiryHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_alert)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setFinishOnTouchOutside(true)
        val manager = MediaSourceHelper.getAdsHelperSingleton()

        // expireTime is scaled from hours to milliseconds; for example, 24 gives 24 × 3600 × 1000
        // = 86,400,000.
        val limitInMillis = manager.getPaywallConfig(this).expireTime * 3600 * 1000L
        val behavior =  AskAiPrefs.getLongPref(key = ResourceHelper.getStringById(R.string.pref_key_lifetime_offer_time,this), defaultValue = 0L)

        // The limit minus the time elapsed since the stored start. With no stored start, the
        // default 0 makes the elapsed time the whole epoch time, so the result is strongly
        // negative.
        val remaining = limitInMillis - (System.currentTimeMillis() - behavior)

        countdownTimer = CountdownManager()
        countdownTimer?.initialize(this)
        countdownTimer?.start(OfferCountdown(this, remaining))
        // Registration happens in onCreate, before the activity is started, as the activity result
        // API requires; the guard skips it if the launcher is already assigned.
        if (!::resultLauncher.isInitialized) {
            resultLauncher = registerForActivityResult(
                EnableKeyboardResultContract(), ActivityResultHandler(this, 24)
            )
        }
    }


}
