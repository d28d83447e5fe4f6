package com.selrabex.fotoaikeyboard.analytics

import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The app's event log. Events go to Firebase Analytics once startup has set [firebaseAnalytics],
 * and, unless marked firebaseOnly, also to the app's log.
 */
class AnalyticsTracker {
    @JvmField
    var firebaseAnalytics: FirebaseAnalytics? = null

    @JvmOverloads
    fun logEvent(name: String, params: Bundle? = null, firebaseOnly: Boolean = false) {
        firebaseAnalytics?.logEvent(name, params)
        if (!firebaseOnly) Log.i(TAG, "$name ${params ?: ""}")
    }

    companion object {
        private const val TAG = "AnalyticsTracker"
        private val instance by lazy { AnalyticsTracker() }

        @JvmStatic
        fun getInstance(): AnalyticsTracker = instance

        /** Logs [name] with [params] to Firebase Analytics only. */
        @JvmStatic
        fun logEventGA(params: Bundle?, name: String) = instance.logEvent(name, params, firebaseOnly = true)
    }
}
