package com.selrabex.fotoaikeyboard.analytics

import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The app's event log. Events go to Firebase Analytics once startup has set [firebaseAnalytics];
 * key events (keyboard enabled or switched, day and session counts) are also written to the log.
 */
class AnalyticsTracker {
    @JvmField
    var firebaseAnalytics: FirebaseAnalytics? = null

    @JvmOverloads
    fun logEvent(name: String, params: Bundle? = null, keyEvent: Boolean = false) {
        firebaseAnalytics?.logEvent(name, params)
        if (keyEvent) Log.i(TAG, "$name ${params ?: ""}")
    }

    companion object {
        private const val TAG = "AnalyticsTracker"
        private val instance by lazy { AnalyticsTracker() }

        @JvmStatic
        fun getInstance(): AnalyticsTracker = instance
    }
}
