/*
 * Receives intents as a Kotlin function object and filters them by identity before redirecting.
 */
package com.selrabex.fotoaikeyboard.homeactions

import android.content.Intent
import com.selrabex.fotoaikeyboard.activity.HomeActivity

/**
 * Receives an intent that the home screen's intent observers deliver: kind 0 for one from a
 * notification, 1 for one from a deep link. The intent that opened the screen is redirected by
 * its start chain (after consent and the splash interstitial), so only a different intent is
 * handed to the screen's redirect here; that keeps one redirect per intent.
 */
class IntentReceivedCallback(val activity: HomeActivity, val kind: Int) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        // !== compares references, so an equal but separate Intent object still goes to
        // handleIntent.
        if (intent !== activity.intent) activity.handleIntent(intent)
    }
}
