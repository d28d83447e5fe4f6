/*
 * Logs events to Firebase Analytics once a FirebaseAnalytics instance has been set, and mirrors
 * them to Logcat under the tag AnalyticsTracker unless firebaseOnly is true. The companion keeps
 * one lazily created tracker, and its many getters and static log methods all reach that one
 * instance. Static calls that take a Bundle go through logEventGA, so they never reach Logcat. The
 * tracker-taking variants pass firebaseOnly through as given.
 */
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
        // A null bundle prints as an empty suffix; for example, name "open" with no params logs
        // "open " with a trailing space.
        if (!firebaseOnly) Log.i(TAG, "$name ${params ?: ""}")
    }

    /**
     * Java callers reach the tracker through this holder under several names; each getter hands
     * out the one shared tracker.
     */
    companion object {
        private const val TAG = "AnalyticsTracker"
        /**
         * by lazy initializes under a lock by default, so concurrent first calls still create a
         * single tracker.
         */
        private val shared by lazy { AnalyticsTracker() }

        /**
         * These four fields hold the companion object itself, not the tracker; Java code calls the
         * getters on them to reach the shared tracker.
         */
        @JvmField val companion = this
        @JvmField val INSTANCE = this
        @JvmField val logger = this
        @JvmField val provider = this

        /**
         * Only getInstance is static; the other getters are called on the companion, for example
         * AnalyticsTracker.INSTANCE.getTracker().
         */
        @JvmStatic
        fun getInstance(): AnalyticsTracker = shared
        fun getTracker(): AnalyticsTracker = shared
        fun getSession(): AnalyticsTracker = shared
        fun getLogger(): AnalyticsTracker = shared
        fun getAnalytics(): AnalyticsTracker = shared
        fun obtain(): AnalyticsTracker = shared

        /** Logs [name] with [params] to Firebase Analytics only. */
        @JvmStatic
        fun logEventGA(params: Bundle?, name: String) = shared.logEvent(name, params, firebaseOnly = true)
        /**
         * Parameters come as params then name, the reverse of the instance logEvent.
         */
        @JvmStatic fun logEvent(params: Bundle?, name: String) = logEventGA(params, name)
        @JvmStatic fun checkParams(params: Bundle?, name: String) = logEventGA(params, name)
        @JvmStatic fun trackEvent(params: Bundle?, name: String) = logEventGA(params, name)
        @JvmStatic fun logWithCheck(params: Bundle?, name: String) = logEventGA(params, name)
        @JvmStatic fun logBundleEvent(params: Bundle?, name: String) = logEventGA(params, name)
        @JvmStatic fun logEventWithParams(params: Bundle?, name: String) = logEventGA(params, name)
        @JvmStatic fun sendEvent(params: Bundle?, name: String) = logEventGA(params, name)
        @JvmStatic fun dispatchCustomEvent(params: Bundle?, name: String) = logEventGA(params, name)

        /**
         * [tracker].logEvent called with every argument given; [mask] only marks which of them
         * the caller left at their defaults, which the passed values already are.
         */
        @JvmStatic
        fun logEvent(tracker: AnalyticsTracker, name: String, params: Bundle?, firebaseOnly: Boolean, mask: Int) =
            tracker.logEvent(name, params, firebaseOnly)
        /**
         * These aliases forward all arguments unchanged to the five-argument logEvent above.
         */
        @JvmStatic fun logEventDefault(t: AnalyticsTracker, name: String, params: Bundle?, firebaseOnly: Boolean, mask: Int) = logEvent(t, name, params, firebaseOnly, mask)
        @JvmStatic fun logEventWithDefaults(t: AnalyticsTracker, name: String, params: Bundle?, firebaseOnly: Boolean, mask: Int) = logEvent(t, name, params, firebaseOnly, mask)
        @JvmStatic fun trackEvent(t: AnalyticsTracker, name: String, params: Bundle?, firebaseOnly: Boolean, mask: Int) = logEvent(t, name, params, firebaseOnly, mask)
        @JvmStatic fun showMessage(t: AnalyticsTracker, name: String, params: Bundle?, firebaseOnly: Boolean, mask: Int) = logEvent(t, name, params, firebaseOnly, mask)
        @JvmStatic fun logFirebaseEvent(t: AnalyticsTracker, name: String, params: Bundle?, firebaseOnly: Boolean, mask: Int) = logEvent(t, name, params, firebaseOnly, mask)
        @JvmStatic fun logMessage(t: AnalyticsTracker, name: String, params: Bundle?, firebaseOnly: Boolean, mask: Int) = logEvent(t, name, params, firebaseOnly, mask)
        @JvmStatic fun logScreenEvent(t: AnalyticsTracker, name: String, params: Bundle?, firebaseOnly: Boolean, mask: Int) = logEvent(t, name, params, firebaseOnly, mask)
    }
}
