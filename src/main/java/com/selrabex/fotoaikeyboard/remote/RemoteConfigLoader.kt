/*
 * Wraps Firebase Remote Config's fetchAndActivate for Java callers. The listener ignores whether
 * the task succeeded, so onFetched reads whatever values are active, and onDone always runs right
 * after it.
 */
package com.selrabex.fotoaikeyboard.remote

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** Fetches and activates the remote config, then runs the step that reads it and the follow-up, whatever the outcome. */
object RemoteConfigLoader {
    @JvmStatic
    fun fetch(onFetched: () -> Any?, onDone: () -> Any?) {
        FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnCompleteListener {
            onFetched()
            onDone()
        }
    }
}
